/*
 * An observer that calls supplied callbacks for success, error or completion. It keeps its
 * upstream Disposable in the AtomicReference it extends, so disposing it cancels upstream. Each
 * terminal method first marks itself disposed and then runs its callback. Any exception a callback
 * throws is routed to RxJavaPlugins rather than propagated.
 */
package app.rx;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.MaybeObserver;

public final class CallbackSingleObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {
    public final Consumer<? super T> onSuccess;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;

    public CallbackSingleObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Action onComplete) {
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce accepts only the first upstream Disposable. A second one is disposed and
        // reported, which keeps later subscriptions from overwriting the reference.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onComplete() {
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // The state becomes DISPOSED before the callback runs, so isDisposed() already returns
        // true inside the callback. lazySet suffices because this is a one-way terminal
        // transition.
        lazySet(disposableHelper);
        try {
            this.onComplete.run();
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        lazySet(disposableHelper);
        try {
            this.onError.accept(error);
        } catch (Throwable callbackError) {
            Exceptions.throwIfFatal(callbackError);
            // The failure is reported together with the original error in a CompositeException, so
            // neither exception is lost.
            RxJavaPlugins.onError(new CompositeException(error, callbackError));
        }
    }

    @Override
    public void onSuccess(T t) {
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        lazySet(disposableHelper);
        try {
            this.onSuccess.accept(t);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            RxJavaPlugins.onError(error);
        }
    }
}
