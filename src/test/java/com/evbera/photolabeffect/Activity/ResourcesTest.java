/*
 * Pins literal resource ids to their R.id fields, so code that reaches views by raw number, as
 * TextLayerTest does, keeps finding the same views. Also checks that the colour tab shows its
 * panel.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;
import android.widget.TextView;

import com.evbera.photolabeffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void fixedIdsKeepTheirValues() {
        // The two arrays match position by position; any change to the generated id values makes
        // this fail before the raw-number lookups misfire.
        assertArrayEquals(new int[]{2131230783, 2131230784, 2131230785, 2131230786, 2131230788,
                        2131230789, 2131230797, 2131230918, 2131230921, 2131230925},
                new int[]{R.id.move_down, R.id.text_style_extra1, R.id.text_style_extra2,
                        R.id.text_style_extra3, R.id.move_left, R.id.move_right, R.id.move_up,
                        R.id.lin_background, R.id.lin_color, R.id.edit_text_again});
    }

    @Test
    public void colourTabReachesOnClickAndShowsItsPanel() {
        ImageEdit e = Screens.openEditor(0);
        // Clicking lin_color shows colorView, hides fontsView with GONE, and colours txtColor with
        // R.color.cont.
        e.findViewById(R.id.lin_color).performClick();
        assertEquals(View.VISIBLE, e.findViewById(R.id.colorView).getVisibility());
        assertEquals(View.GONE, e.findViewById(R.id.fontsView).getVisibility());
        assertEquals(e.getResources().getColor(R.color.cont),
                ((TextView) e.findViewById(R.id.txtColor)).getCurrentTextColor());
    }
}
