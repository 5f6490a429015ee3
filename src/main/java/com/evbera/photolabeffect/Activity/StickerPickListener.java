/*
 * Creates a new StickerView from the sticker tapped in a picker dialog. It adds the view to the
 * editor's main frame layout and sticker list, makes it the sticker being edited, then closes the
 * dialog.
 */
package com.evbera.photolabeffect.Activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.evbera.photolabeffect.view.StickerView;

class StickerPickListener implements AdapterView.OnItemClickListener {

    /**
     * Package-visible so that each StickerOperationListener created here can reach the editor
     * through it.
     */
    final ImageEdit imageEdit;
    private Dialog dialog;

    StickerPickListener(ImageEdit imageEdit,Dialog dialog) {
        this.imageEdit = imageEdit;
        this.dialog=dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position,
                            long id) {
        StickerView sticker = new StickerView(imageEdit);
        imageEdit.stickerId = imageEdit.stickerList.get(position);
        sticker.setImageResource(imageEdit.stickerId);
        sticker.setOperationListener(new StickerOperationListener(this,sticker));

        // The 100 by 100 params are set first, but addView replaces them with these full-size
        // centred ones, so the sticker view fills the frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        FrameLayout.LayoutParams stickerLayoutParams = new FrameLayout.LayoutParams(100, 100, Gravity.CENTER);
        sticker.setLayoutParams(stickerLayoutParams);
        imageEdit.mainFrameLayout.addView(sticker, layoutParams);
        // The sticker joins mStickers before setCurrentEdit runs, and the dialog is dismissed only
        // after that.
        imageEdit.mStickers.add(sticker);
        imageEdit.setCurrentEdit(sticker);
        dialog.dismiss();
    }
}
