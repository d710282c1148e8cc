/*
 * Row model for a development card that holds a theme color and the card data, plus static binding
 * adapters that fill the card's views. Because the adapters are @JvmStatic, data-binding layouts
 * can call them with this row as the holder. bindSkills inflates one check-list row per entry in
 * cardData.data. It tags the container with the holder so the rows are rebuilt only for a new card
 * or on the first bind. onToggle switches maxItems between collapsed and expanded and relabels the
 * button. bindImage loads the card image with Glide or hides the view.
 */
package tracker.cards

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.binding10.BaseCheckListBinding
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import app.resources18.StringIds
import app.ui.TextFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.dallenia.trackerx.data.models.DevelopmentSkillsCardData
import android.view.LayoutInflater

class DevelopmentCardItem(var themeColor: Int, var cardData: DevelopmentSkillsCardData) : RecyclerRow() {
    /**
     * Starts at 3; onToggle switches it between 3 and 1000.
     */
    var maxItems = ObservableInt(3)
    /**
     * Stays true until bindSkills has built rows for this holder, then becomes false.
     */
    var needsRebuild = ObservableBoolean(true)

    init {
        needsRebuild.set(true)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_tracker_development_card
    }

    /**
     * The clicked view must be a MaterialButton, or the cast throws. Any value other than 3 counts
     * as expanded, so the next tap sets 3 again.
     */
    fun onToggle(view: View) {
        if (maxItems.get() == 3) {
            maxItems.set(1000)
            (view as MaterialButton).text = view.getResources().getString(StringIds.community_profile_show_less);
        } else {
            maxItems.set(3)
            (view as MaterialButton).text = view.getResources().getString(StringIds.community_profile_show_more);
        }
    }

    companion object {

        @JvmStatic
        fun bindSkills(view: LinearLayoutCompat, holder: DevelopmentCardItem) {
            val context = view.context
            // Rows are cleared on the first bind and whenever the container holds rows built for
            // another card; later binds of the same card keep the built rows.
            if (holder.needsRebuild.get() || view.tag !== holder) {
                view.removeAllViews()
            }
            // A repeat bind of the same holder finds needsRebuild false, the tag equal to the
            // holder and children present, so nothing is added. A null data list adds no rows but
            // still marks the holder as built.
            if (view.childCount == 0) {

                holder.cardData.data?.forEach {
                    val item = DevelopmentSkillsItem(it)
                    // The row is inflated with attachToRoot false and then added by addView, so
                    // each row is attached once. Each row gets its own DevelopmentSkillsItem as
                    // its binding model.
                    val binding: BaseCheckListBinding = DataBindingUtil.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, LayoutIds.row_tracker_development_item, view, false)
                    binding.viewModel = item
                    view.addView(binding.root)
                }
                holder.needsRebuild.set(false)
                // The check above compares references with !==, so a different holder with equal
                // data still clears and rebuilds the rows.
                view.tag = holder
            }
        }

        @JvmStatic
        fun bindImage(view: AppCompatImageView, holder: DevelopmentCardItem) {
            // isEmpty is true for both null and an empty string. Visibility is set both ways
            // because an earlier bind may have left this view GONE.
            if (!TextUtils.isEmpty(holder.cardData.image)) {
                view.visibility = View.VISIBLE
                val placeholder = DrawableIds.placeholder_rect
                // The same rectangle placeholder is shown while the image loads and if the load
                // fails, and the image is center-cropped.
                Glide.with(view).load(holder.cardData.image)
                        .apply(RequestOptions.centerCropTransform().placeholder(placeholder).error(placeholder))
                        .into(view)

            } else {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun bindButton(view: MaterialButton, holder: DevelopmentCardItem) {
            // Every bind marks the button as activated, whatever the holder holds.
            view.setActivated(true)
        }

        @JvmStatic
        fun bindDescription(view: AppCompatTextView, holder: DevelopmentCardItem) {
            view.text = TextFormatter.format(holder.cardData.description)
        }

    }
}
