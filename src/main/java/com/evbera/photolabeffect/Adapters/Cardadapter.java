/*
 * Builds nearly square grid tiles, each showing a drawable resource id taken from a Cardmodel in
 * the given list. Every call inflates a fresh view rather than reusing the recycled one.
 */
package com.evbera.photolabeffect.Adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evbera.photolabeffect.R;
import com.evbera.photolabeffect.model.Cardmodel;

import java.util.ArrayList;

public class Cardadapter extends BaseAdapter {

    private Context context;
    private ArrayList thumbid;
    private DisplayMetrics displayMetrics;
    private int screenWidth, screenWidthOther;
    private ImageView img;

    public Cardadapter(Context context, ArrayList thumbid) {
        this.context = context;
        this.thumbid = thumbid;
    }

    @Override
    public int getCount() {
        return thumbid.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Screen metrics are reread on each call, so tiles follow the current width after
        // rotation.
        displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenWidthOther = displayMetrics.widthPixels;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.effectcardstyle, null);
        RelativeLayout rl1 = (RelativeLayout) view.findViewById(R.id.customlayout);

        // Sizes the tile to about half the screen width for two columns: on a 1080-pixel screen it
        // is 535 wide and 530 high.
        rl1.setLayoutParams(new ViewGroup.LayoutParams(screenWidth / 2 - 5, screenWidthOther / 2 - 10));
        img = (ImageView) view.findViewById(R.id.gridimg);
        // Every list entry must be a Cardmodel, and getThambid supplies the resource id shown.
        img.setImageResource(((Cardmodel) thumbid.get(i)).getThambid());
        return view;
    }
}
