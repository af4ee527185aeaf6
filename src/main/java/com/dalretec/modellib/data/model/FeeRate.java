package com.dalretec.modellib.data.model;

/**
 * Answer payload of SettingApi; the app reads none of its fields.
 */
public class FeeRate {
}
