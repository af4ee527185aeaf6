package com.dalretec.modellib.data.model.msg;

/**
 * Answer payload of NearbyApi; the app reads none of its fields.
 */
public class SayHelloListResult {
}
