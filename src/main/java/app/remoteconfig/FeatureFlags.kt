/*
 * Each function reads one key from the FirebaseRemoteConfig singleton on every call, with no
 * caching, so results follow whatever values are active at that moment. The switches use
 * getBoolean, while the product country list is returned as the raw string.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Controls the feature flags in the admin and wraps logic that
 * requires evaluating values from the remote config.
 */
object FeatureFlags {

    /**
     * The value is not split or normalized, so callers must parse it themselves.
     */
    fun getProductEnabledCountries(): String{
        return FirebaseRemoteConfig.getInstance()
            .getString("product_enabled_countries")
    }

    fun isSubmitUxSingleChoicePollEnabled(): Boolean {
        return FirebaseRemoteConfig.getInstance()
                .getBoolean("enable_submit_ux_of_single_choice_poll")
    }

    fun isBookmarkTooltipEnabled(): Boolean {
        return FirebaseRemoteConfig.getInstance()
                .getBoolean("switch_bookmark_tooltip")
    }

    fun isInlineRepliesGifsEnabled(): Boolean {
        return FirebaseRemoteConfig.getInstance()
                .getBoolean("switch_inline_replies_gifs")
    }

    /**
     * The second-level reply switches for GIFs, images and stickers are read separately, so each
     * can be toggled on its own.
     */
    fun isInlineSecondLevelReplyGifEnabled(): Boolean {
        return FirebaseRemoteConfig.getInstance()
                .getBoolean("switch_inline_second_level_reply_gif")
    }

    fun isInlineSecondLevelReplyImagesEnabled(): Boolean {
        return FirebaseRemoteConfig.getInstance()
                .getBoolean("switch_inline_second_level_reply_images")
    }

    fun isInlineSecondLevelReplyStickersEnabled(): Boolean {
        return FirebaseRemoteConfig.getInstance()
                .getBoolean("switch_inline_second_level_reply_stickers")
    }
}
