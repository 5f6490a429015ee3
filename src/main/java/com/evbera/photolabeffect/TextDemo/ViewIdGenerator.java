/*
 * Hands out view ids from a counter that runs from 1 to 0x00FFFFFF and then starts again at 1, so
 * it never returns 0.
 */
package com.evbera.photolabeffect.TextDemo;

public class ViewIdGenerator {
    private static int nextId = 1;

    /**
     * Returns a new view id on each call. Views are made on the main thread only. The ids stay
     * below 0x00FFFFFF, where aapt gives none (its ids start at 0x7f000000).
     */
    public static int generateViewId() {
        int id = nextId;
        // After 0x00FFFFFF is returned, the next id is 1, so an id comes back only after that many
        // calls.
        nextId = id == 0x00FFFFFF ? 1 : id + 1;
        return id;
    }
}
