/*
 * Stand-in for the colour picker library uz.shift:colorpicker, which no registry here serves:
 * written for this project from its callers, with only the members it calls.
 */
package uz.shift.colorpicker;

public interface OnColorChangedListener {

    void onColorChanged(int color);
}
