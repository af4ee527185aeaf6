package com.dalretec.modellib.data.model.gift;

/**
 * Scene gift list entry of GiftApi; the app reads none of its fields.
 */
public class SceneGift {
}
