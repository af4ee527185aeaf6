package com.dalretec.modellib.net.response;

/**
 * A failure answer of the server, carrying its message.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
