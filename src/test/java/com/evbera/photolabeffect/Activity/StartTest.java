/*
 * Checks the launch path: the start activity starts SelectFrameActivity and finishes itself, and
 * the grid built from that intent offers 20 frames with some already laid out as children.
 */
package com.evbera.photolabeffect.Activity;

import android.content.Intent;
import android.widget.GridView;

import com.evbera.photolabeffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheFrameGrid() {
        MainsplshActivity start = Robolectric.buildActivity(MainsplshActivity.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(SelectFrameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        SelectFrameActivity grid = Robolectric.buildActivity(SelectFrameActivity.class, next).setup().get();
        GridView frames = grid.findViewById(R.id.grid_frame);
        assertEquals(20, frames.getAdapter().getCount());
        // An adapter count alone would pass without layout; children exist only once the grid has
        // been laid out.
        assertTrue(frames.getChildCount() > 0);
        // Prints a one-line summary of the started activities and frame count to the test output.
        System.out.println("Started " + start.getClass().getSimpleName() + ": it opened the frame grid "
                + grid.getClass().getSimpleName() + " showing " + frames.getAdapter().getCount() + " frames.");
    }
}
