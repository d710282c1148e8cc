// Stand-in for the YouTube Android Player API (a jar its maker ships outside Maven Central).
// The player the service hands out. The one-letter methods are the names the app's code calls and
// implements them by.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    enum ErrorReason {
        EMBEDDING_DISABLED, BLOCKED_FOR_APP, NOT_PLAYABLE, NETWORK_ERROR, UNAUTHORIZED_OVERLAY,
        PLAYER_VIEW_TOO_SMALL, PLAYER_VIEW_NOT_VISIBLE, EMPTY_PLAYLIST, AUTOPLAY_DISABLED,
        USER_DECLINED_RESTRICTED_CONTENT, USER_DECLINED_HIGH_BANDWIDTH, UNEXPECTED_SERVICE_DISCONNECTION,
        INTERNAL_ERROR, UNKNOWN
    }

    interface PlayerStateChangeListener {
        /** onLoading */
        void f();

        void onLoaded(String videoId);

        /** onAdStarted */
        void a();

        /** onVideoStarted */
        void b();

        /** onVideoEnded */
        void e();

        void onError(ErrorReason reason);
    }

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    /** setShowFullscreenButton */
    void b(boolean show);

    /** loadVideo(videoId, timeMillis) */
    void c(String videoId, int timeMillis);

    /** cueVideo */
    void d(String videoId);

    /** play */
    void e();

    void release();
}
