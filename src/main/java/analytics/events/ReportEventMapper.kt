package analytics.events

import com.dallenia.community.utils.CommunityCardEventData

/**
 * Maps community card event data to analytics parameters.
 */
object ReportEventMapper {

    /**
     * Builds the event parameter map for a report action using data from [eventData].
     * The map always contains "card_type"; other keys are added based on card type.
     */
    fun toEventMap(eventData: CommunityCardEventData?): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // Null eventData gives an empty map with no card_type.
        if (eventData == null) return map

        // Default card_type, which the reply variants below replace with "reply".
        map["card_type"] = eventData.cardType ?: ""
        map["reported_user_id"] = eventData.userId.toString()
        if (!eventData.reportSelectionType.isNullOrEmpty())
            map["report_selection_type"] = eventData.reportSelectionType!!
        // Reply cards report the screen as "referrer_name", other cards as "screen". Any card type
        // not listed, including "", gets the question keys.
        when (eventData.cardType) {
            "poll_reply" -> {
                // Poll replies are reported as "reply", and the poll id goes under poll_id.
                map["card_type"] = "reply"
                map["poll_id"] = eventData.cardId ?: ""
                map["reply_id"] = eventData.replyId ?: ""
                map["group_id"] = eventData.groupId ?: ""
                map["group_name"] = eventData.groupName ?: ""
                map["referrer_name"] = eventData.screenType ?: ""
            }

            "poll" -> {
                map["poll_id"] = eventData.cardId ?: ""
                map["group_id"] = eventData.groupId ?: ""
                map["group_name"] = eventData.groupName ?: ""
                map["screen"] = eventData.screenType ?: ""
            }

            "privario_reply" -> {
                // Privario replies are reported as "reply", with the booth id under booth_id.
                map["card_type"] = "reply"
                map["booth_id"] = eventData.cardId ?: ""
                map["reply_id"] = eventData.replyId ?: ""
                map["referrer_name"] = eventData.screenType ?: ""
            }

            "reply" -> {
                map["question_id"] = eventData.cardId ?: ""
                map["reply_id"] = eventData.replyId ?: ""
                map["group_id"] = eventData.groupId ?: ""
                map["group_name"] = eventData.groupName ?: ""
                map["referrer_name"] = eventData.screenType ?: ""
            }

            "privario" -> {
                map["booth_id"] = eventData.cardId ?: ""
                map["screen"] = eventData.screenType?:""
            }

            else -> {
                map["question_id"] = eventData.cardId ?: ""
                map["group_id"] = eventData.groupId ?: ""
                map["group_name"] = eventData.groupName ?: ""
                map["screen"] = eventData.screenType ?: ""
            }
        }
        return map
    }

    /**
     * Builds the event map from individual card fields.
     */
    fun createEventMap(
        cardType: String?,
        cardId: String?,
        screenType: String?,
        groupId: String? = null,
        groupName: String? = null,
        replyId: String? = null
    ): HashMap<String, Any> {
        // A null cardType becomes "", so the map takes the fallback branch. For example, cardId
        // "42" gives question_id "42" with empty group_id, group_name and screen.
        val eventData = CommunityCardEventData(
            cardType ?: "",
            cardId ?: "",
            screenType,
            groupId,
            groupName,
            null,
            null,
            replyId
        )
        return toEventMap(eventData)
    }

    /**
     * Get human-readable screen title from screen name.
     *
     * @param screenName The internal screen name
     * @param isDetailScreen Whether this is from a detail screen context
     * @return "Detail Screen" for detail screens, otherwise the title for the screen name or an empty string
     */
    fun getScreenTitle(screenName: String?, isDetailScreen: Boolean): String {
        // The detail-screen flag wins over any screenName.
        return if (isDetailScreen) {
            "Detail Screen"
        } else {
            // Names are matched exactly and case-sensitively. All three user_* lists map to "User
            // Profile", and unknown names give "".
            when (screenName) {
                "community_feed" -> "Community Tab"
                "topic" -> "Topics"
                "polls_feed" -> "Polls For You"
                "poll" -> "Polls Tab"
                "Pregnancy Tracker" -> "Pregnancy Tracker"
                "Baby Tracker" -> "Baby Tracker"
                "Healing Tracker" -> "Healing Tracker"
                "user_posts" -> "User Profile"
                "user_replies" -> "User Profile"
                "user_photos" -> "User Profile"
                "my_posts" -> "My Posts"
                "my_replies" -> "My Answers"
                "bookmark" -> "Bookmarks"
                "search" -> "Search"
                "booth" -> "Privario"
                else -> ""
            }
        }
    }
}
