/*
 * A recycler row that holds one symptom, a caller-owned visibility observable and a Glide
 * RequestManager. Its binding adapter loads the symptom icon through that RequestManager, so the
 * load follows whatever scope the caller created the manager for.
 */
package tracker.cards

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.dallenia.trackerx.data.models.Symptoms

class SymptomItem(var symptoms: Symptoms, var visibility: ObservableInt, var requestManager: RequestManager): RecyclerRow(){
    override fun getLayoutId(): Int = LayoutIds.row_symptoms_item

    companion object {

        @JvmStatic
        @SuppressLint("CheckResult")
        @BindingAdapter("app:icon")
        fun bindIcon(imageView: AppCompatImageView, model: SymptomItem) {
            // An empty or null icon hides the view and starts no load. The circular placeholder
            // covers both the loading and the error states.
            if (TextUtils.isEmpty(model.symptoms.iconImage)) {
                imageView.visibility = View.GONE
                return
            }
            imageView.visibility = View.VISIBLE
            model.requestManager.load(model.symptoms.iconImage)
                .apply(
                    RequestOptions.noTransformation().error(DrawableIds.ic_placeholder_circle)
                        .placeholder(DrawableIds.ic_placeholder_circle)
                ).into(imageView)
        }

    }
}
