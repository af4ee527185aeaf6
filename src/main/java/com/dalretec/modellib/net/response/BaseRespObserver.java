package com.dalretec.modellib.net.response;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Receives one answer: the data in onSuccess, any failure as its message in onError(String).
 * Disposing it drops an answer still to come.
 */
public abstract class BaseRespObserver<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T data) {
    }

    @Override
    public void onError(Throwable e) {
        onError(messageOf(e));
    }

    public abstract void onError(String msg);

    /**
     * The server's message for a failure answer, the error's own otherwise.
     */
    static String messageOf(Throwable e) {
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
