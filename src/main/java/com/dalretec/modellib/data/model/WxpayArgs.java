package com.dalretec.modellib.data.model;

import java.io.Serializable;

/**
 * The arguments of a WeChat pay request.
 */
public class WxpayArgs implements Serializable {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
