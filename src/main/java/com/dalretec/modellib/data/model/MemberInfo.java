package com.dalretec.modellib.data.model;

/**
 * Realm list element of the x6 proxy interface; the app reads none of its fields.
 */
public class MemberInfo {
}
