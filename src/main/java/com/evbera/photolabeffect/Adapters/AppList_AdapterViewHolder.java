/*
 * Caches a row's image and title views so rebinding skips lookups.
 */
package com.evbera.photolabeffect.Adapters;

import android.widget.ImageView;
import android.widget.TextView;

class AppList_AdapterViewHolder {

    ImageView icon;
    TextView title;
}
