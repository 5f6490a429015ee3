/*
 * Shows each given texture as a thumbnail cell and highlights one of them. setSelected stores a
 * position and rebinds every cell, and onBindViewHolder paints a yellow background behind the
 * matching cell; the 4 dp padding lets that colour show as a frame. Cells are built in code, so no
 * layout file is used.
 */
package com.evbera.photolabeffect.TextDemo;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

/** One cell per text background texture, as high as the list; the selected cell gets a highlight frame. */
public class RecyclerTextBgAdapter extends RecyclerView.Adapter<RecyclerTextBgAdapter.ViewHolder> {
    private final Context context;
    private final int[] imageIds;
    /**
     * 500 matches no position unless the array has more than 500 entries, so no cell is
     * highlighted at first.
     */
    private int selected = 500;

    public RecyclerTextBgAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    /** Marks the cell at this position; a position with no cell (such as 500) marks none. */
    public void setSelected(int position) {
        selected = position;
        // Rebinding every cell is what clears the old highlight as well as drawing the new one.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        int pad = ImageUtils.dpToPx(context, 4);
        // The cell is 48 dp wide and as tall as the RecyclerView, which is its parent and so takes
        // RecyclerView.LayoutParams.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ImageUtils.dpToPx(context, 48), RecyclerView.LayoutParams.MATCH_PARENT));
        imageView.setPadding(pad, pad, pad, pad);
        // CENTER_CROP fills the padded area by cropping the texture rather than stretching it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.imageView.setImageResource(imageIds[position]);
        // The background is set on both branches because a recycled holder keeps the colour of the
        // cell it showed before.
        holder.imageView.setBackgroundColor(position == selected ? Color.YELLOW : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return imageIds.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
