/*
 * Tooltip message under command TOOLTIP_TEXT; the position is set at construction, and msg stays
 * null until assigned.
 */
package com.dalretec.apppublicmodule.msg.custommsg;

import com.google.gson.annotations.SerializedName;

public class TooltipText extends BaseCustomMsg {

    @SerializedName("position")
    public String position;
    @SerializedName("msg")
    public String msg;

    public TooltipText(String position) {
        super(CustomMsgType.TOOLTIP_TEXT);
        this.position = position;
    }
}
