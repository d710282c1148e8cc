package com.dallenia.leaderboard

/**
 * A screen that hands a tapped user id on to the page it shows; [LeaderBoardActivity] is the one.
 * Rows reach it through their view's context.
 */
interface UserClickDispatcher {
    fun dispatchUserClick(userID: String)
}
