/*
 * Typed reads and writes of settings in the private "properties" preferences file, keyed by SpKey
 * names. Each call opens the file through the BaseLibs application, so BaseLibs.init must have run
 * first.
 */
package com.pingan.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pingan.baselibs.BaseLibs;

/**
 * App settings kept in SharedPreferences, one entry per SpKey.
 */
public class PropertiesUtil {

    private static final PropertiesUtil INSTANCE = new PropertiesUtil();

    /**
     * The stored settings; the constant's name is the preference key.
     */
    public enum SpKey {
        /**
         * Renaming a constant changes its key, so values saved under the old name are no longer
         * read.
         */
        READ_CACHE, PERMISSION_STATE, FIRST_START, DEVICE_TOKEN, FIRST_IN_LOGIN
    }

    public static PropertiesUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return BaseLibs.getContext().getSharedPreferences("properties", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(SpKey key, boolean defValue) {
        return prefs().getBoolean(key.name(), defValue);
    }

    public void setBoolean(SpKey key, boolean value) {
        // apply() writes to disk in the background and returns at once, and reads made right after
        // already see the new value.
        prefs().edit().putBoolean(key.name(), value).apply();
    }

    public int getInt(SpKey key, int defValue) {
        return prefs().getInt(key.name(), defValue);
    }

    public void setInt(SpKey key, int value) {
        prefs().edit().putInt(key.name(), value).apply();
    }

    public String getString(SpKey key, String defValue) {
        return prefs().getString(key.name(), defValue);
    }
}
