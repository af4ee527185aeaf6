package com.dalretec.modellib.net.response;

/**
 * A request's answer, delivered as in BaseRespObserver.
 */
public abstract class RequestCallback<T> extends BaseRespObserver<T> {
}
