/*
 * Backs a recipe collection card row whose data binding adapter lays out a horizontal carousel of
 * cuisine cards built from cuisineInfoItems. Each bind makes a fresh FeedController, attaches it
 * with a horizontal LinearLayoutManager, replaces the spacing decorations and appends one
 * CuisineCardViewModel per category.
 */
package tracker.cards

import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.crashlytics.Logger
import app.feed.FeedController
import app.recipe.viewmodel.CuisineCardViewModel
import app.resources15.RecipeEntityMapper
import app.resources18.R
import app.resources2.SpacingItemDecoration2
import com.dallenia.recipe.data.Category
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import core.extensions.clearItemDecorations

class RecipeCollectionViewModel(
    private var fragment: Fragment?,
    var cuisineInfoItems: ArrayList<Category>?
) : RecyclerRow() {

    /**
     * Replaced on every bind, so models from an earlier bind never carry over.
     */
    private var carouselAdapter: FeedController? = null
    /**
     * Card padding in pixels, read from resources once; 0 means it has not been read yet.
     */
    private var padding: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.row_tracker_card_recipe_collection
    }

    companion object {
        @JvmStatic
        @BindingAdapter("setDataRecipeCollectionRecycler")
        fun bindRecycler(view: CustomRecyclerview, model: RecipeCollectionViewModel) {
            Logger.debug("RecipeCollectionVM","setData "+ view.hashCode())
            model.carouselAdapter = FeedController {}
            view.setAdapter(model.carouselAdapter)
            view.layoutManager = LinearLayoutManager(
                view.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Binding a recycled view again would otherwise stack another pair of spacing
            // decorations on top of the old ones.
            view.clearItemDecorations()

            if (model.padding == 0) {
                model.padding = view.context.resources.getDimension(app.resources18.R.dimen.card_padding).toInt()
            }

            view.addItemDecoration(
                SpacingItemDecoration2(
                    model.padding
                )
            )

            view.addItemDecoration(view.mVerticalSpaceItemDecoration)
            model.cuisineInfoItems?.let {


                for (category in it) {
                    // A null category gets no card; it is logged through Logger.error and the loop
                    // moves on to the next one.
                    category?.let {
                        model.carouselAdapter?.appendModel(
                            CuisineCardViewModel(
                                true,
                                RecipeEntityMapper.toCuisineEntity(category),
                                app.resources18.R.dimen.tracker_recipe_collection_card_width
                            )
                        )
                    } ?: run {
                        Logger.error(
                            "RecipeCollectionVM", "Exception at setData",
                            Exception("Recipe Collection item found null")
                        )
                    }
                }
            }
        }
    }
}
