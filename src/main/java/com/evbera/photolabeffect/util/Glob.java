package com.evbera.photolabeffect.util;

import android.graphics.Bitmap;

/**
 * State shared between the screens: the folder saves go to and the variants of the chosen frame.
 */
public class Glob {

    /** Name of the folder under external storage that saved images are written to. */
    public static String app_name = "PhotoLabEffect";
    /** The frame variant last chosen on the colour or filter bar. */
    public static Bitmap finalEditedBitmapImage;
    /** 25 colour tints of the chosen frame, one per step of the colour bar. */
    public static Bitmap[] bitmapColors;
    /** 17 contrast and brightness steps of the chosen frame, one per step of the filter bar. */
    public static Bitmap[] bitmapfilter;
}
