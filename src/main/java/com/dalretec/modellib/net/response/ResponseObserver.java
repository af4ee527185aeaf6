package com.dalretec.modellib.net.response;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Subscribes to a Flowable of answers: each in onNext, a failure as its message in
 * onError(String). Disposing it cancels the answers still to come.
 */
public class ResponseObserver<T> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T data) {
    }

    @Override
    public void onError(Throwable e) {
        onError(BaseRespObserver.messageOf(e));
    }

    public void onError(String message) {
    }

    @Override
    public void onComplete() {
    }
}
