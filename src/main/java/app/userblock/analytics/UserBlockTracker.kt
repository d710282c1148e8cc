/*
 * Builds and sends analytics events through AnalyticsHub's builder. Each method starts a new
 * event, sets a name and string parameters, then calls send. Block actions use the name
 * user_block, unblocks use user_unblock, and profile visits use profile_visit. idKeyFor decides
 * which key carries the card id, so a single questionId argument can land under poll_id, booth_id
 * or question_id. The object keeps no state, so its methods can be called in any order.
 */
package app.userblock.analytics

import analytics.AnalyticsHub

/**
 * Analytics events for the user-block feature.
 */
object UserBlockTracker {

    // Id key for the card's type: poll, booth, or else a question.
    fun idKeyFor(type: String?): String {
        // Only the exact lowercase strings "poll" and "booth" match. null or any other value, such
        // as "Poll", falls through to "question_id".
        return if (type == "poll") "poll_id" else if (type == "booth") "booth_id" else "question_id"
    }

    // ── groups / questions
    // data: group_id, group_name, question_id, reply_id, reported_user_id
    fun blockReply(
        questionId: String?,
        replyId: String?,
        groupId: String?,
        groupName: String?,
        blockedUserId: String?,
        type: String?
    ) {
        // The id passed as questionId is filed under idKeyFor(type), so with type "poll" it is
        // sent as poll_id while card_type stays "reply".
        AnalyticsHub.newEvent()
            .name("user_block")
            .param("card_type", "reply")
            .param(idKeyFor(type), questionId)
            .param("reply_id", replyId)
            .param("group_id", groupId)
            .param("group_name", groupName)
            .param("reported_user_id", blockedUserId)
            .send()
    }

    // data: group_id, group_name, question_id, comment_id, reported_user_id
    fun blockComment(
        questionId: String?,
        commentId: String?,
        groupId: String?,
        groupName: String?,
        blockedUserId: String?,
        type: String?
    ) {
        // Same shape as blockReply, but card_type is "comment" and the second id goes under
        // comment_id.
        AnalyticsHub.newEvent()
            .name("user_block")
            .param("card_type", "comment")
            .param(idKeyFor(type), questionId)
            .param("comment_id", commentId)
            .param("group_id", groupId)
            .param("group_name", groupName)
            .param("reported_user_id", blockedUserId)
            .send()
    }

    // data: group_id, group_name, question_id, reported_user_id
    fun blockPost(
        questionId: String?,
        groupId: String?,
        groupName: String?,
        blockedUserId: String?
    ) {
        // There is no type argument here, so the id always goes under question_id.
        AnalyticsHub.newEvent()
            .name("user_block")
            .param("card_type", "post")
            .param("question_id", questionId)
            .param("group_id", groupId)
            .param("group_name", groupName)
            .param("reported_user_id", blockedUserId)
            .send()
    }

    // ── booths ─────────────────────────────────────────────────────────────────

    // data: booth_id, reply_id, reported_user_id
    fun blockReplyFromBooth(
        boothId: String?,
        replyId: String?,
        blockedUserId: String?
    ) {
        // idKeyFor("booth") always yields "booth_id", and no group fields are sent for booths.
        AnalyticsHub.newEvent()
            .name("user_block")
            .param("card_type", "reply")
            .param(idKeyFor("booth"), boothId)
            .param("reply_id", replyId)
            .param("reported_user_id", blockedUserId)
            .send()
    }

    // ── privario ─────────────────────────────────────────────────────────────

    // data: booth_id, reported_user_id
    fun blockPrivario(boothId: String?, blockedUserId: String?) {
        // Uses its own card_type, "privario", and writes booth_id directly instead of going
        // through idKeyFor.
        AnalyticsHub.newEvent()
            .name("user_block")
            .param("card_type", "privario")
            .param("booth_id", boothId)
            .param("reported_user_id", blockedUserId)
            .send()
    }

    // ── user profile ───────────────────────────────────────────────────────────

    // data: reported_user_id, screen
    fun blockFromProfile(blockedUserId: String?) {
        // Profile blocks carry no card_type. The fixed screen value "user_profile" tells them
        // apart from card blocks that share the user_block name.
        AnalyticsHub.newEvent()
            .name("user_block")
            .param("screen", "user_profile")
            .param("reported_user_id", blockedUserId)
            .send()
    }

    // data: screen, reply_id, visited_user_id
    fun trackProfileVisit(screen: String?, replyId: String?, visitedUserId: String?) {
        // Sent as profile_visit, not user_block, and unlike blockFromProfile the screen value
        // comes from the caller.
        AnalyticsHub.newEvent()
            .name("profile_visit")
            .param("screen", screen)
            .param("reply_id", replyId)
            .param("visited_user_id", visitedUserId)
            .send()
    }

    // ── unblock ────────────────────────────────────────────────────────────────

    // data: reported_user_id
    fun unblockUser(blockedUserId: String?) {
        // For a profile-level unblock, only the user id is sent, with no card_type or screen.
        AnalyticsHub.newEvent()
            .name("user_unblock")
            .param("reported_user_id", blockedUserId)
            .send()
    }

    // data: card_type, group_id, group_name, question_id, comment_id,
    // reported_user_id
    fun unblockCard(
        cardType: String?,
        questionId: String?,
        commentId: String?,
        groupId: String?,
        groupName: String?,
        blockedUserId: String?,
        type: String?
    ) {
        // card_type comes from the caller instead of being fixed, while the id key still follows
        // idKeyFor(type).
        AnalyticsHub.newEvent()
            .name("user_unblock")
            .param("card_type", cardType)
            .param(idKeyFor(type), questionId)
            .param("comment_id", commentId)
            .param("group_id", groupId)
            .param("group_name", groupName)
            .param("reported_user_id", blockedUserId)
            .send()
    }
}
