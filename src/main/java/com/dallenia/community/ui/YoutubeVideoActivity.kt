/*
 * Plays one YouTube video in its own activity. onCreate starts player initialization with a
 * decrypted API key and reads the video id and start position from the intent.
 * onInitializationSuccess keeps the player, attaches the state listener, and then either loads or
 * resumes the video. The listener only logs, except that a finished video is cued again, and
 * onDestroy releases the player.
 */
package com.dallenia.community.ui

import android.os.Bundle
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import app.resources2.AesDecryptor
import app.crashlytics.Logger
import app.resources12.LayoutIds
import app.resources12.ViewIds

class YoutubeVideoActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {
    companion object {
        private const val TAG = "YoutubeVideoActivity"
    }

    private var player: YouTubePlayer? = null
    private var videoId: String? = null
    /**
     * Becomes null when the intent has no extras, and then a fresh player loads nothing. Extras
     * without SEEK_TO give 0, which starts from the beginning.
     */
    private var seekTo: Int? = 0

    private val playerStateListener = object : YouTubePlayer.PlayerStateChangeListener {
        override fun onAdStarted() {
            Logger.i(TAG, "onAdStarted()")
        }

        override fun onError(p0: YouTubePlayer.ErrorReason) {
            Logger.i(TAG, "onError()")
        }

        override fun onLoaded(p0: String) {
            Logger.i(TAG, "onLoaded()")
        }

        override fun onLoading() {
            Logger.i(TAG, "onLoading()")
        }

        // Cueing the same id leaves the video ready to replay without starting it. Any exception
        // thrown here is only printed.
        override fun onVideoEnded() {
            Logger.i(TAG, "onVideoEnded()")
            try {
                player?.cueVideo(videoId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onVideoStarted() {
            Logger.i(TAG, "onVideoStarted()")
        }

    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider,
        player: YouTubePlayer,
        wasRestored: Boolean
    ) {
        this.player = player
        this.player?.setPlayerStateChangeListener(playerStateListener)
        Logger.i(TAG, "YouTubePlayer.onInitializationSuccess()")

        this.player?.setShowFullscreenButton(false)

        // Only a fresh player gets loadVideo() with videoId and seekTo; a restored one gets play() instead.
        if (!wasRestored) {
            this.seekTo?.let {
                this.player?.loadVideo(videoId, it)
            }
        } else {
            this.player?.play()
        }
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider,
        result: YouTubeInitializationResult
    ) {
        // Only logs the failure and never inspects the result, so the activity stays open with no
        // player.
        Logger.i(TAG, "YouTubePlayer.onInitializationFailure()")
    }

    /**
     * Decrypts a fixed ciphertext with a fixed key through AesDecryptor. The result, which may be
     * null, is passed straight to initialize.
     */
    private fun getApiKey(): String? {
        return AesDecryptor.decrypt(
            "KEY_PLACEHOLDER_",
            "odUdejWhSMfIbMns1IgERhd7ksfGx2x49kHwdzRZBiCF/vb+i6bqx0c6p0U4iZmJ"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_youtube_video)
        val youTubePlayerView = findViewById<YouTubePlayerView>(ViewIds.youtubePlayerView)
        youTubePlayerView?.initialize(getApiKey(), this)
        videoId = intent.extras?.getString("kb")
        seekTo = intent.extras?.getInt("SEEK_TO")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player kept by onInitializationSuccess. The player is null if initialization
        // never succeeded.
        player?.release()
    }

}
