package com.dalretec.modellib.data.model.live;

/**
 * Answer payload of NearbyApi; the app reads none of its fields.
 */
public class LiveRoomResult {
}
