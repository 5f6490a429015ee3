/*
 * Click listener whose handler does nothing, so a view given it ignores clicks.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

class EmptyClickListenerB implements View.OnClickListener{

    private ImageEdit imageEdit;

    EmptyClickListenerB(ImageEdit imageEdit){

    }
    @Override
    public void onClick(View v) {

    }
}
