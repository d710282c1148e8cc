/*
 * A Maybe that runs its Callable once for each subscriber and turns the outcome into one signal. A
 * non-null result becomes onSuccess, null becomes onComplete, and a thrown exception becomes
 * onError. Through call(), the same Callable can also be run directly without subscribing.
 */
package app.rx;

import java.util.concurrent.Callable;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

public final class CallableSingle<T> extends Maybe<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public T call() throws Exception {
        return this.callable.call();
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        // The observer gets a fresh Disposable before the callable runs. If it disposes that
        // during onSubscribe, the work is skipped entirely.
        Disposable empty = Disposables.empty();
        observer.onSubscribe(empty);
        if (empty.isDisposed()) {
            return;
        }
        T value;
        try {
            value = this.callable.call();
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            // An error that arrives after disposal cannot go to the observer, so it is handed to
            // RxJavaPlugins instead of being dropped.
            if (!empty.isDisposed()) {
                observer.onError(error);
            } else {
                RxJavaPlugins.onError(error);
            }
            return;
        }
        // A result produced after disposal is discarded without any signal.
        if (empty.isDisposed()) {
            return;
        }
        // A null result completes without a value
        if (value == null) {
            observer.onComplete();
        } else {
            observer.onSuccess(value);
        }
    }
}
