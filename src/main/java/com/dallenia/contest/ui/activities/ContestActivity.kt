/*
 * Picks the first contest screen from the intent extras, and later pushes the details of rows
 * picked in the list. The order of checks is: the completed flag, which createIntent never sets,
 * wins first; then a positive id or a model opens the details, with the list optionally beneath
 * them; otherwise the list alone opens. Each fragment receives the source field, so the source
 * must be read before any fragment is built. Details opened from a list row go on the back stack,
 * so back returns to the list.
 */
package com.dallenia.contest.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.contest.ContestDetailFragment
import app.contest.ContestListFragment
import app.contest.viewmodel.ContestItem
import com.dallenia.contest.data.ContestModel
import contest.ContestNavigator
import contest.injection.ContestActivityBase
import core.extensions.addFragment
import vn.com.lana.beyeu.R

/**
 * Host of the contest screens: the contest list, the completed contests, or one contest's
 * details, as the extras ask. Rows of the list open their details on top of it.
 */
class ContestActivity : ContestActivityBase(), ContestNavigator {

    companion object {
        private const val EXTRA_CONTEST_ID = "extra_contest_id"
        private const val EXTRA_CONTEST_MODEL = "extra_contest_model"
        private const val EXTRA_CONTEST_SOURCE = "contest_source"
        private const val EXTRA_SHOW_COMPLETED = "show_contest_completed_screen"
        private const val EXTRA_FROM_NOTIFICATIONS = "KEY_IS_FROM_NOTIFICATIONS"
        private const val EXTRA_SHOW_LIST = "show_contest_list_screen_ui"
        private const val DEFAULT_SOURCE = "explore TAP"

        /**
         * A contest id above zero or a model opens that contest; otherwise the list opens.
         * With [showContestListScreenUI] the list is shown under the contest's details.
         */
        fun createIntent(
            context: Context,
            contestId: Int,
            contest: ContestModel?,
            isFromNotifications: Boolean,
            source: String,
            showContestListScreenUI: Boolean
        ): Intent {
            return Intent(context, ContestActivity::class.java).apply {
                putExtra(EXTRA_CONTEST_ID, contestId)
                putExtra(EXTRA_CONTEST_MODEL, contest)
                putExtra(EXTRA_FROM_NOTIFICATIONS, isFromNotifications)
                putExtra(EXTRA_CONTEST_SOURCE, source)
                putExtra(EXTRA_SHOW_LIST, showContestListScreenUI)
            }
        }
    }

    private var source: String = DEFAULT_SOURCE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // This is read before the saved-state check, so source is also set after recreation, when
        // showContestScreen can still open details.
        source = intent.getStringExtra(EXTRA_CONTEST_SOURCE) ?: DEFAULT_SOURCE
        // The fragment manager restores its fragments itself after recreation.
        if (savedInstanceState != null) return

        val contestId = intent.getIntExtra(EXTRA_CONTEST_ID, -1)
        val contest = intent.getParcelableExtra<ContestModel>(EXTRA_CONTEST_MODEL)
        when {
            intent.getBooleanExtra(EXTRA_SHOW_COMPLETED, false) ->
                addFragment(R.id.container, ContestListFragment.newInstanceHidingBanner()).commit()

            // For example, id 0 with a model still opens the details, while the default id of -1
            // with no model falls through to the list.
            contestId > 0 || contest != null -> {
                // With this flag the list is added first, and the details go on the back stack
                // above it through the last argument, so back shows the list. Without it the
                // details are the root screen.
                if (intent.getBooleanExtra(EXTRA_SHOW_LIST, false)) {
                    addFragment(R.id.container, ContestListFragment.newInstanceFromSource(source)).commit()
                }
                // Details opened from the intent are always passed as active, without checking the
                // model's expiry.
                showDetails(
                    contestId, contest, intent.getBooleanExtra(EXTRA_FROM_NOTIFICATIONS, false), true,
                    intent.getBooleanExtra(EXTRA_SHOW_LIST, false)
                )
            }

            else -> addFragment(R.id.container, ContestListFragment.newInstanceFromSource(source)).commit()
        }
    }

    override fun showContestScreen(contestViewModel: ContestItem?, showContestListScreenUI: Boolean) {
        // A null item or a null contest returns without opening anything.
        val contest = contestViewModel?.contest ?: return
        // A null id becomes 0, so the model carries the contest. The contest counts as active only
        // when isExpired is 0, and these details always go on the back stack.
        showDetails(contest.id ?: 0, contest, false, contest.isExpired == 0, true)
    }

    private fun showDetails(
        contestId: Int,
        contest: ContestModel?,
        isFromNotifications: Boolean,
        isActiveContest: Boolean,
        addToBackStack: Boolean
    ) {
        // Both entry paths pass false for the fourth argument and an empty map; only the id,
        // model, notification flag, source and active state vary.
        val fragment = ContestDetailFragment.newInstance(
            contestId, contest, isFromNotifications, false, HashMap(), source, isActiveContest
        )
        addFragment(R.id.container, fragment, addToBackStack).commit()
    }
}
