package com.dalretec.modellib.data.model;

/**
 * Answer payload of GiftApi; the app reads none of its fields.
 */
public class UserGift {
}
