package com.dalretec.modellib.data.model.clubstate;

/**
 * Answer payload of NearbyApi; the app reads none of its fields.
 */
public class ClubNoticeResult {
}
