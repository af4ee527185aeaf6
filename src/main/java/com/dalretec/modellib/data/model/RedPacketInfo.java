package com.dalretec.modellib.data.model;

/**
 * A red packet of gold.
 */
public class RedPacketInfo {
    public String redpacket_id;
    public String goldnum;
    public String remark;
}
