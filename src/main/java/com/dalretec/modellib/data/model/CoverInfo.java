package com.dalretec.modellib.data.model;

/**
 * Realm model that the x6 proxy interface holds by reference; the app reads none of its fields.
 */
public class CoverInfo {
}
