package com.dalretec.modellib.data.model.gift;

import java.io.Serializable;

/**
 * The gift as a gift message carries it.
 */
public class GiftInMsg implements Serializable {
    public String icon;
    public String id;
    public String name;
    public String effect;
}
