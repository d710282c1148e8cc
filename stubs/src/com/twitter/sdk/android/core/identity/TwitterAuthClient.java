// Stand-in for Twitter Kit core (com.twitter.sdk.android:twitter-core), which Maven Central does not serve.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.UUID;

/**
 * No Twitter service is reachable here: an authorization succeeds at once through the callback, as it would for
 * the device's Twitter user (id 7001, @mai_tran_mum) who signs in and allows the app, with a new token each time.
 */
public class TwitterAuthClient {
    public static final long USER_ID = 7001L;
    public static final String USER_NAME = "mai_tran_mum";

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        if (callback == null) {
            throw new IllegalArgumentException("Callback cannot be null.");
        }
        TwitterAuthToken token = new TwitterAuthToken(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        System.out.println("twitter: signed in as @" + USER_NAME + " (" + USER_ID + ")");
        callback.success(new Result<>(new TwitterSession(token, USER_ID, USER_NAME)));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
