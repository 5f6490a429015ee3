/*
 * Opens ImageEdit the way the app does: it builds SelectFrameActivity, taps a grid cell, and
 * builds the editor from the intent that tap started, so the editor gets the same extras as in the
 * app.
 */
package com.evbera.photolabeffect.Activity;

import android.content.Intent;
import android.widget.GridView;

import com.evbera.photolabeffect.R;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: opens the editor the way the app does, by a tap on the frame grid.
 */
final class Screens {

    private Screens() {
    }

    /** Taps frame {@code position} of the grid and returns the editor it starts, resumed and laid out. */
    static ImageEdit openEditor(int position) {
        // setup runs create, start and resume, so the grid is laid out before it is tapped.
        SelectFrameActivity grid = Robolectric.buildActivity(SelectFrameActivity.class).setup().get();
        GridView gridView = (GridView) grid.findViewById(R.id.grid_frame);
        // A freshly built item view is passed because the click listener may read it; the id
        // argument is set equal to the position.
        gridView.performItemClick(gridView.getAdapter().getView(position, null, gridView), position, position);
        Intent next = shadowOf(grid).getNextStartedActivity();
        // The intent captured by the shadow is not launched on its own, so the editor is built
        // from it here.
        return Robolectric.buildActivity(ImageEdit.class, next).setup().get();
    }
}
