package com.dalretec.modellib.data.model;

/**
 * One action offered in the user popup.
 */
public class HandleInfo {
}
