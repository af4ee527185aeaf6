package com.dalretec.modellib.data.model;

/**
 * Answer payload of PayApi; the app reads none of its fields.
 */
public class QuickList {
}
