package net;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one request: onNext gets the reply, onError the failure. Being disposable, a model
 * can drop it before the reply arrives.
 */
public abstract class HttpObserver<T> extends DisposableObserver<T> {
}
