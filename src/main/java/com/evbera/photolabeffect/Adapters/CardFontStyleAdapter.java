/*
 * Binds font file names to grid cells, and each cell's label gets its typeface from that name in
 * the assets.
 */
package com.evbera.photolabeffect.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evbera.photolabeffect.R;

/**
 * Grid adapter with one cell per font file in assets, showing a sample word in that font. Cell i
 * shows fontNames[i], so a position picks the same font in the caller's array.
 */
public class CardFontStyleAdapter extends BaseAdapter {

    private Context context;
    private String[] fontNames;

    public CardFontStyleAdapter(Context context, String[] fontNames) {
        this.context = context;
        this.fontNames = fontNames;
    }

    @Override
    public int getCount() {
        return fontNames.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the font file name, and the id is just the position.
        return fontNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_font, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.txt_font)).setTypeface(Typeface.createFromAsset(context.getAssets(), fontNames[i]));
        return view;
    }
}
