/*
 * A recycler row for a symptoms card that builds its symptom rows by hand inside a container and
 * loads an optional header image. The symptoms adapter inflates the symptom row layout once per
 * entry and gives each row its own symptom item model, so clicks on those rows are handled by that
 * model. The model's expanded flag and the container's tag together decide whether a bind rebuilds
 * the rows.
 */
package tracker.cards

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import app.article.base.RecyclerRow
import app.binding10.SymptomItemBaseBinding
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import com.bumptech.glide.Glide
import com.dallenia.trackerx.data.models.BaseCardData
import com.dallenia.trackerx.data.models.Symptom
import core.extensions.getLayoutInflater

class SymptomsCardModel(
    val data: BaseCardData<List<Symptom>>
) : RecyclerRow() {

    // Set once the symptom rows have been added, so a rebind does not add them again
    var expanded: Boolean = false

    override fun getLayoutId(): Int {
        return LayoutIds.row_healing_symptoms
    }

    companion object {
        @JvmStatic
        @BindingAdapter("bind:symptoms")
        fun bindSymptoms(linearLayoutCompat: LinearLayoutCompat, model: SymptomsCardModel) {
            addSymptomViews(linearLayoutCompat, model)
        }

        @JvmStatic
        @BindingAdapter("bind:image")
        fun bindImage(appCompatImageView: AppCompatImageView, model: SymptomsCardModel) {
            loadImage(appCompatImageView, model)
        }

        /**
         * Adds one row per symptom. A later bind of this model to the container that already holds
         * its rows returns early and leaves the existing rows in place.
         */
        private fun addSymptomViews(linearLayoutCompat: LinearLayoutCompat, model: SymptomsCardModel) {
            // Both checks are needed, because a reused container tagged with another model is
            // rebuilt even when this model is already expanded. Example: model A with three
            // symptoms fills container C; rebinding A to C returns early; binding B with two
            // symptoms clears C down to two rows; binding A again rebuilds three rows.
            if (model.expanded && linearLayoutCompat.tag === model) return
            model.expanded = true
            // Clearing first keeps a previous model's rows out of the container. With null symptom
            // data, the container ends up empty.
            linearLayoutCompat.removeAllViews()
            linearLayoutCompat.tag = model
            model.data.data?.forEach { symptom ->
                val binding = DataBindingUtil.inflate<SymptomItemBaseBinding>(linearLayoutCompat.context!!.getLayoutInflater(), LayoutIds.row_symptom, linearLayoutCompat, false)
                binding.setModel(SymptomItemModel(symptom))
                linearLayoutCompat.addView(binding.root)
            }
        }

        private fun loadImage(appCompatImageView: AppCompatImageView, model: SymptomsCardModel) {
            // Same visibility rule as the icon loader: an empty image hides the view, otherwise
            // the view is shown with the rectangular placeholder for loading and errors.
            if (TextUtils.isEmpty(model.data.image)) {
                appCompatImageView.visibility = View.GONE
            } else {
                appCompatImageView.visibility = View.VISIBLE
                Glide.with(appCompatImageView).load(model.data.image)
                    .apply(com.bumptech.glide.request.RequestOptions.noTransformation().error(DrawableIds.placeholder_rect).placeholder(DrawableIds.placeholder_rect))
                    .into(appCompatImageView)
            }
        }
    }
}
