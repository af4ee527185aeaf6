/*
 * Plain text message under command TEXT; text serializes as msg, and refer is "userhi" unless
 * reassigned.
 */
package com.dalretec.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class ChatTextMsg extends BaseCustomMsg {

    @SerializedName("msg")
    public String text;
    @SerializedName("refer")
    public String refer = "userhi";

    public ChatTextMsg() {
        super(CustomMsgType.TEXT);
    }
}
