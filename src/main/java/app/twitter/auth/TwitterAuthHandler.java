/*
 * Base for Twitter authorize handlers. It keeps the config, session callback and request code, and
 * lets subclasses start the flow in authorize(). It turns a matching activity result into a
 * TwitterSession or a TwitterAuthException, delivered to the callback.
 */
package app.twitter.auth;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthException;
import com.twitter.sdk.android.core.TwitterAuthToken;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Defines interface for a Twitter authorize handler.
 */
public abstract class TwitterAuthHandler {
    public final TwitterAuthConfig config;
    public final Callback<TwitterSession> callback;
    /**
     * Only results carrying this code are handled by onActivityResult.
     */
    public final int requestCode;

    public TwitterAuthHandler(TwitterAuthConfig config, Callback<TwitterSession> callback,
        int requestCode) {
        this.config = config;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    public TwitterAuthConfig getConfig() {
        return config;
    }

    public Callback<TwitterSession> getCallback() {
        return callback;
    }

    /**
     * Starts authorization from the given activity.
     */
    public abstract boolean authorize(Activity activity);

    /**
     * Default implementation for handling activity result.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.requestCode != requestCode) {
            // Returning false signals that the result belongs to another request.
            return false;
        }
        Callback<TwitterSession> cb = getCallback();
        // With no callback, the matching result is dropped, yet true is still returned.
        if (cb != null) {
            if (resultCode == Activity.RESULT_OK) {
                // The session is built from the extras tk, ts, screen_name and user_id; a missing
                // user_id becomes 0.
                final String token = data.getStringExtra("tk");
                final String secret = data.getStringExtra("ts");
                final String username = data.getStringExtra("screen_name");
                final long userId = data.getLongExtra("user_id", 0);
                final TwitterAuthToken sessionAuthToken = new TwitterAuthToken(token, secret);

                cb.success(new Result<>(
                        new TwitterSession(sessionAuthToken, userId, username), null));
            } else {
                // A failure is reported with the TwitterAuthException stored under auth_error when
                // present, and otherwise with a generic Authorize failed exception. A result with
                // null data takes the generic path.
                if (data != null && data.hasExtra("auth_error")) {
                    final TwitterAuthException exception = (TwitterAuthException) data
                            .getSerializableExtra("auth_error");
                    cb.failure(exception);
                } else {
                    cb.failure(new TwitterAuthException("Authorize failed."));
                }
            }
        }
        return true;
    }
}
