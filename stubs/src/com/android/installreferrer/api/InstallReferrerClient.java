// Stand-in for the Play Install Referrer client (com.android.installreferrer:installreferrer): the real client binds
// the Play Store's referrer service, which a host without the Play Store does not have. This one answers as the
// Play Store does for an app installed from the store without a campaign link (an organic install).
package com.android.installreferrer.api;

import android.content.Context;

public abstract class InstallReferrerClient {

    public static final class InstallReferrerResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int DEVELOPER_ERROR = 3;
    }

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public abstract boolean isReady();

    public abstract ReferrerDetails getInstallReferrer();

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            return new Store(context.getApplicationContext());
        }
    }

    /** The Play Store's side: the referrer it keeps for this install, and the time of the install. */
    private static final class Store extends InstallReferrerClient {
        private final Context context;
        private boolean connected;
        private boolean closed;

        Store(Context context) {
            this.context = context;
        }

        @Override
        public void startConnection(InstallReferrerStateListener listener) {
            if (closed) {
                listener.onInstallReferrerSetupFinished(InstallReferrerResponse.DEVELOPER_ERROR);
                return;
            }
            connected = true;
            listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
        }

        @Override
        public void endConnection() {
            connected = false;
            closed = true;
        }

        @Override
        public boolean isReady() {
            return connected;
        }

        @Override
        public ReferrerDetails getInstallReferrer() {
            if (!connected) throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
            long installed;
            try {
                installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime / 1000;
            } catch (Exception e) {
                installed = 0;
            }
            return new ReferrerDetails("utm_source=google-play&utm_medium=organic", installed, installed);
        }
    }
}
