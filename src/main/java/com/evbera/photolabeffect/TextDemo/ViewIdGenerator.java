package com.evbera.photolabeffect.TextDemo;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIdGenerator {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    /**
     * Returns a new view id on each call. The ids stay below 0x00FFFFFF, where aapt gives none
     * (its ids start at 0x7f000000).
     */
    public static int generateViewId() {
        while (true) {
            int id = nextId.get();
            int next = id + 1 > 0x00FFFFFF ? 1 : id + 1;
            if (nextId.compareAndSet(id, next)) {
                return id;
            }
        }
    }
}
