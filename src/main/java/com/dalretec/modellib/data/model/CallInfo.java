package com.dalretec.modellib.data.model;

/**
 * The two sides and the channel of the current call.
 */
public class CallInfo {
    public MsgUser self;
    public MsgUser peer;
    public long channelId;
}
