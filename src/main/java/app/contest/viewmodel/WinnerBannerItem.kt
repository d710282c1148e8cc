/*
 * Row that shows the contest-winners banner. Tapping it logs two analytics events, the second
 * carrying the user's country from AppPrefs, and then opens ContestActivity.
 */
package app.contest.viewmodel

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.article.base.RecyclerRow
import app.resources2.AppPrefs
import app.resources9.ContestAnalytics
import app.resources9.ContestResources
import com.dallenia.contest.ui.activities.ContestActivity

class WinnerBannerItem : RecyclerRow() {

	override fun getLayoutId(): Int =
		ContestResources.row_contest_winner_banner

	fun onBannerClick(v: View?) {
		// Does nothing if the view or its context is null.
		v?.context?.let { con ->
			ContestAnalytics.apply {
				trackContestWinnerWidgetClick()
				trackCheckWinnersList(AppPrefs.getTickledUserCountry(con))
			}
			val intent = Intent(con, ContestActivity::class.java)
			val bundlen = Bundle()
			// These extras ask ContestActivity for its completed-contest screen, with
			// extra_contest_id set to -1.
			bundlen.putBoolean("show_contest_completed_screen", true)
			bundlen.putInt("extra_contest_id", -1)
			intent.putExtras(bundlen)
			con.startActivity(intent)
		}
	}

}
