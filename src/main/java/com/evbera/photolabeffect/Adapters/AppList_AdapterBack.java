/*
 * Binds app cards that show a title, an image and a subtitle, and replays a fade-in on the
 * subtitle every time a row is bound. The title comes from the name list, and the image is loaded
 * by Glide from a URL string in the icon list. Positions run over forty copies of the link list
 * and are folded back to real indexes before either list is read. Child views are cached in a
 * holder on each row's tag, so recycled rows skip the lookups.
 */
package com.evbera.photolabeffect.Adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evbera.photolabeffect.R;

import java.util.ArrayList;

public class AppList_AdapterBack extends BaseAdapter {

    private Activity activity;
    private static LayoutInflater inflater = null;
    private SparseBooleanArray mSparseBooleanArray;
    private ArrayList dLink = new ArrayList();
    private ArrayList dName = new ArrayList();
    private ArrayList dIcon = new ArrayList();
    private int width;

    public AppList_AdapterBack(Activity activity, ArrayList link, ArrayList icon, ArrayList name) {
        this.activity = activity;
        this.dLink = link;
        this.dName = name;
        this.dIcon = icon;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        new SparseBooleanArray(this.dLink.size());
    }

    // the list repeats the items 40 times
    @Override
    public int getCount() {
        return dLink.size() * 40;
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
    public View getView(int position, View convertView, ViewGroup parent) {


        // map the repeated position back onto the item lists
        if (position / dName.size() > 0) {
            // Equivalent to position modulo the name count: with 3 names, position 7 becomes 7 - 3
            // * 2 = 1.
            position = position - dName.size() * (position / dName.size());
        }


        DisplayMetrics displaymetrics = activity.getResources().getDisplayMetrics();
        int width = displaymetrics.widthPixels;

        AppList_AdapterBackViewHolder holder;
        if (convertView == null) {


            convertView = LayoutInflater.from(activity).inflate(R.layout.app_card_item_back, parent, false);
            holder = new AppList_AdapterBackViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.myImg);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            // The subtitle's text is left as the layout defines it, and only its animation is
            // driven here.
            holder.subtitle = (TextView) convertView.findViewById(R.id.montage);

            holder.title.setSelected(true);


            convertView.setTag(holder);
        } else {

            holder = (AppList_AdapterBackViewHolder) convertView.getTag();
        }
        // Name entries must be CharSequence, and dName must be at least as long as dLink.
        holder.title.setText((CharSequence) dName.get(position));


        Glide.with(activity)
                .load((String) dIcon.get(position))
                .centerCrop()
                .placeholder(R.color.blackOverlay)
                .crossFade()
                .into(holder.icon);


        System.gc();


        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
        // This runs on fresh and recycled rows alike, so the subtitle fades in again each time a
        // row scrolls back into view.
        holder.subtitle.startAnimation(anim);


        return convertView;
    }
}
