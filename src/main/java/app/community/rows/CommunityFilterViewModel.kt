/*
 * A recycler row for one community sub-filter option. A tap reports the filter to analytics, logs
 * it and hands it to an optional selection listener. A binding adapter pads the row according to
 * its selected flag.
 */
package app.community.rows

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.crashlytics.Logger
import app.engine.database.tools.CommunitySubFilterEntity
import app.resources12.CommunityEventTracker
import app.resources12.Dimens
import app.resources12.LayoutIds

class CommunityFilterViewModel : RecyclerRow() {
    private var listener: FilterSelectionListener? = null
    /**
     * Must be assigned before the row is tapped or bound; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subFilter: CommunitySubFilterEntity
    var selected = false

    override fun getLayoutId(): Int {
        return LayoutIds.row_community_filter
    }

    /**
     * Tracking and logging always run; the listener is called only when one is set.
     */
    fun onOptionSelected(view: View) {
        CommunityEventTracker.trackCommunityFilterClick(subFilter.type)
        Logger.debug("ExpertQAActivity","on option select:: "+subFilter.type)
        listener?.onFilterSelected(subFilter)
    }

    interface FilterSelectionListener {
        fun onFilterSelected(selectedFilter: CommunitySubFilterEntity)
    }

    companion object {

        /**
         * Left padding is always the card padding, and right padding is added only when selected.
         * A card_padding of 16.7px truncates to 16, giving (16, 0, 16, 0) when selected and (16,
         * 0, 0, 0) otherwise.
         */
        @BindingAdapter("cl")
        @JvmStatic
        fun applyPadding(cl: ConstraintLayout, viewModel: CommunityFilterViewModel) {
            var padding = cl.context.resources.getDimension(Dimens.card_padding).toInt()

            if (viewModel.selected)
                cl.setPadding(padding, 0, padding, 0)
            else
                cl.setPadding(padding, 0, 0, 0)
        }

    }
}
