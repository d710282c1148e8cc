package app.rx;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/** Base for operators that wrap an upstream source. */
public abstract class SingleOperator<T, R> extends Maybe<R> {
    /**
     * Upstream that subclasses subscribe to; it is fixed at construction.
     */
    public final MaybeSource<T> source;

    public SingleOperator(MaybeSource<T> source) {
        this.source = source;
    }
}
