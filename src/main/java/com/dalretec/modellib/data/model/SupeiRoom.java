package com.dalretec.modellib.data.model;

/**
 * Answer payload of UserApi; the app reads none of its fields.
 */
public class SupeiRoom {
}
