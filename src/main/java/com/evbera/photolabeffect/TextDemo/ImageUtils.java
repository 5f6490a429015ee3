/*
 * Converts a dp length to whole pixels for the current display.
 */
package com.evbera.photolabeffect.TextDemo;

import android.content.Context;

public class ImageUtils {

    /** Converts density-independent pixels to pixels of this display, rounded. */
    public static int dpToPx(Context context, int dp) {
        // At density 1.5, 4 dp becomes 6 px, and 3 dp gives 4.5, which rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
