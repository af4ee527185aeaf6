/*
 * Plain bean holding the do-not-disturb mode, read and set through its getter and setter.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Do-not-disturb mode: 1 on, 2 off.
 */
public class DndSettings {
    /**
     * Gson reads and writes this field under the JSON key callaccept, not under dndMode.
     */
    @SerializedName("callaccept")
    private int dndMode;

    public int getDndMode() {
        return dndMode;
    }

    public void setDndMode(int dndMode) {
        this.dndMode = dndMode;
    }
}
