/*
 * Lets a caller open a contest screen or the contest list.
 */
package contest

import app.contest.viewmodel.ContestItem

interface ContestNavigator {
    fun showContestScreen(contestViewModel: ContestItem?, showContestListScreenUI: Boolean)
}
