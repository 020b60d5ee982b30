/*
 * A read-only tab item, filled from JSON by field name. The time and the state come as display
 * text, and the long id is the only value that is not text.
 */
package cn.telmedex.user.ui.entity.shop.spike;

/**
 * One flash-sale session tab: its id, its start time label and its state label.
 */
public class ShopSpikeTitleEntity {

    private long id;
    private String time;
    private String spikeState;

    public long getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getSpikeState() {
        return spikeState;
    }
}
