package com.dalretec.modellib.data.model;

/**
 * One VIP level and its badge.
 */
public class VipInfo {
    public String level;
    private String icon;

    public String getIcon() {
        return icon;
    }
}
