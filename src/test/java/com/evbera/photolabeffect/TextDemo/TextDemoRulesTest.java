/*
 * Checks two TextDemo rules against the paused main looper and app resources. RepeatListener must
 * click at once on press, again after the initial delay, then at each normal interval until
 * release. Constants.imageId must list exactly ten drawables named btxt0 to btxt9 in index order.
 */
package com.evbera.photolabeffect.TextDemo;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TextDemoRulesTest {

    @Test
    public void repeatListenerClicksAtOnceThenAfterInitialThenEveryNormalIntervalUntilRelease() {
        View button = new View(RuntimeEnvironment.getApplication());
        View target = new View(RuntimeEnvironment.getApplication());
        final List<View> clicks = new ArrayList<>();
        // An initial delay of 200 ms, then one click every 100 ms. Clicks report target, not the
        // touched button.
        RepeatListener listener = new RepeatListener(200, 100, target, new View.OnClickListener() {
            public void onClick(View view) {
                clicks.add(view);
            }
        });
        // The press itself clicks once, before any time passes.
        listener.onTouch(button, MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(1, clicks.size());
        // At 199 ms the repeat has not fired; 1 ms later, at 200 ms, comes the second click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertEquals(1, clicks.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, clicks.size());
        // 200 ms more at 100 ms steps adds clicks at 300 and 400 ms, giving 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(4, clicks.size());
        // Releasing stops the repeat, so a further 1000 ms adds no clicks.
        listener.onTouch(button, MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(4, clicks.size());
        assertEquals(target, clicks.get(3));
    }

    @Test
    public void textureAtIndexIIsNamedBtxtI() {
        // The count is fixed at ten, so an added or removed texture fails here.
        assertEquals(10, Constants.imageId.length);
        for (int i = 0; i < Constants.imageId.length; i++) {
            // The index must match the name, so "btxt3" (the background used in
            // AutofitTextRelTest) is imageId[3].
            assertEquals("btxt" + i, RuntimeEnvironment.getApplication().getResources()
                    .getResourceEntryName(Constants.imageId[i]));
        }
    }
}
