package com.dalretec.modellib.data.model;

/**
 * An order and the WeChat pay arguments that pay it.
 */
public class PayOrder {
    public String orderid;
    public WxpayArgs wxPayInfo;
}
