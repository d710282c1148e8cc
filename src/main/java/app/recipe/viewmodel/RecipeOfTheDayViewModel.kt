/*
 * Backs one recipe card row in a recycler list. The constructor builds tagsText and bookmarked
 * from the recipe entity once. The layout reads those values and passes the model to two binding
 * adapters: one loads the image through Glide, the other sizes the root ConstraintLayout. The
 * width is either the full screen width or the dimension resource in cardWidth, and a tap opens
 * recipe details only while the network is available.
 */
package app.recipe.viewmodel

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.engine.database.recipe.model.LandingRecipeEntity
import app.resources15.DimenIds
import app.resources15.DrawableIds
import app.resources15.LayoutIds
import app.resources15.StringIds
import app.ui.NetworkUtils
import app.ui.ToastHelper
import com.bumptech.glide.Glide
import com.dallenia.recipe.ui.RecipeDetailsActivity

class RecipeOfTheDayViewModel(
        internal var context: Context?,
        val recipeData: LandingRecipeEntity,
        val isFullWidthCard: Boolean
) : RecyclerRow() {

    /**
     * This is a dimension resource id, not pixels, and applyCardWidth resolves it with
     * getDimension. The secondary constructor overwrites it after the init block has run.
     */
    var cardWidth: Int = DimenIds.tracker_recipe_of_the_day_small_card_width
    val tagsText = ObservableField("")

    val bookmarked = ObservableBoolean(false)

    /**
     * This constructor always creates a card that is not full-width, so the cardWidth passed here
     * is the width applyCardWidth applies.
     */
    constructor(context: Context?, recipeData: LandingRecipeEntity, cardWidth: Int) : this(context, recipeData, false) {
        this.cardWidth = cardWidth
    }

    init {
        bookmarked.set(recipeData.isBookmarked ?: false)
        if (recipeData.tags != null) {
            val tagList = mutableListOf<String>()
            // Each label keeps a trailing space, so the labels A and B join as "A " + separator +
            // "B ", where the separator is the bullet string padded with spaces.
            recipeData.tags.forEach { tags -> tagList.add(tags.label + " ") }
            if (tagList.isNotEmpty()) {
                // Without a context the bullet resource cannot be read, so tagsText stays empty
                // even when tags exist.
                context?.let {
                    val bullet = androidx.core.text.HtmlCompat.fromHtml(" " + it.getString(StringIds.bullet) + " ", 0)
                    tagsText.set(tagList.joinToString(bullet))
                }
            }
        }
    }

    override fun getLayoutId(): Int =
        LayoutIds.row_recommended_recipe_of_the_day

    companion object BindingAdapters {

        @BindingAdapter(BACKGROUND_IMAGE)
        @JvmStatic
        fun bindImage(imageView: AppCompatImageView, recipeTypeTwoOfTheDayViewModel: RecipeOfTheDayViewModel) {
            loadImage(imageView, recipeTypeTwoOfTheDayViewModel)
        }

        @BindingAdapter(CARD_WIDTH)
        @JvmStatic
        fun bindWidth(view: ConstraintLayout, model: RecipeOfTheDayViewModel) {
            applyCardWidth(view, model)
        }


        private fun loadImage(imageView: AppCompatImageView, recipeTypeTwoOfTheDayViewModel: RecipeOfTheDayViewModel) {
            val images = recipeTypeTwoOfTheDayViewModel.recipeData.images
            // The first entry of images wins; thumbImage is used only when images is null or
            // empty.
            val url = if (images != null && images.isNotEmpty()) images[0] else recipeTypeTwoOfTheDayViewModel.recipeData.thumbImage

            // With no url or no context Glide is never called, so the view keeps its current
            // drawable and the placeholder is not applied.
            if (url != null) {
                val requestOptions = com.bumptech.glide.request.RequestOptions().placeholder(DrawableIds.placeholder_rect).error(DrawableIds.placeholder_rect).centerCrop()
                val context = recipeTypeTwoOfTheDayViewModel.context
                if (context != null) {
                    // The image cross-fades in over 1000 ms, placeholder_rect shows while loading
                    // and on error, and centerCrop fills the view.
                    Glide.with(context)
                        .load(url)
                        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(1000))
                        .apply(requestOptions)
                        .into(imageView)
                }
            }
        }

        private fun applyCardWidth(view: ConstraintLayout, model: RecipeOfTheDayViewModel) {
            val context = view.context
            if (model.isFullWidthCard) {
                val layoutParams = view.layoutParams
                // The width is the screen width minus padding on both sides, truncated to an int:
                // a 1080 px screen with a card_padding of 48 px gives 1080 - 96 = 984 px.
                layoutParams.width = (context.resources.displayMetrics.widthPixels - 2 * context.resources.getDimension(DimenIds.card_padding)).toInt()
            } else view.layoutParams.width = view.context.resources.getDimension(model.cardWidth).toInt()
        }
    }

    fun onDetailsClick(view: View) {
        // When offline, a toast is shown and no activity starts.
        if (!NetworkUtils.isNetworkAvailable(view.context)) {
            ToastHelper.showToast(view.context, view.context?.getString(StringIds.recycler_internet_msg), 1)
            return
        }

        view.context.startActivity(RecipeDetailsActivity.getIntent(view.context, recipeData))
    }

}
