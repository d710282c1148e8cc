/*
 * Backs one cuisine card in a list, choosing between a home-screen row layout and a full-list row
 * layout, and opens the cuisine's recipe list when tapped. Data binding calls the two companion
 * adapters: one loads the cuisine thumbnail with Glide, and the other sizes the card from a
 * dimension resource held by the row. The width defaults to a single dimension id and can be
 * replaced only through the three-argument constructor.
 */
package app.recipe.viewmodel

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.engine.database.recipe.model.CuisineEntity
import app.resources15.DimenIds
import app.resources15.DrawableIds
import app.resources15.LayoutIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.dallenia.recipe.ui.CuisineRecipesListActivity

class CuisineCardViewModel : RecyclerRow {

    private val fromHomeScreen: Boolean
    val cuisine: CuisineEntity
    /**
     * Holds a dimension resource id, not pixels; applyCardWidth resolves it against the card's
     * resources.
     */
    var cardWidth = DimenIds.cuisines_card_width
        private set

    constructor(
        fromHomeScreen: Boolean,
        cuisine: CuisineEntity
    ) {
        this.fromHomeScreen = fromHomeScreen
        this.cuisine = cuisine
    }

    constructor(
        fromHomeScreen: Boolean,
        cuisine: CuisineEntity,
        cardWidth: Int
    ) {
        this.fromHomeScreen = fromHomeScreen
        this.cuisine = cuisine
        this.cardWidth = cardWidth
    }

    override fun getLayoutId(): Int {
        return if (fromHomeScreen) LayoutIds.row_cuisines else LayoutIds.row_cuisine_list
    }

    fun onCuisineClick(view: View) {
        // Navigation needs both key and type, so a null in either one makes the tap do nothing.
        cuisine.key?.let { key ->
            cuisine.type?.let { type ->
                view.context.startActivity(
                    CuisineRecipesListActivity.newIntent(
                        view.context,
                        key, type, false, ""
                    )
                )
            }
        }

    }

    companion object {
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun bindImage(view: AppCompatImageView, cuisinesViewModel: CuisineCardViewModel) {
            loadImage(view, cuisinesViewModel)
        }

        private fun loadImage(imageView: AppCompatImageView, item: CuisineCardViewModel) {
            // Memory caching is skipped, so each bind decodes the image again, and the same
            // placeholder covers both loading and failure.
            val requestOptions =
                RequestOptions().skipMemoryCache(true).centerCrop().placeholder(DrawableIds.placeholder_rect)
                    .error(DrawableIds.placeholder_rect)

            Glide.with(imageView.context)
                .asBitmap()
                .apply(requestOptions)
                .load(item.cuisine.thumbImage)
                .into(imageView)
        }

        @BindingAdapter("cardWidth")
        @JvmStatic
        fun bindCardWidth(view: MaterialCardView, cuisinesViewModel: CuisineCardViewModel) {
            applyCardWidth(view, cuisinesViewModel)
        }

        private fun applyCardWidth(view: MaterialCardView, cuisinesViewModel: CuisineCardViewModel) {
            // getDimension returns pixels as a float and toInt truncates, so 160.5px becomes 160;
            // the existing layout params are changed in place.
            view.layoutParams.width = view.context.resources.getDimension(cuisinesViewModel.cardWidth).toInt()
        }
    }
}
