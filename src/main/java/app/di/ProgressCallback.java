/*
 * Callback notified when some work starts, as it reports int progress values, and when it stops.
 */
package app.di;

public interface ProgressCallback {

    void onStart();

    void onProgress(final int progress);

    void onStop();

}
