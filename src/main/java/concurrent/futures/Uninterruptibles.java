/*
 * Waits for a future's result while ignoring interrupts. Each InterruptedException is noted and
 * get is retried, and the thread's interrupt flag is set again before returning or rethrowing.
 */
package concurrent.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class Uninterruptibles {
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;

        while (true) {
            V value;
            try {
                value = future.get();
            } catch (InterruptedException e) {
                // The interrupt is remembered rather than acted on, so the wait goes on until the
                // future yields a value or a non-interrupt failure.
                interrupted = true;
                continue;
            } catch (Throwable e) {
                // Restore the interrupt flag swallowed while waiting.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }

            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return value;
        }
    }
}
