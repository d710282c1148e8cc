// Stand-in for Twitter Kit core (com.twitter.sdk.android:twitter-core), which Maven Central does not serve.
package com.twitter.sdk.android.core;

/**
 * The kit's logger, as far as the app uses it.
 */
public interface Logger {
    void warn(String tag, String text);
}
