/*
 * Handles delete, edit and bring-to-top events from a single StickerView and keeps the editor's
 * mStickers list, main frame layout and mCurrentView in step. It reaches the editor through the
 * StickerPickListener that created it.
 */
package com.evbera.photolabeffect.Activity;

import com.evbera.photolabeffect.view.StickerView;

class StickerOperationListener implements StickerView.OperationListener {

    private StickerView stickerView;
    private StickerPickListener picker;

    StickerOperationListener(StickerPickListener picker,StickerView stickerView) {
        this.picker=picker;
        this.stickerView=stickerView;

    }

    @Override
    public void onDeleteClick() {
        // The sticker is removed from both the list and the layout, so neither keeps a reference
        // to it.
        picker.imageEdit.mStickers.remove(stickerView);
        picker.imageEdit.mainFrameLayout.removeView(stickerView);
    }

    @Override
    public void onEdit(StickerView stickerView) {
        // Only one sticker is in edit mode at a time, because the previous one is switched off
        // before the new one becomes mCurrentView.
        if (picker.imageEdit.mCurrentView != null) {
            picker.imageEdit.mCurrentView.setInEdit(false);
        }
        picker.imageEdit.mCurrentView = stickerView;
        picker.imageEdit.mCurrentView.setInEdit(true);

    }

    @Override
    public void onTop(StickerView stickerView) {
        int position = picker.imageEdit.mStickers.indexOf(stickerView);
        // Moves the sticker to the end of mStickers unless it is already last, so [a, b, c]
        // becomes [b, c, a] when a is topped. The order of views in the layout is not touched.
        if (position != picker.imageEdit.mStickers.size() - 1) {
            StickerView tempSticker = picker.imageEdit.mStickers.remove(position);
            picker.imageEdit.mStickers.add(picker.imageEdit.mStickers.size(), tempSticker);
        }

    }
}
