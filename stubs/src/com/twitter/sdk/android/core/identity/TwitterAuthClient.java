// Stand-in for Twitter Kit core (com.twitter.sdk.android:twitter-core), which Maven Central does not serve.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterAuthException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * No Twitter service is reachable here: every authorization fails at once through the callback,
 * as a sign-in the user could not complete.
 */
public class TwitterAuthClient {
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        if (callback == null) {
            throw new IllegalArgumentException("Callback cannot be null.");
        }
        callback.failure(new TwitterAuthException("Authorize failed."));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
