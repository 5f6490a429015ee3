/*
 * Shows app cards in a list or grid. Each card's title comes from the name list, and its image is
 * loaded by Glide from a URL string in the icon list; both lists are indexed by the same position.
 * The count repeats the link list forty-fold, and getView folds each position back to a real
 * index. Inflated rows keep their child views in a holder on the view's tag, so recycled rows only
 * rebind text and image.
 */
package com.evbera.photolabeffect.Adapters;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evbera.photolabeffect.R;

import java.util.ArrayList;

public class AppList_Adapter extends BaseAdapter {

    private Activity activity;
    private static LayoutInflater inflater = null;
    private int imageSize;
    private SparseBooleanArray mSparseBooleanArray;
    private MediaMetadataRetriever retriever;
    private ArrayList dLink = new ArrayList();
    private ArrayList dName = new ArrayList();
    private ArrayList dIcon = new ArrayList();
    private int width;

    /**
     * The lists are held as passed, and name and icon must line up with link index by index.
     */
    public AppList_Adapter(Activity activity, ArrayList link, ArrayList icon, ArrayList name) {
        new MediaMetadataRetriever();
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
            // Same as position modulo the name count: with 5 names, position 12 gives 12 / 5 = 2
            // and 12 - 10 = 2, the third card. dName must be non-empty.
            position = position - dName.size() * (position / dName.size());
        }


        DisplayMetrics displaymetrics = activity.getResources().getDisplayMetrics();
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;

        AppList_AdapterViewHolder holder;
        if (convertView == null) {


            convertView = LayoutInflater.from(activity).inflate(R.layout.app_card_item, parent,
                    false);
            holder = new AppList_AdapterViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.myImg);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            // A TextView only scrolls a marquee while it is selected, so long titles can run
            // across the card.
            holder.title.setSelected(true);


            convertView.setTag(holder);
        } else {

            holder = (AppList_AdapterViewHolder) convertView.getTag();
        }
        holder.title.setText((CharSequence) dName.get(position));


        // Glide ties the request to this ImageView, so a recycled row's earlier load is replaced,
        // and the dark overlay colour shows until the image arrives.
        Glide.with(activity)
                .load((String) dIcon.get(position))
                .centerCrop()
                .placeholder(R.color.blackOverlay)
                .crossFade()
                .into(holder.icon);


        System.gc();


        return convertView;
    }
}
