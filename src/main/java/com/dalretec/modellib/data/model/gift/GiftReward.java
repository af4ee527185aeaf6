package com.dalretec.modellib.data.model.gift;

import java.io.Serializable;

/**
 * Reward carried by gift and prize messages; the app passes it on without reading it.
 */
public class GiftReward implements Serializable {
}
