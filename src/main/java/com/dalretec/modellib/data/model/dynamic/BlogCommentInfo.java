package com.dalretec.modellib.data.model.dynamic;

/**
 * Answer payload of NearbyApi; the app reads none of its fields.
 */
public class BlogCommentInfo {
}
