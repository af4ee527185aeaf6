package com.dalretec.modellib.data.model;

/**
 * What the error dialog shows.
 */
public class ErrorDialogInfo {
    public String title;
    public String content;
}
