/*
 * Handles a pick in the frame list. It marks the chosen row in the adapter, shows that frame's
 * drawable as the editor background and feeds the decoded bitmap to
 * SelectFrameActivity.makeVariants.
 */
package com.evbera.photolabeffect.Activity;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class CardItemClickListener implements AdapterView.OnItemClickListener {

    private ImageEdit imageEdit;

    CardItemClickListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is stored before notifyDataSetChanged, so the redraw shows the new selection.
        imageEdit.listadapter.setposition(position);
        imageEdit.listadapter.notifyDataSetChanged();
        imageEdit.imgbg.setImageResource(imageEdit.cardmodels1.get(position).getCardid());
        // The colour and filter bars then show variants of this frame.
        SelectFrameActivity.makeVariants(BitmapFactory.decodeResource(imageEdit.getResources(), imageEdit.cardmodels1.get(position).getCardid()));
    }
}
