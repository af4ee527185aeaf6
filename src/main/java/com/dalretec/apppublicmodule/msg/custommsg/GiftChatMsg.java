/*
 * Gift message carrying sender, recipients, gift and reward under command gift. The static
 * toGiftInfo flattens it into a GiftInfo by copying nested user and gift fields into flat ones and
 * stamping the local receive time.
 */
package com.dalretec.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.pingan.baselibs.utils.ListUtil;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftInfo;
import com.dalretec.modellib.data.model.gift.GiftReward;

import java.util.List;

/**
 * 礼物自定义消息
 */
public class GiftChatMsg extends BaseCustomMsg {

    @SerializedName("from")
    public String from;
    /**
     * Recipient ids, which toGiftInfo joins with ListUtil.join into the single toUserIds value.
     */
    @SerializedName("to")
    public List<String> toUsers;
    @SerializedName("from_userinfo")
    public MsgUserInfo fromUserInfo;
    @SerializedName("to_userinfo")
    public MsgUserInfo toUserInfo;
    @SerializedName("gift")
    public GiftInMsg gift;
    @SerializedName("type")
    public int type;
    @SerializedName("number")
    public int number;
    @SerializedName("multi_amount")
    public int multiAmount;
    @SerializedName("forward")
    public String forward;
    @SerializedName("reward")
    public GiftReward reward;
    @SerializedName("streams_id")
    public String streamsId;

    public GiftChatMsg() {
        super(CustomMsgType.GIFT);
    }

    /**
     * Returns null for a null message; otherwise fromUserInfo, toUserInfo and gift must be
     * non-null, because their fields are read directly.
     */
    public static GiftInfo toGiftInfo(GiftChatMsg customMsg) {
        if (customMsg == null) {
            return null;
        }
        // type, from, forward and streamsId are not carried into the GiftInfo.
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.fromUserId = customMsg.fromUserInfo.userId;
        giftInfo.fromNickname = customMsg.fromUserInfo.nickname;
        giftInfo.fromAvatar = customMsg.fromUserInfo.avatar;
        // Only the nickname comes from toUserInfo; the recipient ids come from toUsers.
        giftInfo.toNickname = customMsg.toUserInfo.nickname;
        giftInfo.number = customMsg.number;
        giftInfo.multiAmount = customMsg.multiAmount;
        giftInfo.giftIcon = customMsg.gift.icon;
        giftInfo.toUserIds = ListUtil.join(customMsg.toUsers);
        giftInfo.giftId = customMsg.gift.id;
        giftInfo.giftName = customMsg.gift.name;
        giftInfo.reward = customMsg.reward;
        // The time is the local clock at conversion, not a value from the message, so converting
        // the same message twice gives two times.
        giftInfo.time = System.currentTimeMillis();
        giftInfo.giftEffect = customMsg.gift.effect;
        return giftInfo;
    }
}
