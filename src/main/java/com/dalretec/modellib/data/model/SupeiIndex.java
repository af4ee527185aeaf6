package com.dalretec.modellib.data.model;

/**
 * Answer of user/supei/index.php: the caller's fast-match entry.
 */
public class SupeiIndex {
    public String supei_id;
}
