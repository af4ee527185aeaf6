package com.dalretec.modellib.data.model.live;

/**
 * Realm model that the x7 proxy interface holds by reference; the app reads none of its fields.
 */
public class PkUserInfo {
}
