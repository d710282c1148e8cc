/*
 * Row view model for one contest in a RecyclerView list, plus static data-binding adapters that
 * fill in its date text, banner image and action button. The init block keeps the observable
 * button fields in step with participationState. bindButton writes the button directly and copies
 * its label back into buttonText. Both click handlers log analytics, which depend on the button
 * tag set by bindButton and on isSideMenu, and then hand this item to listener.showContestScreen.
 */
package app.contest.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.resources9.ColorResources
import app.resources9.ContestAnalytics
import app.resources9.ContestResources
import app.resources9.DrawableResources
import app.contest.common.StringResources
import app.ui.ColorHelper
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.google.android.material.button.MaterialButton
import com.dallenia.contest.data.ContestModel
import contest.ContestNavigator
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.ContextCompat

/**
 * showContestListScreenUI makes bindButton choose between the participate/expired button and the
 * see-winners button, and it is also passed to the navigator on click; isSideMenu only adds a
 * profile analytics event to clicks.
 */
open class ContestItem(
	val context: Context,
	val contest: ContestModel,
	val requestManager: RequestManager,
	val showContestListScreenUI: Boolean = true,
	val isSideMenu: Boolean = false
) : RecyclerRow() {

	override fun getLayoutId(): Int =
		ContestResources.row_contest_list

	/**
	 * Starts at -1, so no state is shown until a value arrives; the callback below reads 0 as not
	 * yet participated and 1 as participated. ObservableInt only notifies when the value actually
	 * changes.
	 */
	val participationState = ObservableInt(-1)
	val buttonVisibility = ObservableInt(View.VISIBLE)
	val buttonText = ObservableField<String>()
	/**
	 * Holds the color value returned by ColorHelper.getColorOrDefault for the button text.
	 */
	val buttonTextId = ObservableInt(-1)
	val extraState = ObservableInt(0)
	/**
	 * Must be set by the owner; while it is null, clicks only log analytics.
	 */
	var listener: ContestNavigator? = null

	init {
		// Registered before the initial set below, so the first participation value already
		// updates the button fields. Expiry takes priority: an isExpired of null or any non-zero
		// value hides the button and sets the expired label. Only 0 keeps the button visible and
		// lets states 0 and 1 pick the label and color; any other state leaves the previous text
		// in place.
		participationState.addOnPropertyChangedCallback(object :
			Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable, propertyId: Int) {
				val contestExpired = contest.isExpired
				if (contestExpired == null || contestExpired != 0) {
					buttonVisibility.set(View.GONE)
					buttonText.set(context.getString(StringResources.contest_expired))
					buttonTextId.set(
						ColorHelper.getColorOrDefault(ColorResources.contest_btn_participated_expire_text))
				} else {
					buttonVisibility.set(View.VISIBLE)
					if (participationState.get() == 0) {
						buttonText.set(context.getString(StringResources.contest_participate))
						buttonTextId.set(
							ColorHelper.getColorOrDefault(ColorResources.contest_btn_participate_text))
					} else if (participationState.get() == 1) {
						buttonText.set(context.getString(StringResources.contest_participated))
						buttonTextId.set(
							ColorHelper.getColorOrDefault(ColorResources.contest_btn_participated_expire_text))
					}
				}
			}
		})

		// If isParticipated is null, participationState stays at -1 and the callback never runs,
		// so the button keeps its initial fields: visible, with no text.
		contest.isParticipated?.let {
			participationState.set(it.toInt())
		}
	}

	/**
	 * A tag of "see all winners", which bindButton sets outside the list UI, also logs the winners
	 * view. A null view skips that check but still navigates.
	 */
	fun onParticipateClick(view: View?) {
		view?.let {
			when (view.tag) {
				"see all winners" -> {
					ContestAnalytics.trackContestWinnersView()
				}
			}
		}
		if (isSideMenu) {
			ContestAnalytics.trackUserProfileAction("Contest Participate")
		}
		listener?.showContestScreen(this, showContestListScreenUI)
	}

	/**
	 * Same flow as onParticipateClick; only the side-menu analytics label differs.
	 */
	fun onViewDetailsClick(view: View?) {
		view?.let {
			when (view.tag) {
				"see all winners" -> {
					ContestAnalytics.trackContestWinnersView()
				}
			}
		}
		if (isSideMenu) {
			ContestAnalytics.trackUserProfileAction("View Contest Details")
		}
		listener?.showContestScreen(this, showContestListScreenUI)
	}

	companion object ContestBindings {
		@JvmStatic
		fun bindDates(textView: AppCompatTextView, contestViewModel: ContestItem?) {
			if (contestViewModel == null) {
				return
			}
			val startDate = contestViewModel.contest.startDate
			val endDate = contestViewModel.contest.endDate
			textView.text = ""
			textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
			if (!TextUtils.isEmpty(startDate)) {
				textView.setText(StringResources.contest_start_date)
				textView.append(startDate)
			}
			if (!TextUtils.isEmpty(endDate)) {
				textView.append("\n")
				textView.append(textView.context.getString(StringResources.contest_end_date))
				textView.append(endDate)
			}
			// The trim means dates made only of whitespace do not get the calendar icon.
			if (!TextUtils.isEmpty(textView.text.toString().trim())) {
				textView.setCompoundDrawablesWithIntrinsicBounds(
					ResourcesCompat.getDrawable(
						textView.context.resources,
						DrawableResources.ic_calender_24dp,
						textView.context.theme
					), null, null, null
				)
			}
		}

		@JvmStatic
		fun bindImage(imageView: AppCompatImageView, contestViewModel: ContestItem?) {
			if (contestViewModel == null) {
				return
			}
			if (TextUtils.isEmpty(contestViewModel.contest.image)) {
				contestViewModel.requestManager.clear(imageView)
				return
			}
			imageView.post {
				loadBannerImage(imageView, contestViewModel, contestViewModel)
			}
		}

		private fun loadBannerImage(
			imageView: AppCompatImageView,
			viewModel: ContestItem,
			contestViewModel: ContestItem,
		) {
			// The cast assumes the parent is a ViewGroup. The width matches the parent and the
			// height follows the ratio; for example, a 1080 px parent gives (1080 *
			// 0.5625).toInt() = 607.
			val parentWidth = (imageView.parent as ViewGroup).width
			imageView.layoutParams.width = parentWidth
			// 16:9 banner
			imageView.layoutParams.height = (parentWidth * 0.5625).toInt()
			// The same placeholder is shown while loading and when loading fails.
			viewModel.requestManager.load(
					contestViewModel.contest.image)
				.apply(
					RequestOptions()
						.error(DrawableResources.placeholder_rect)
						.placeholder(DrawableResources.placeholder_rect)
				)
				.into(imageView)
		}

		@JvmStatic
		fun bindButton(button: MaterialButton, isParticipated: Int, contestViewModel: ContestItem?) {
			if (contestViewModel == null) {
				return
			}
			val context = button.context
			if (contestViewModel.showContestListScreenUI) {
				val contestExpired = contestViewModel.contest.isExpired
				if (contestExpired == null || contestExpired != 0) {
					val buttonText = StringResources.contest_expired
					button.setText(context.getString(buttonText))
					contestViewModel.buttonText.set(context.getString(buttonText))
					button.isActivated = false
					contestViewModel.buttonVisibility.set(View.GONE)
					return
				}
				when (isParticipated) {
					0 -> {
						var participateText = StringResources.contest_participate
						button.setText(context.getString(participateText))
						contestViewModel.buttonText.set(context.getString(participateText))
						button.isActivated = true
					}
					1 -> {
						val participateText = StringResources.contest_participated
						button.setText(context.getString(participateText))
						contestViewModel.buttonText.set(context.getString(participateText))
						button.isActivated = false
					}
				}
			} else {
				// Outside list UI, the button always becomes the see-winners call to action, with
				// a right arrow and winner colors. The tag set here is the value the click
				// handlers compare against.
				button.setText(context.getString(StringResources.contest_cta_see_winners))
				button.setCompoundDrawablesWithIntrinsicBounds(
					null, null,
					ContextCompat.getDrawable(
						context,
						DrawableResources.ic_arrow_right_blue
					), null
				)
				button.setTextColor(ColorHelper.getColorOrDefault(ColorResources.contest_btn_winner_text))
				button.setBackgroundColor(ColorHelper.getColorOrDefault(ColorResources.contest_btn_winner_bg))
				button.tag = "see all winners"
			}
		}
	}
}
