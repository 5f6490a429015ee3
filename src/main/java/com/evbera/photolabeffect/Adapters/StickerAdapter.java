/*
 * Binds a list of drawable resource ids to grid cells, and each cell's image is set from that id.
 */
package com.evbera.photolabeffect.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evbera.photolabeffect.R;

import java.util.ArrayList;

/**
 * Grid adapter showing one sticker per cell; every item must be an Integer drawable id.
 */
public class StickerAdapter extends BaseAdapter {

    private Context context;
    private ArrayList stickerIds;

    public StickerAdapter(Context context, ArrayList stickerIds) {
        this.context = context;
        this.stickerIds = stickerIds;
    }

    @Override
    public int getCount() {
        return stickerIds.size();
    }

    @Override
    public Object getItem(int position) {
        // The item is the raw list element, and the id is just the position.
        return stickerIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_sticker, viewGroup, false);
        }
        ((ImageView) view.findViewById(R.id.img_sticker)).setImageResource((Integer) stickerIds.get(i));
        return view;
    }
}
