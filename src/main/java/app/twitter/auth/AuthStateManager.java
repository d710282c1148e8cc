/*
 * Lets at most one TwitterAuthHandler be in progress at a time, stored in an atomic reference.
 * startAuthorize records a handler only after it has started, and clearHandler must run before
 * another handler can start.
 */
package app.twitter.auth;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

import com.twitter.sdk.android.core.Twitter;

/**
 * Manages the state of an authorize request with a {@link TwitterAuthHandler}.
 */
public class AuthStateManager {
    public final AtomicReference<TwitterAuthHandler> handler = new AtomicReference<>(null);

    public boolean startAuthorize(Activity activity, TwitterAuthHandler authHandler) {
        if (isInProgress()) {
            Twitter.getLogger().warn("Twitter", "Authorize already in progress");
        } else if (authHandler.authorize(activity)) {
            // The handler has already begun authorizing at this point; if another thread stored a
            // handler first, this call still reports false.
            final boolean updated = handler.compareAndSet(null, authHandler);
            if (!updated) {
                Twitter.getLogger().warn("Twitter",
                        "Failed to update authHandler, authorize already in progress.");
            }
            return updated;
        }
        return false;
    }

    public void clearHandler() {
        handler.set(null);
    }

    public TwitterAuthHandler getHandler() {
        return handler.get();
    }

    public boolean isInProgress() {
        return handler.get() != null;
    }
}
