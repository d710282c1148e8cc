/*
 * Shows a skills card made of a title image and a column of skill rows, which are inflated by hand
 * into a LinearLayoutCompat. The container's tag and the needsRefresh flag decide together whether
 * existing child views are reused. A rebind with the same model and no refresh keeps the children,
 * while a different model or a raised flag clears and rebuilds them. Each child row gets its own
 * SkillItemViewModel, so expand state lives in those child models.
 */
package tracker.cards

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import app.article.base.RecyclerRow
import app.binding10.PanelBaseBinding
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.dallenia.trackerx.data.models.SkillsCardData

class SkillCardViewModel(var themeColor: Int, var mSkillCardData: SkillsCardData) : RecyclerRow() {

    var columnCount = ObservableInt(3)

    var needsRefresh = ObservableBoolean(true)

    init {
        needsRefresh.set(true)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_tracker_skill_card
    }

    companion object Bindings {

        @BindingAdapter("tracker_skill_items")
        @JvmStatic
        fun inflateSkillItems(container: LinearLayoutCompat, model: SkillCardViewModel) {
            val context = container.context
            // The tag check compares identity. Example: a recycled container last bound to model A
            // is now bound to model B. Because tag !== B, the container is cleared and B's items
            // are inflated, even though needsRefresh is false.
            if (model.needsRefresh.get() || container.tag !== model) {
                container.removeAllViews()
            }
            // Children are still present here only when the same model is bound again without a
            // refresh, and in that case inflation is skipped.
            if (container.childCount == 0) {
                model.mSkillCardData.data?.forEach { item ->
                    val itemModel = SkillItemViewModel(item)
                    val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val binding: ViewDataBinding = DataBindingUtil.inflate(li, LayoutIds.row_tracker_skill_item, container, false)
                    (binding as PanelBaseBinding).setViewModel(itemModel)
                    container.addView(binding.root)
                }
                // Clearing the flag and tagging the container with this model let the next bind of
                // the same model skip the rebuild. This also happens when data is null and no rows
                // were added.
                model.needsRefresh.set(false)
                container.tag = model
            }
        }

        @BindingAdapter("title_image")
        @JvmStatic
        fun loadCardImage(imageView: AppCompatImageView, model: SkillCardViewModel) {
            // TextUtils.isEmpty treats null and an empty string alike. Either one hides the image
            // with GONE, so it takes no space.
            if (!TextUtils.isEmpty(model.mSkillCardData.image)) {
                imageView.visibility = View.VISIBLE
                Glide.with(imageView)
                        .load(model.mSkillCardData.image)
                        .apply(RequestOptions.centerCropTransform()
                                .error(DrawableIds.placeholder_rect)
                                .placeholder(DrawableIds.placeholder_rect))
                        .into(imageView)
            } else {
                imageView.visibility = View.GONE
            }
        }

    }
}
