package com.dalretec.modellib.data.model.msg;

/**
 * Answer payload of UserApi; the app reads none of its fields.
 */
public class RandomBoxCheckInfo {
}
