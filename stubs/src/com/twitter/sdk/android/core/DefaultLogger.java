// Stand-in for Twitter Kit core (com.twitter.sdk.android:twitter-core), which Maven Central does not serve.
package com.twitter.sdk.android.core;

import android.util.Log;

/**
 * Writes to logcat.
 */
public class DefaultLogger implements Logger {
    @Override
    public void warn(String tag, String text) {
        Log.w(tag, text);
    }
}
