/*
 * Lucky-gift winning announcement under command GIFT_WINNING; toPrizeInfo copies its three fields
 * into a GiftPrizeInfo.
 */
package com.dalretec.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.gift.GiftPrizeInfo;
import com.dalretec.modellib.data.model.gift.GiftReward;

public class GiftPrizeMsg extends BaseCustomMsg {

    @SerializedName("from")
    public String from;
    @SerializedName("forward")
    public String forward;
    @SerializedName("reward")
    public GiftReward reward;

    public GiftPrizeMsg() {
        super(CustomMsgType.GIFT_WINNING);
    }


    /**
     * Null in gives null out; reward is assigned by reference, so both objects share it.
     */
    public static GiftPrizeInfo toPrizeInfo(GiftPrizeMsg msg) {
        if (msg == null) {
            return null;
        }
        GiftPrizeInfo prizeInfo = new GiftPrizeInfo();
        prizeInfo.forward = msg.forward;
        prizeInfo.from = msg.from;
        prizeInfo.reward = msg.reward;
        return prizeInfo;
    }
}
