package com.pingan.baselibs.utils;

import android.text.TextUtils;

import java.util.List;

/**
 * List helpers.
 */
public class ListUtil {

    /**
     * Joins the items with commas; a null list gives an empty string.
     */
    public static String join(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }
}
