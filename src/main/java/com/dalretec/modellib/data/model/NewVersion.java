package com.dalretec.modellib.data.model;

/**
 * Answer payload of SystemApi; the app reads none of its fields.
 */
public class NewVersion {
}
