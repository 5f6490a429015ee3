/*
 * Shows the saved image and, on a tap, hands the same file to a share chooser.
 */
package com.evbera.photolabeffect.Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.evbera.photolabeffect.R;

import java.io.File;

/**
 * Shows the image last saved by the editor (the JPEG at ImageEdit._url) and shares it.
 */
public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share);
        ((ImageView) findViewById(R.id.img_share)).setImageBitmap(BitmapFactory.decodeFile(ImageEdit._url));
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("image/jpeg");
                // The stream is a file URI for the same path, and the chooser asks for the
                // receiving app each time.
                send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(ImageEdit._url)));
                startActivity(Intent.createChooser(send, "Share image"));
            }
        });
    }
}
