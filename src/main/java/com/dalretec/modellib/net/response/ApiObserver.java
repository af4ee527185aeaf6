package com.dalretec.modellib.net.response;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives a stream of answers: each in onNext, a failure as its message in onError(String).
 */
public class ApiObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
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
