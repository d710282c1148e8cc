/*
 * Sends compose-flow analytics events through AnalyticsHub's event builder. Most calls send a
 * post_compose event whose action parameter names the step, some adding group id and name.
 * logSubmitPost sends post_submit instead, and logTopicFollow and logTopicCancel send their own
 * event names with a fixed screen value. Each call builds and sends exactly one event and keeps no
 * state. GroupFollowHelper calls the follow and cancel loggers from its dialog, and
 * AppHostActivity logs the floating-button entrance.
 */
package community.post

import analytics.AnalyticsHub

object PostComposeTracker {
    /**
     * The action joins the list name and the follow state. For example, true gives "All Topics||
     * Followed" and false gives "All Topics|| Unfollowed".
     */
    fun logAllTopicsFollowAction(groupId: String?, groupName: String?, isFollowed: Boolean) {
        val action = "All Topics|| " + (if (isFollowed) "Followed" else "Unfollowed")
        AnalyticsHub.newEvent()
            .setName("post_compose")
            .addParam(
                "action",
                action
            )
            .addParam("group_id", groupId)
            .addParam("group_name", groupName).send()
    }

    /**
     * The action is a fixed "-", and the source goes into a separate entrance parameter.
     */
    fun logComposeEntrance(source: String) {
        AnalyticsHub.newEvent()
            .setName("post_compose")
            .addParam("action", "-")
            .addParam("entrance", source).send()
    }

    /**
     * Sends exactly the same event as logComposeOptionSelected.
     */
    fun logComposeOption(optionSelected: String) {
        AnalyticsHub.newEvent()
            .setName("post_compose")
            .addParam("action", optionSelected)
            .send()
    }

    fun logChangeTopic() {
        AnalyticsHub.newEvent()
            .setName("post_compose")
            .addParam("action", "Change Topic")
            .send()
    }

    fun logCloseCompose() {
        AnalyticsHub.newEvent()
            .setName("post_compose")
            .addParam("action", "Close")
            .send()
    }

    fun logDescriptionTap() {
        AnalyticsHub.newEvent()
            .setName("post_compose")
            .addParam("action", "Description")
            .send()
    }

    fun logComposeOptionSelected(optionSelected: String) {
        AnalyticsHub.newEvent()
            .setName("post_compose")
            .addParam("action", optionSelected)
            .send()
    }

    fun logMostFollowedTopics(groupId: String?, groupName: String?) {
        AnalyticsHub.newEvent()
            .setName("post_compose")
            .addParam("action", "Most Followed Topics")
            .addParam("group_id", groupId)
            .addParam(
                "group_name",
                groupName
            ).send()
    }

    /**
     * Builds the action from anonymity and the NSFW flag, and maps the attachment type: 1 is
     * Photo, 2 is GIF, 3 is Embed URL, and any other value is None. NSFW is reported only for
     * photos. For example, an anonymous NSFW photo gives "Anonymous|| NSFW: True", while an
     * identified GIF gives "Identified|| NSFW: None".
     */
    fun logSubmitPost(
        questionId: Int?, isAnonymous: Boolean,
        isNSFW: Boolean, groupId: String?, groupName: String?, attachmentType: Int
    ) {
        val id = if (isAnonymous) "Anonymous" else "Identified" // action format
        var type = "None"
        when (attachmentType) {
            1 -> type = "Photo"
            2 -> type = "GIF"
            3 -> type = "Embed URL"
        }
        var isNsfw = "None"
        if (attachmentType == 1) {
            isNsfw = if (isNSFW) "True" else "False"
        }
        val action = "$id|| NSFW: $isNsfw"
        AnalyticsHub.newEvent()
            .setName("post_submit")
            .addParam("action", action)
            .addParam("question_id", questionId)
            .addParam(
                "group_id", groupId
            ).addParam("group_name", groupName)
            .addParam("attachment_type", type)
            .send()
    }

    /**
     * Log Save Draft or Cancel Draft events
     */
    fun logDraftAction(isSave: Boolean) {
        // true maps to "Save Draft" and false to "Cancel Draft".
        val action = if (isSave) "Save Draft" else "Cancel Draft"
        AnalyticsHub.newEvent()
            .setName("post_compose")
            .addParam("action", action)
            .send()
    }

    /**
     * Same action format as logAllTopicsFollowAction, with "Searched Topic" in front.
     */
    fun logSearchedTopicFollow(groupId: String?, groupName: String?, isFollowed: Boolean) {
        val action = "Searched Topic|| " + (if (isFollowed) "Followed" else "Unfollowed")
        AnalyticsHub.newEvent()
            .setName("post_compose")
            .addParam(
                "action",
                action
            )
            .addParam("group_id", groupId)
            .addParam("group_name", groupName).send()
    }

    fun logTitleTap() {
        AnalyticsHub.newEvent()
            .setName("post_compose")
            .addParam("action", "Title")
            .send()
    }

    /**
     * Uses its own event name instead of post_compose, and fixes the screen to the question flow;
     * logTopicFollow does the same.
     */
    fun logTopicCancel(groupId: String?, groupName: String?) {
        AnalyticsHub.newEvent()
            .setName("topic_cancel")
            .addParam(
                "screen",
                "Ask the Question Flow"
            )
            .addParam("group_id", groupId)
            .addParam("group_name", groupName).send()
    }

    fun logTopicFollow(groupId: String?, groupName: String?) {
        AnalyticsHub.newEvent()
            .setName("topic_follow")
            .addParam(
                "screen",
                "Ask the Question Flow"
            )
            .addParam("group_id", groupId)
            .addParam("group_name", groupName).send()
    }

    fun logFollowedTopicsView(groupId: String?, groupName: String?) {
        val action = "Followed Topics"
        AnalyticsHub.newEvent()
            .setName("post_compose")
            .addParam(
                "action",
                action
            )
            .addParam("group_id", groupId)
            .addParam("group_name", groupName).send()
    }

    fun logViewAllTopics() {
        AnalyticsHub.newEvent()
            .setName("post_compose")
            .addParam("action", "View All Topics")
            .send()
    }

    fun logViewSimilarQuestions() {
        AnalyticsHub.newEvent()
            .setName("post_compose")
            .addParam("action", "View Similar Questions")
            .send()
    }
}
