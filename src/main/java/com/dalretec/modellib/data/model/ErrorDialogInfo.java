package com.dalretec.modellib.data.model;

/**
 * What the error dialog shows; no field is read yet.
 */
public class ErrorDialogInfo {
}
