/*
 * Forwards straight to the frame grid and also holds a static bitmap that other screens can set
 * and read.
 */
package com.evbera.photolabeffect.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher: it opens the frame grid and closes itself.
 */
public class MainsplshActivity extends AppCompatActivity {

    /** A bitmap handed to the editor, which reads it when it opens; null when none is given. */
    public static Bitmap bitmap;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startActivity(new Intent(this, SelectFrameActivity.class));
        // Finishing right after the start drops this activity from the back stack, so Back from
        // the frame grid does not return here.
        finish();
    }
}
