package com.dalretec.modellib.data.model;

import java.io.Serializable;

/**
 * A red packet of gold.
 */
public class RedPacketInfo implements Serializable {
    public String redpacket_id;
    public String goldnum;
    public String remark;
}
