/*
 * An unchangeable pair of drawable ids for one frame, a thumbnail (thambid) and the full frame
 * (cardid), both set only in the constructor.
 */
package com.evbera.photolabeffect.model;

/**
 * One frame: the drawable shown in the lists (thambid) and the full frame drawable (cardid).
 */
public class Cardmodel {

    private int thambid;
    private int cardid;

    public Cardmodel(int thambid, int cardid) {
        this.thambid = thambid;
        this.cardid = cardid;
    }

    public int getThambid() {
        return thambid;
    }

    public int getCardid() {
        return cardid;
    }
}
