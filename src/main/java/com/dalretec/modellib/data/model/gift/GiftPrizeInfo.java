package com.dalretec.modellib.data.model.gift;

/**
 * A lucky-gift prize notice as the app shows it, made from a GiftPrizeMsg.
 */
public class GiftPrizeInfo {
    public String from;
    public String forward;
    public GiftReward reward;
}
