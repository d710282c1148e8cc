package community.post

import android.content.Context
import app.resources12.StringRes2

object CommunityHints {
    /**
     * Gets the hint for the description field based on the minimum length requirement.
     *
     * @param context The context.
     * @param createPostDescriptionMinLength The minimum length requirement for the description field.
     * @return The hint for the description field.
     */
    fun getDescriptionHint(context: Context, createPostDescriptionMinLength: Int): String {
        // With a minimum of 20 the hint reads "<body hint> (<minimum> 20 <character>)", each
        // bracketed word coming from string resources.
        return context.resources.getString(StringRes2.community_message_body_hint_v2) +
            " (" + context.resources.getString(StringRes2.community_minimum) +
            " " + createPostDescriptionMinLength +
            " " + context.resources.getString(StringRes2.community_character) + ")"
    }

    /**
     * Gets the description tip based on the post type.
     *
     * @param context The context.
     * @param postTypeObserver The observer for the post type.
     * @return The description tip based on the post type.
     */
    fun getDescriptionTip(context: Context, postTypeObserver: String?): String {
        var strTipDescription = context.resources.getString(StringRes2.community_tip_description)
        // Only the "expert_qna" post type gets the expert tip; null or any other type falls back
        // to the general tip.
        if (postTypeObserver == "expert_qna") {
            strTipDescription =
                context.resources.getString(StringRes2.community_expert_tip_description)
        }
        return strTipDescription
    }

    /**
     * Gets the title tip based on the post type.
     *
     * @param context The context.
     * @param postTypeObserver The observer for the post type.
     * @return The title tip based on the post type.
     */
    fun getTitleTip(context: Context, postTypeObserver: String?): String {
        var strTipTitle = context.resources.getString(StringRes2.community_tip_title)
        // Same rule as the description tip: only "expert_qna" switches to the expert title.
        if (postTypeObserver == "expert_qna") {
            strTipTitle = context.resources.getString(StringRes2.community_expert_tip_title)
        }
        return strTipTitle
    }

    /**
     * Gets the title hint based on the post type and minimum length requirement.
     *
     * @param context The context.
     * @param postTypeObserver The observer for the post type.
     * @param createPostTitleMinLength The minimum length requirement for the title field.
     * @return The title hint.
     */
    fun getTitleHint(
        context: Context,
        postTypeObserver: String?,
        createPostTitleMinLength: Int?
    ): String {
        //set length minimum length hint
        val strTitleHint = if (postTypeObserver == "expert_qna")
            context.resources.getString(StringRes2.community_expert_title_hint)
        else
            context.resources.getString(StringRes2.community_title_hint_v2)

        val strTitleHintMinimumLength = context.resources.getString(StringRes2.community_minimum)
        val strTitleHintCharacter = context.resources.getString(StringRes2.community_character)
        // Same shape as the description hint; a null minimum length is interpolated as the text
        // "null".
        return "$strTitleHint ($strTitleHintMinimumLength $createPostTitleMinLength $strTitleHintCharacter)"
    }
}
