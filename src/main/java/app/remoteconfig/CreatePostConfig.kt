package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Each getter reads remote config afresh on every call.
 */
object CreatePostConfig {

    /**
     * Get Create Post Image Max count
     */
    fun getCreatePostImageMaxCount(): Int {
        val countString = FirebaseRemoteConfig.getInstance().getString(
                "create_post_image_max_count")
        // toInt throws NumberFormatException when the value is blank or not an integer, e.g. a key
        // with neither a remote nor a default value. "20" gives 20.
        return countString.toInt()
    }

    /**
     * Get Create Post Desc Min Char Count
     */
    fun getCreatePostDescMinCharCount(): Int {
        val countString = FirebaseRemoteConfig.getInstance().getString(
                "create_post_desc_min_char_count")
        return countString.toInt()
    }

    /**
     * Get Create Post Title Min Char Count
     */
    fun getCreatePostTitleMinCharCount(): Int {
        val countString = FirebaseRemoteConfig.getInstance().getString(
                "create_post_title_min_char_count")
        return countString.toInt()
    }

    /**
     * Get Create Post Title Max Length
     */
    fun getCreatePostTitleLength(): Int {
        val countString = FirebaseRemoteConfig.getInstance().getString(
                "create_post_title_length")
        return countString.toInt()
    }
}
