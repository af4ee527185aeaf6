package com.dalretec.modellib.net.response;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Subscribes to a Flowable of answers: each in onNext, a failure as its message in
 * onError(String).
 */
public class ResponseObserver<T> implements Subscriber<T> {

    @Override
    public void onSubscribe(Subscription s) {
        s.request(Long.MAX_VALUE);
    }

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
