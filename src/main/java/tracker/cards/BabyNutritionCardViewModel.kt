/*
 * Shows a nutrition card built from a BaseCardData of NutritionCardInfo. It has two binding
 * adapters. bindBackground paints the container with a two-colour vertical gradient taken from the
 * card data. If a colour code is missing or invalid, a resource colour is used in its place.
 * bindProperties inflates one nutrition item row per property into the container. It uses the
 * model's rendered flag and the container's tag together to skip rebuilding when the same model is
 * bound to the same container again.
 */
package tracker.cards

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.dallenia.trackerx.data.models.BaseCardData
import com.dallenia.trackerx.data.models.NutritionCardInfo
import app.article.base.RecyclerRow
import core.extensions.getLayoutInflater
import app.resources18.Colors
import app.resources18.LayoutIds
import app.binding10.NutritionItemBinding

/**
 * This view model handles the binding of the dynamic nutrition card.
 */
class BabyNutritionCardViewModel(val nutritionCardData: BaseCardData<NutritionCardInfo>) : RecyclerRow() {
    override fun getLayoutId(): Int = LayoutIds.row_baby_nutrition
    /**
     * Set by bindProperties once children are inflated. It only counts together with the container
     * tag, so a recycled container bound to a new model is still rebuilt.
     */
    var rendered: Boolean = false

    companion object BabyNutritionBindings {
        /**
         * Each colour starts as its resource default and is replaced only when parseColor
         * succeeds. A code such as "#FFAA00" is used as given. A null or malformed code throws,
         * the exception is printed, and the default stays.
         */
        fun createGradient(context: Context,colorCode1: String?,colorCode2: String?): GradientDrawable {
            var color1 = ContextCompat.getColor(context, Colors.butter_scotch)
            try {
                color1 = Color.parseColor(colorCode1)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            var color2 = ContextCompat.getColor(context, Colors.pale_gold)
            try {
                color2 = Color.parseColor(colorCode2)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val shape = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(color1, color2)
            )
            // Replaces the TL_BR orientation passed to the constructor, so the first colour sits
            // at the top and the second at the bottom.
            shape.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            shape.gradientType = GradientDrawable.LINEAR_GRADIENT
            return shape
        }

        @JvmStatic
        @BindingAdapter("bindBackground")
        fun bindBackground(
            container: LinearLayoutCompat,
            babyNutritionCardViewModel: BabyNutritionCardViewModel
        ) {
            container.background = createGradient(
                container.context,
                babyNutritionCardViewModel.nutritionCardData.data?.backgroundColor1,
                babyNutritionCardViewModel.nutritionCardData.data?.backgroundColor2
            )
        }

        @JvmStatic
        @BindingAdapter("bindProperties")
        fun bindProperties(
            container: LinearLayoutCompat,
            babyNutritionCardViewModel: BabyNutritionCardViewModel
        ) {
            // The tag check compares by identity. The early return happens only when this exact
            // model has already filled this exact container.
            if(babyNutritionCardViewModel.rendered && container.tag === babyNutritionCardViewModel)
                return

            // If data or properties is null, nothing happens. Existing children stay, and rendered
            // is not set, so a later bind tries again.
            babyNutritionCardViewModel.nutritionCardData.data?.properties?.let { properties ->
                container.removeAllViews()
                for (property in properties) {
                    // The row is inflated without attaching it to the container. It is added
                    // explicitly below, after its view model is set.
                    val binding = DataBindingUtil.inflate<NutritionItemBinding>(
                        getLayoutInflater(container.context),
                        LayoutIds.row_nutrition_property,
                        container,
                        false
                    )
                    binding.item = NutritionPropertyViewModel(property)
                    container.addView(binding.root)
                }
                // Flag and tag are set only after all children are added. Only a complete build
                // makes later binds of the same pair return early.
                babyNutritionCardViewModel.rendered = true
                container.tag = babyNutritionCardViewModel
            }
        }
    }
}
