/*
 * An EditText subclass that adds no behaviour and offers only the constructor used when inflating
 * from XML.
 */
package com.evbera.photolabeffect.TextDemo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The text dialog's input field. */
public class AutoFitEditText extends EditText {

    public AutoFitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
