/*
 * Serializable shop item whose fields, including price and coupon, are all kept as strings.
 */
package com.dalretec.modellib.data.model;

import java.io.Serializable;

/**
 * A product of the shop.
 */
public class Product implements Serializable {
    public String id;
    public String icon;
    public String price;
    public String title;
    public String subTitle;
    public String coupon;
}
