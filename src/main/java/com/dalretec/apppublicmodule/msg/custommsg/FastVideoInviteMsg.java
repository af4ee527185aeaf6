/*
 * Video chat invitation under command video_joinroom_invite; Gson maps each field to the
 * snake_case key in its annotation.
 */
package com.dalretec.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

import java.io.Serializable;

public class FastVideoInviteMsg extends BaseCustomMsg implements Serializable {
    @SerializedName("channelid")
    public String channelId;
    @SerializedName("room_name")
    public String roomName;
    @SerializedName("caller")
    public MsgUserInfo caller;
    /**
     * This string type sits inside info and is separate from the numeric type 100 that toJson puts
     * in the envelope.
     */
    @SerializedName("type")
    public String type;
    @SerializedName("called_record")
    public String calledRecord;
    @SerializedName("msg")
    public String msg;

    @SerializedName("timestamp")
    public String timestamp;

    public FastVideoInviteMsg() {
        super(CustomMsgType.VIDEO_JOINROOM_INVITE);
    }

    public interface VideoSupeiStatus {
        String VALID = "video_supei_valid";
        String INVALID = "video_supei_invalid";
    }
}
