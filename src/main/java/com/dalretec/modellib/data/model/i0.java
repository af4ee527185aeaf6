package com.dalretec.modellib.data.model;

/**
 * Realm list element named by a proxy interface; the app reads none of its fields.
 */
public class i0 {
}
