package com.dalretec.modellib.data.model.gift;

/**
 * A received gift as the app shows it, made from a GiftChatMsg.
 */
public class GiftInfo {
    public String fromUserId;
    public String fromNickname;
    public String fromAvatar;
    public String toNickname;
    /**
     * Recipient ids joined into one string.
     */
    public String toUserIds;
    public int number;
    public int multiAmount;
    public String giftIcon;
    public String giftId;
    public String giftName;
    public String giftEffect;
    public GiftReward reward;
    /**
     * Local time of the conversion, in milliseconds.
     */
    public long time;
}
