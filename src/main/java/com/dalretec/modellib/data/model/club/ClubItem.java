package com.dalretec.modellib.data.model.club;

/**
 * Answer payload of NearbyApi; the app reads none of its fields.
 */
public class ClubItem {
}
