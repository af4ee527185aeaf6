package com.dalretec.modellib.data.model.dynamic;

/**
 * Realm model that the x6 proxy interface holds by reference; the app reads none of its fields.
 */
public class DynamicInfo {
}
