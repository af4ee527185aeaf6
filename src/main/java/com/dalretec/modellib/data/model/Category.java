package com.dalretec.modellib.data.model;

/**
 * Realm model that the r5 proxy interface holds by reference; the app reads none of its fields.
 */
public class Category {
}
