/*
 * Click listener whose handler does nothing, so a view given it ignores clicks.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

class EmptyClickListenerA implements View.OnClickListener{

    private ImageEdit imageEdit;

    EmptyClickListenerA(ImageEdit imageEdit){

    }
    @Override
    public void onClick(View v) {

    }
}
