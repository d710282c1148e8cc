/*
 * Runs a callback when a Guava ListenableFuture completes. addCallback registers a
 * CallbackRunnable as a listener on the given executor. That runnable reads the finished future's
 * outcome and calls onSuccess or onFailure once. getDone reads a future that must already be done,
 * waiting uninterruptibly.
 */
package concurrent.futures;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class Futures {
    public static <V> void addCallback(com.google.common.util.concurrent.ListenableFuture<V> future, concurrent.futures.FutureCallback<? super V> callback, Executor executor) {
        // A null callback fails here at registration, instead of later on the executor thread.
        Preconditions.checkNotNull(callback);
        future.addListener(new Futures.CallbackRunnable<>(future, callback), executor);
    }

    public static <V> V getDone(Future<V> future) throws ExecutionException {
        // Throws IllegalStateException naming the future when it isn't done, so the read never
        // waits for a result still to come.
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return Uninterruptibles.getUninterruptibly(future);
    }

    public static final class CallbackRunnable<V> implements Runnable {
        public final Future<V> future;
        public final concurrent.futures.FutureCallback<? super V> callback;

        public CallbackRunnable(Future<V> future, concurrent.futures.FutureCallback<? super V> callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            // Fast path: futures exposing their failure directly skip the blocking get.
            if (this.future instanceof InternalFutureFailureAccess) {
                // A non-null result means the future failed, and it is passed on without
                // unwrapping; null falls through to the normal read.
                Throwable throwable = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) this.future);
                if (throwable != null) {
                    this.callback.onFailure(throwable);
                    return;
                }
            }

            Object value;
            try {
                value = Futures.getDone(this.future);
            } catch (ExecutionException e) {
                // The cause, not the ExecutionException wrapper, goes to onFailure.
                this.callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                // Unchecked failures from reading, such as a CancellationException, go to
                // onFailure unchanged.
                this.callback.onFailure(e);
                return;
            }

            this.callback.onSuccess((V) value);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this).addValue(this.callback).toString();
        }
    }
}
