/*
 * Shows a navigation card with one tap action. If the card's baseTarget is "leave_healing_mode",
 * the tap goes to the optional healing-mode callback. Any other target is routed through
 * DeepLinkRouter. One adapter marks the card's button as activated.
 */
package tracker.cards

import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.dallenia.trackerx.data.models.NavigationCardData
import app.article.base.RecyclerRow
import app.ui.DeepLinkRouter
import app.resources18.LayoutIds

class NavigationCardViewModel(
    var navigationCard: NavigationCardData,
    private val healingModeCallback: HealingModeCallback?
) : RecyclerRow() {

    override fun getLayoutId(): Int = LayoutIds.row_tracker_card_navigation

    /**
     * For "leave_healing_mode", a null callback makes the tap do nothing. Every other target goes
     * to the router with no meta data.
     */
    fun onClick(view: View) {
        val context = view.context
        navigationCard.let { navigationCard ->
            if(navigationCard.baseTarget == "leave_healing_mode") {
                healingModeCallback?.onLeaveHealingMode()
            } else {
                DeepLinkRouter.navigateToTarget(context, navigationCard.baseTarget, null, false, "")
            }
        }
    }

    interface HealingModeCallback{
        fun onLeaveHealingMode()
    }
    /**
     * Used in the row_tracker_card_navigation layout file via NavigationBindings.
     */
    companion object NavigationBindings {
        /**
         * The model is not read, so every bound button ends up activated.
         */
        @JvmStatic
        @BindingAdapter("bind:isActivated")
        fun bindActivated(
            btn: MaterialButton,
            model: NavigationCardViewModel
        ) {
            btn.isActivated = true
        }
    }
}
