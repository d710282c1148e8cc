/*
 * Moves delivery of a Maybe's terminal signal onto a Scheduler. The upstream is subscribed with an
 * ObserveOnObserver. That observer stores the value or error in a field, then schedules itself as
 * a Runnable, and run() passes the stored signal downstream on the scheduler's thread. Disposing
 * cancels either the upstream subscription or the pending scheduled delivery, whichever the
 * reference currently holds.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;

public final class SingleObserveOn<T> extends SingleOperator<T, T> {
    public final Scheduler scheduler;

    /**
     * Serves as observer, Disposable and scheduled task at once. The AtomicReference holds the
     * upstream Disposable first, and the scheduled task's Disposable after a signal arrives.
     */
    public static final class ObserveOnObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable, Runnable {
        public final MaybeObserver<? super T> downstream;
        public Throwable error;
        public final Scheduler scheduler;
        public T value;

        public ObserveOnObserver(MaybeObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Downstream receives this object, not the raw upstream Disposable. That way a later
            // dispose also reaches the scheduled task.
            if (DisposableHelper.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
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
            // replace swaps in the task's Disposable without disposing the upstream one it
            // replaces, so a dispose after this point cancels the pending delivery.
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable error) {
            this.error = error;
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void onSuccess(T t) {
            this.value = t;
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            // The error is checked first. With no error and no value, the signal was onComplete;
            // for example, onSuccess(5) stores 5, and run() clears the field and then calls
            // downstream.onSuccess(5).
            Throwable error = this.error;
            if (error != null) {
                this.error = null;
                this.downstream.onError(error);
                return;
            }
            T t = this.value;
            if (t == null) {
                this.downstream.onComplete();
            } else {
                // Clearing the field before delivery drops this object's reference to the value.
                this.value = null;
                this.downstream.onSuccess(t);
            }
        }
    }

    public SingleObserveOn(MaybeSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        this.source.subscribe(new ObserveOnObserver(observer, this.scheduler));
    }
}
