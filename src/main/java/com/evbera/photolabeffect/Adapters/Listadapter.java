/*
 * Shows a list of Cardmodel images and marks one index as selected with a background drawable.
 * Each getView inflates a new row and compares its index with the stored selection, and
 * setposition changes that index.
 */
package com.evbera.photolabeffect.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evbera.photolabeffect.R;
import com.evbera.photolabeffect.model.Cardmodel;

import java.util.ArrayList;

public class Listadapter extends BaseAdapter {

    private Context context;
    private ArrayList thambid;
    private FrameLayout frame;
    private ImageView listimg;
    private int selecteditem;

    public Listadapter(Context context, ArrayList thambid, int selecteditem) {
        this.context = context;
        this.thambid = thambid;
        this.selecteditem = selecteditem;
    }

    @Override
    public int getCount() {
        return thambid.size();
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
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.customlistlayout, null);
        frame = (FrameLayout) view.findViewById(R.id.lytselected);
        listimg = (ImageView) view.findViewById(R.id.listimg);
        // Entries must be Cardmodel objects, and the image is set from its resource id.
        listimg.setImageResource(((Cardmodel) thambid.get(i)).getThambid());


        // highlight the selected item
        if (i == selecteditem) {
            frame.setBackgroundResource(R.drawable.shape);
        } else {
            // Resource id 0 clears the background, so a rebuilt row loses any earlier highlight.
            frame.setBackgroundResource(0);

        }
        return view;

    }

    public void setposition(int position) {
        // Only the stored index changes here. Rows show the new highlight once the list rebuilds
        // them, such as after notifyDataSetChanged.
        selecteditem = position;
    }
}
