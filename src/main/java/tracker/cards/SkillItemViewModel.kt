/*
 * Backs one expandable skill row made of an HTML title, an optional image and a list of HTML
 * bullet points that a toggle shows or hides. Expansion is held in two observables,
 * contentVisibility and arrowRotation, and updateExpanded sets both in each branch so the
 * visibility and the arrow angle stay matched. The first state comes from the item's expanded
 * flag. Later taps flip the state based on the current visibility rather than the flag, which is
 * not written back here.
 */
package tracker.cards

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import app.resources18.ViewIds
import app.ui.TextFormatter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.dallenia.trackerx.data.models.DevelopmentSkillsCardItemData
import core.extensions.setHtmlText

class SkillItemViewModel(val mSkillsCardItemData: DevelopmentSkillsCardItemData) : RecyclerRow() {

    var contentVisibility = ObservableInt(View.GONE)
    var arrowRotation = ObservableInt(0)

    init {
        updateExpanded(mSkillsCardItemData.expanded)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_tracker_skill_item
    }

    // A flag of 1 shows the details and turns the arrow around
    private fun updateExpanded(flag: Int?) {
        // Any value other than 1, including null, 0 or 2, counts as collapsed.
        if (flag == null || flag != 1) {
            contentVisibility.set(View.GONE)
            arrowRotation.set(0);
        } else {
            contentVisibility.set(View.VISIBLE)
            arrowRotation.set(180);
        }
    }

    /**
     * The tap reads the current visibility: GONE expands to rotation 180, and anything else
     * collapses to rotation 0. So a row built with expanded = 1 collapses on its first tap.
     */
    fun onToggleClick(view: View) {
        if (contentVisibility.get() == View.GONE) {
            updateExpanded(1)
        } else {
            updateExpanded(0)
        }
    }

    companion object Bindings {
        @BindingAdapter("tracker_add_bullet_points")
        @JvmStatic
        fun addBulletPoints(container: LinearLayoutCompat, model: SkillItemViewModel) {
            val context = container.context
            // Bullets are rebuilt from scratch on every bind, with one row_txt_bullet view for
            // each string in data. A null list leaves the container empty.
            container.removeAllViews()
            if (container.childCount == 0) {
                model.mSkillsCardItemData.data?.forEach { itemData ->
                    val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // With a null parent, the inflated root gets no layout params from its XML.
                    // addView then gives it the container's default params.
                    val view = li.inflate(LayoutIds.row_txt_bullet, null)
                    val textField = view.findViewById<AppCompatTextView>(ViewIds.txt_point)
                    textField.setHtmlText(itemData)
                    container.addView(view)
                }
            }
        }

        @BindingAdapter("image_url")
        @JvmStatic
        fun loadImage(imageView: AppCompatImageView, model: SkillItemViewModel) {
            // This follows the card image logic, but uses the square placeholder for both loading
            // and errors.
            if (!TextUtils.isEmpty(model.mSkillsCardItemData.image)) {
                imageView.visibility = View.VISIBLE
                Glide.with(imageView)
                        .load(model.mSkillsCardItemData.image)
                        .apply(RequestOptions.centerCropTransform()
                                .error(DrawableIds.placeholder_square)
                                .placeholder(DrawableIds.placeholder_square))
                        .into(imageView)
            } else {
                imageView.visibility = View.GONE
            }
        }

        @BindingAdapter("htmlText")
        @JvmStatic
        fun setTitleText(appCompatTextView: AppCompatTextView, model: SkillItemViewModel) {
            // The title is converted with TextFormatter.fromHtml, while each bullet is set through
            // the setHtmlText extension on its text view.
            appCompatTextView.text = TextFormatter.fromHtml(model.mSkillsCardItemData.title)
        }

    }
}
