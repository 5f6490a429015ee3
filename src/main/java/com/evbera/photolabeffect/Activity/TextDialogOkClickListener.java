/*
 * Handles OK in the text dialog. It checks the typed text, builds a TextInfo from the editor's
 * current style fields, and either rewrites the last box in textContainer or adds a new
 * AutofitTextRel. It then shows the text panel and closes the dialog. It reads and writes many
 * ImageEdit fields directly, so those views and values must exist before OK can be tapped.
 */
package com.evbera.photolabeffect.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.evbera.photolabeffect.TextDemo.AutofitTextRel;
import com.evbera.photolabeffect.TextDemo.ImageUtils;
import com.evbera.photolabeffect.TextDemo.TextInfo;
import com.evbera.photolabeffect.TextDemo.ViewIdGenerator;

class TextDialogOkClickListener implements View.OnClickListener {
    private ImageEdit imageEdit;
    private Dialog dialog;

    TextDialogOkClickListener(ImageEdit imageEdit, Dialog dialog) {
        this.imageEdit = imageEdit;
        this.dialog = dialog;
    }

    @SuppressLint({"WrongConstant"})
    public void onClick(View v) {
        // The controls layout becomes visible even when the text is rejected below.
        this.imageEdit.controlsLayout.setVisibility(View.VISIBLE);
        // Whitespace-only input is refused with a toast, and the dialog stays open.
        if (this.imageEdit.autoFitEditText.getText().toString().trim().length() > 0) {
            // Line breaks become spaces, so two typed lines are stored as one.
            String text = this.imageEdit.autoFitEditText.getText().toString().replace("\n", " ");
            TextInfo textInfo = new TextInfo();
            // Starts at two thirds of the container minus 70 dp, e.g. width 1080 px and 70 dp =
            // 210 px give x = 510.
            textInfo.setPOS_X((float) (this.imageEdit.textContainer.getWidth() / 1.5 - ImageUtils.dpToPx(this.imageEdit, 70)));
            // y uses the same rule with the container height.
            textInfo.setPOS_Y((float) (this.imageEdit.textContainer.getHeight() / 1.5 - ImageUtils.dpToPx(this.imageEdit, 70)));
            // Width and height are both 200 dp, for example 600 px at a density of 3.
            textInfo.setWIDTH(ImageUtils.dpToPx(this.imageEdit, 200));
            textInfo.setHEIGHT(ImageUtils.dpToPx(this.imageEdit, 200));
            textInfo.setTEXT(text);
            textInfo.setFONT_NAME(this.imageEdit.fontName);
            textInfo.setTEXT_COLOR(this.imageEdit.textColor);
            textInfo.setTEXT_ALPHA(this.imageEdit.textAlpha);
            textInfo.setSHADOW_COLOR(this.imageEdit.shadowColor);
            textInfo.setSHADOW_PROG(this.imageEdit.textShadowProgress);
            textInfo.setBG_COLOR(this.imageEdit.bgColor);
            textInfo.setBG_DRAWABLE(this.imageEdit.bgDrawableName);
            textInfo.setBG_ALPHA(this.imageEdit.bgAlphaValue);
            textInfo.setROTATION(this.imageEdit.viewRotation);
            textInfo.setFIELD_TWO("");
            // Editing assumes the label being changed is the last child of textContainer.
            if (this.imageEdit.textEditing) {
                ((AutofitTextRel) this.imageEdit.textContainer.getChildAt(this.imageEdit.textContainer.getChildCount() - 1)).setTextInfo(textInfo, false);
                ((AutofitTextRel) this.imageEdit.textContainer.getChildAt(this.imageEdit.textContainer.getChildCount() - 1)).setBorderVisibility(true);
                // setTextInfo also sets x, y, size and rotation, so an edited box goes back to the
                // default spot and size above; clearing the flag makes the next OK add a new box.
                this.imageEdit.textEditing = false;
            } else {
                // A new label starts with the sliders reset: alpha 100, shadow 0, background alpha
                // 255.
                this.imageEdit.alphaSeekBar.setProgress(100);
                this.imageEdit.shadowSeek.setProgress(0);
                this.imageEdit.bgAlphaSeek.setProgress(255);
                this.imageEdit.selectedText = new AutofitTextRel(this.imageEdit);
                this.imageEdit.textContainer.addView(this.imageEdit.selectedText);
                this.imageEdit.selectedText.setTextInfo(textInfo, false);
                // Each new label gets a fresh id so it is distinct from its siblings.
                this.imageEdit.selectedText.setId(ViewIdGenerator.generateViewId());
                // The editor is the box's touch listener, so the box's drags, deletes and double
                // taps are reported to ImageEdit.
                this.imageEdit.selectedText.setOnTouchCallbackListener(this.imageEdit);
                this.imageEdit.selectedText.setBorderVisibility(true);
            }
            // The panel slides up only when hidden, not on every add.
            if (this.imageEdit.textResPanel.getVisibility() == View.GONE) {
                this.imageEdit.textResPanel.setVisibility(View.VISIBLE);
                this.imageEdit.textResPanel.startAnimation(this.imageEdit.animSlideUp);
            }
            // The dialog is closed only on success, and the return keeps the toast for the empty
            // case.
            this.dialog.dismiss();
            return;
        }
        Toast.makeText(this.imageEdit, "Please enter text here.", Toast.LENGTH_SHORT).show();
    }
}
