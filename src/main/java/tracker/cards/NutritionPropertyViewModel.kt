/*
 * Row model for one nutrition property. Its binding adapter loads the property's icon with Glide,
 * scaled to fit inside the image view.
 */
package tracker.cards

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dallenia.trackerx.data.models.NutritionProperty

class NutritionPropertyViewModel(var property: NutritionProperty) : RecyclerRow() {
    override fun getLayoutId(): Int {
        return LayoutIds.row_nutrition_property
    }

    companion object NutritionBindingAdapters {
        @BindingAdapter("setPropertyImage")
        @JvmStatic
        fun loadIcon(iconImage: AppCompatImageView, viewModel: NutritionPropertyViewModel) {
            // The square placeholder appears while the image loads and stays if the load fails or
            // the icon is null.
            Glide.with(iconImage)
                .load(viewModel.property.icon)
                .apply(
                    RequestOptions.centerInsideTransform()
                        .placeholder(DrawableIds.placeholder_square)
                        .error(DrawableIds.placeholder_square)
                )
                .into(iconImage)
        }
    }
}
