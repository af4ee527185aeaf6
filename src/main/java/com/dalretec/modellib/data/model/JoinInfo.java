package com.dalretec.modellib.data.model;

/**
 * Join details of a video call room.
 */
public class JoinInfo {
}
