/*
 * Receives either the value of a finished future or the failure that ended it.
 */
package concurrent.futures;

public interface FutureCallback<V> {
    void onSuccess(V value);

    void onFailure(Throwable throwable);
}
