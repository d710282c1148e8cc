/*
 * Variant of the contest row for the side menu, with its own layout; it marks clicks as side-menu
 * clicks through the parent class. size and currentIndex let the two binding adapters set each
 * card's width and its spacing from its neighbours.
 */
package app.contest.viewmodel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.android.material.card.MaterialCardView
import com.dallenia.contest.data.ContestModel
import app.resources9.ContestResources
import app.resources9.Dimen

class SideMenuContestItem(
	var appContext: Context,
	val contestModel: ContestModel,
	requestManagerParam: RequestManager,
	val size: Int,
	val currentIndex: Int
) : ContestItem(appContext, contestModel, requestManagerParam, isSideMenu = true) {
	override fun getLayoutId(): Int =
		ContestResources.row_side_menu_contest

	companion object SideMenuBindings {
		@JvmStatic
		fun applyMargins(cardView: MaterialCardView, model: SideMenuContestItem) {
			val params = cardView.layoutParams as RecyclerView.LayoutParams
			val dimen = cardView.context.resources.getDimension(Dimen.card_padding).toInt()
			if (model.currentIndex == model.size - 1) {
				params.setMargins(dimen, 0, dimen, 0)
			} else {
				params.setMargins(dimen, 0, 0, 0)
			}
		}

		@JvmStatic
		fun applyWidth(cardView: MaterialCardView, model: SideMenuContestItem) {
			val resources = cardView.context.resources
			// A single card spans the screen width minus two card paddings, for example 1080 - 16
			// - 16 = 1048 px. When there are more cards, each uses the fixed side_menu_card_width.
			if (model.size == 1) {
				val dimen = resources.getDimension(Dimen.card_padding).toInt()
				val width = resources.displayMetrics.widthPixels - dimen
				cardView.layoutParams.width = width - dimen
			} else {
				cardView.layoutParams.width =
					resources.getDimension(Dimen.side_menu_card_width).toInt()
			}
		}
	}
}
