package com.dalretec.modellib.data.model;

/**
 * One action offered in the user popup: its label and the action it runs.
 */
public class HandleInfo {
    public String name;
    public String action;
}
