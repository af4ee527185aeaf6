package com.dalretec.modellib.net.response;

/**
 * A response's answer, delivered as in BaseRespObserver.
 */
public abstract class ResponseCallback<T> extends BaseRespObserver<T> {
}
