/*
 * A recycler row for one symptom. A click routes to the symptoms screen with the symptom's key,
 * and a binding adapter shows or hides the symptom's icon.
 */
package tracker.cards

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import app.ui.DeepLinkRouter
import com.bumptech.glide.Glide
import com.dallenia.data.TargetMetaData
import com.dallenia.trackerx.data.models.Symptom

class SymptomItemModel(val symptom: Symptom) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_symptom
    }

    fun onSymptomClick(view: View) {
        // A null key makes the click do nothing. Otherwise the key travels to the route as the
        // meta data's target text.
        symptom.key?.let {
            val metaData = TargetMetaData()
            metaData.targetText = it
            DeepLinkRouter.navigateToTarget(view.context, "healing_symptoms_activity", metaData, false, "")
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("bind:icon")
        fun bindIcon(appCompatImageView: AppCompatImageView, model: SymptomItemModel) {
            loadIcon(appCompatImageView, model)
        }

        private fun loadIcon(appCompatImageView: AppCompatImageView, model: SymptomItemModel) {
            // A null or empty icon URL hides the view rather than showing a placeholder.
            if (TextUtils.isEmpty(model.symptom.iconImage)) {
                appCompatImageView.visibility = View.GONE
            } else {
                // Visibility is set back explicitly, so a view hidden by an earlier bind shows
                // again when it is reused.
                appCompatImageView.visibility = View.VISIBLE
                // The circular placeholder shows both while loading and on failure, and no Glide
                // transformation is applied to the icon.
                Glide.with(appCompatImageView).load(model.symptom.iconImage)
                    .apply(com.bumptech.glide.request.RequestOptions.noTransformation().error(DrawableIds.ic_placeholder_circle).placeholder(DrawableIds.ic_placeholder_circle))
                    .into(appCompatImageView)
            }
        }
    }
}
