/*
 * Caches the card's image, title and subtitle views for a recycled row.
 */
package com.evbera.photolabeffect.Adapters;

import android.widget.ImageView;
import android.widget.TextView;

class AppList_AdapterBackViewHolder {

    ImageView icon;
    TextView title, subtitle;
}
