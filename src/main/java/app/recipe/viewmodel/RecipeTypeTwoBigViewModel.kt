/*
 * Backs the large recipe card row. The constructor turns the recipe's tags into one
 * bullet-separated line and seeds the bookmark flag, and the layout reads both. The image binding
 * adapter loads the thumbnail through Glide, and a tap opens recipe details only while the network
 * is available.
 */
package app.recipe.viewmodel

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.engine.database.recipe.model.LandingRecipeEntity
import app.resources15.DrawableIds
import app.resources15.LayoutIds
import app.resources15.StringIds
import app.ui.NetworkUtils
import app.ui.ToastHelper
import com.bumptech.glide.Glide
import com.dallenia.recipe.ui.RecipeDetailsActivity
import text.html.HtmlUtils

class RecipeTypeTwoBigViewModel(
        val recipeData: LandingRecipeEntity
) : RecyclerRow() {

    val tagsText = ObservableField("")

    val bookmarked = ObservableBoolean(false)

    init {
        bookmarked.set(recipeData.isBookmarked ?: false)
        if (recipeData.tags != null) {
            val tagList = mutableListOf<String>()
            // Each label keeps a trailing space before HtmlUtils.bulletText is placed between
            // labels; an empty tag list leaves tagsText as the empty string.
            recipeData.tags.forEach { tags -> tagList.add(tags.label + " ") }
            if (tagList.isNotEmpty()) {
                tagsText.set(tagList.joinToString(HtmlUtils.bulletText))
            }
        }
    }

    override fun getLayoutId(): Int =
        LayoutIds.row_recipe_recommended_big

    companion object BindingAdapters {

        @BindingAdapter(BACKGROUND_IMAGE)
        @JvmStatic
        fun bindImage(imageView: AppCompatImageView, recipeTypeTwoBigViewModel: RecipeTypeTwoBigViewModel) {
            loadImage(imageView, recipeTypeTwoBigViewModel)
        }

        private fun loadImage(imageView: AppCompatImageView, recipeTypeTwoBigViewModel: RecipeTypeTwoBigViewModel) {
            // No Glide transformation is applied, which leaves scaling to the view;
            // placeholder_rect shows while loading and when the load fails.
            val requestOptions = com.bumptech.glide.request.RequestOptions.noTransformation().placeholder(DrawableIds.placeholder_rect).error(DrawableIds.placeholder_rect)
            // Glide.with(imageView) ties the request to the view's lifecycle, and only thumbImage
            // is loaded, never the images list.
            Glide.with(imageView)
                .asBitmap()
                .apply(requestOptions)
                .load(recipeTypeTwoBigViewModel.recipeData.thumbImage)
                .into(imageView)
        }
    }

    fun onDetailsClick(view: View) {
        // When offline, a toast is shown and the details screen is not opened.
        if (!NetworkUtils.isNetworkAvailable(view.context)) {
            ToastHelper.showToast(view.context, view.context?.getString(StringIds.recycler_internet_msg), 1)
            return
        }

        view.context.startActivity(RecipeDetailsActivity.getIntent(view.context, recipeData))
    }

}
