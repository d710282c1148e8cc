/*
 * Row that hosts a horizontal carousel of recipes. Each call to bindRecycler creates a fresh
 * FeedController and a horizontal LinearLayoutManager and resets the item decorations. It then
 * appends one RecipeOfTheDayViewModel per recipe. A single recipe is built with a true flag, while
 * several are each built with the small-card width dimension id.
 */
package tracker.cards

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.crashlytics.Logger
import app.feed.FeedController
import app.recipe.viewmodel.RecipeOfTheDayViewModel
import app.resources15.RecipeEntityMapper
import app.resources18.DimensionIds
import app.resources18.LayoutIds
import app.resources2.SpacingItemDecoration2
import com.dallenia.recipe.data.Recipes
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import core.extensions.clearItemDecorations

class RecipeCarouselItem(var fragment: Fragment?, var recipes: ArrayList<Recipes>?) : RecyclerRow() {
    /**
     * A new adapter replaces this one on every bindRecycler call.
     */
    private var adapter: FeedController? = null
    /**
     * Card padding in pixels, read from card_padding on the first bind; 0 means it has not been
     * read yet.
     */
    private var padding = 0

    override fun getLayoutId(): Int {
        return LayoutIds.row_tracker_card_recipe_v2
    }

    companion object {

        @JvmStatic
        fun bindRecycler(carouselView: CustomRecyclerview, model: RecipeCarouselItem) {

            Logger.log("TrackerCardRecipeVM", "setData ${carouselView.hashCode()}")

            // Item clicks are not handled by this carousel
            model.adapter = FeedController(View.OnClickListener { })
            carouselView.setAdapter(model.adapter)

            val layoutManager = LinearLayoutManager(
                carouselView.context, LinearLayoutManager.HORIZONTAL, false
            )
            carouselView.setLayoutManager(layoutManager)
            // Two decorations are added on each bind, so clearing first keeps them from piling up
            // when the same view is bound again.
            carouselView.clearItemDecorations()
            if (model.padding == 0) {
                model.padding =
                    carouselView.context.resources.getDimension(DimensionIds.card_padding).toInt()
            }
            carouselView.addItemDecoration(SpacingItemDecoration2(model.padding))
            carouselView.addItemDecoration(carouselView.mVerticalSpaceItemDecoration)
            // For a null or empty list, the adapter and layout manager are still set, and the
            // carousel shows no items.
            if (model.recipes == null || model.recipes!!.isEmpty())
                return
            // For example, one recipe gives one model built with true, while three recipes give
            // three models, each built with tracker_recipe_of_the_day_small_card_width.
            if (model.recipes!!.size == 1) {
                model.adapter?.appendModel(
                    RecipeOfTheDayViewModel(
                        carouselView.context,
                        RecipeEntityMapper.toLandingRecipeEntity(model.recipes!![0]),
                        true
                    )
                )
                return
            }
            // Models are appended in list order.
            model.recipes!!.forEach {
                model.adapter?.appendModel(
                    RecipeOfTheDayViewModel(
                        carouselView.context,
                        RecipeEntityMapper.toLandingRecipeEntity(it),
                        DimensionIds.tracker_recipe_of_the_day_small_card_width
                    )
                )
            }
        }
    }
}
