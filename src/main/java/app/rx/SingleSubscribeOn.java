/*
 * Subscribes to a Maybe on a Scheduler's thread. subscribeActual gives downstream a
 * SubscribeOnObserver, then schedules a SubscribeTask that subscribes the source with that
 * observer. Signals are passed straight through, on whichever thread the source emits them, so
 * only the subscription itself moves. Disposing the observer disposes both the upstream Disposable
 * and the scheduled task.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;

public final class SingleSubscribeOn<T> extends SingleOperator<T, T> {
    public final Scheduler scheduler;

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        /**
         * Holds the Disposable of the scheduled SubscribeTask, so dispose can cancel a
         * subscription that has not started yet.
         */
        public final SequentialDisposable sequentialDisposable = new SequentialDisposable();

        public SubscribeOnObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Nothing is forwarded here, because downstream already received this observer in
            // subscribeActual before the upstream existed.
            DisposableHelper.setOnce(this, disposable);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            // Both are disposed because, at the moment of dispose, the subscribe task may still be
            // pending or upstream may already be active.
            this.sequentialDisposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }
    }

    public static final class SubscribeTask<T> implements Runnable {
        public final MaybeObserver<? super T> downstream;
        public final MaybeSource<T> source;

        public SubscribeTask(MaybeObserver<? super T> downstream, MaybeSource<T> source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void run() {
            // downstream here is the SubscribeOnObserver, so upstream's onSubscribe stores its
            // Disposable there.
            this.source.subscribe(this.downstream);
        }
    }

    public SingleSubscribeOn(MaybeSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(observer);
        // onSubscribe is called before scheduling, so downstream can dispose even before the
        // source is subscribed.
        observer.onSubscribe(subscribeOnObserver);
        subscribeOnObserver.sequentialDisposable.replace(this.scheduler.scheduleDirect(new SubscribeTask(subscribeOnObserver, this.source)));
    }
}
