package base;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the models: runs each request on the io scheduler, delivers it on the main thread and
 * keeps it until the model is cancelled.
 */
public class BaseModel {

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Subscribes observer to observable; the observer's callbacks run on the main thread.
     */
    public <T> void subscribe(Observable<T> observable, DisposableObserver<? super T> observer) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Drops every pending request, so no callback of theirs runs afterwards.
     */
    public void cancel() {
        compositeDisposable.clear();
    }

    /**
     * Same as cancel.
     */
    public void clear() {
        cancel();
    }

    /**
     * Same as cancel.
     */
    public void release() {
        cancel();
    }

    /**
     * Same as cancel.
     */
    public void dispose() {
        cancel();
    }
}
