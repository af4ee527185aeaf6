package com.dalretec.modellib.data.model.gift;

/**
 * Gift list entry of GiftApi; the app reads none of its fields.
 */
public class Gift {
}
