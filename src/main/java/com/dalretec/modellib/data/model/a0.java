package com.dalretec.modellib.data.model;

/**
 * Realm model that the l4 proxy interface holds by reference; the app reads none of its fields.
 */
public class a0 {
}
