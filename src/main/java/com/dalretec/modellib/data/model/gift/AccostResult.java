package com.dalretec.modellib.data.model.gift;

/**
 * Answer payload of UserApi; the app reads none of its fields.
 */
public class AccostResult {
}
