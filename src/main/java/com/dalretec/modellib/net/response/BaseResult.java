package com.dalretec.modellib.net.response;

/**
 * Status of a server answer: code 0 is success, any other code comes with its message.
 */
public class BaseResult {
    public int code;
    public String msg;
}
