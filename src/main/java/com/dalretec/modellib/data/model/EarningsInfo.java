/*
 * Read-only bean: nothing here sets the two counts, so they come only from deserialization.
 */
package com.dalretec.modellib.data.model;

/**
 * The user's gold and earnings.
 */
public class EarningsInfo {
    private long gold;
    private long earnings;

    public long getGold() {
        return gold;
    }

    public long getEarnings() {
        return earnings;
    }
}
