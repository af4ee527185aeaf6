package com.dalretec.modellib.data.model;

/**
 * Answer payload of NearbyApi; the app reads none of its fields.
 */
public class SayHelloInfo {
}
