/*
 * A recipe card row whose bookmark badge and bullet-joined tag text are worked out once, when the
 * row is built. A click opens the recipe details screen only when the network is up; otherwise it
 * shows a toast. The binding adapters load the thumbnail and give the last card extra end padding.
 */
package app.recipe.viewmodel

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.engine.database.recipe.model.LandingRecipeEntity
import app.resources15.R
import app.ui.NetworkUtils
import app.ui.ToastHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dallenia.recipe.ui.RecipeDetailsActivity
import text.html.HtmlUtils

class RecipeTypeTwoBigViewModel2(val recipeData: LandingRecipeEntity, val isLast: Boolean) :
    RecyclerRow() {
    override fun getLayoutId(): Int =
        R.layout.row_recipe_recommended_small

    var tagsText: ObservableField<String?> = ObservableField("")
    var badgeVisible: ObservableBoolean = ObservableBoolean(false)

    init {
        // A null bookmark flag counts as not bookmarked.
        badgeVisible.set(recipeData.isBookmarked ?: false)

        recipeData.tags?.let {
            // Each label gets a trailing space before the join; labels "Vegan" and "Quick" become
            // "Vegan " then HtmlUtils.bulletText then "Quick ".
            val myList = it.map { item ->
                item.label + " "
            }

            // With an empty tag list, the text stays the initial empty string.
            if (myList.isNotEmpty())
                tagsText.set(myList.joinToString(HtmlUtils.bulletText))
        }
    }

    fun onRecipeClick(view: View) {
        // When offline the method returns after the toast, so the details screen is never started.
        if (!NetworkUtils.isConnected(view.context)) {
            ToastHelper.showToast(
                view.context,
                view.context?.resources?.getString(R.string.recycler_internet_msg),
                1
            )
            return
        } else view.context.startActivity(
            RecipeDetailsActivity.getIntent(
                view.context,
                recipeData
            )
        )
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:image")
        fun bindImage(imageView: AppCompatImageView, recipeTypeTwoBigViewModel: RecipeTypeTwoBigViewModel2) {
            // The same drawable serves as loading and error image, so a failed thumbnail load
            // still shows the placeholder.
            val placeHolderImage = R.drawable.placeholder_rect
            val requestOptions = RequestOptions()
                .placeholder(placeHolderImage)
                .error(placeHolderImage)

            Glide.with(imageView)
                .asBitmap()
                .apply(requestOptions)
                .load(recipeTypeTwoBigViewModel.recipeData.thumbImage)
                .into(imageView)
        }

        @JvmStatic
        @BindingAdapter("app:applyPadding")
        fun bindPadding(view: ConstraintLayout, model: RecipeTypeTwoBigViewModel2) {
            // The dimension is a float in pixels, and toInt drops its fraction.
            val padding = view.context.resources.getDimension(R.dimen.card_padding).toInt()
            // the last card also gets padding on its end side
            if (model.isLast) view.setPadding(padding, 0, padding, 0)
            else view.setPadding(padding, 0, 0, 0)
        }
    }
}
