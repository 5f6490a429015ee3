/*
 * Builds both AppList_Adapter and AppList_AdapterBack over the same five names and icons, and
 * checks that each reports 200 rows whatever the list size. It also checks that a row past the end
 * of the lists wraps back to them, showing the matching name with an image set.
 */
package com.evbera.photolabeffect.Adapters;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbera.photolabeffect.Activity.SelectFrameActivity;
import com.evbera.photolabeffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppListAdapterTest {

    @Test
    public void rowsRepeatTheNamesWithTheirIcons() {
        // A fully set-up SelectFrameActivity supplies the context handed to both adapters and to
        // the row's parent.
        Activity activity = Robolectric.buildActivity(SelectFrameActivity.class).setup().get();
        ArrayList<String> names = new ArrayList<>(Arrays.asList("n0", "n1", "n2", "n3", "n4"));
        ArrayList<String> icons = new ArrayList<>(Arrays.asList("i0", "i1", "i2", "i3", "i4"));
        for (BaseAdapter adapter : new BaseAdapter[]{new AppList_Adapter(activity, names, icons, names),
                new AppList_AdapterBack(activity, names, icons, names)}) {
            // 200 is expected although only five names are given, so the count does not follow the
            // list size.
            assertEquals(200, adapter.getCount());
            // Position 7 lies past the five entries, and the expected "n2" is 7 mod 5 = 2, so rows
            // repeat the lists cyclically. A null convertView makes the adapter build a fresh row.
            View row = adapter.getView(7, null, new FrameLayout(activity));
            // The image is checked only after the main looper runs its queued tasks, so it may be
            // set by posted work rather than within getView.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("n2", ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.myImg)).getDrawable());
        }
    }
}
