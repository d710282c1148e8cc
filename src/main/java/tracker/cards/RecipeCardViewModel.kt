/*
 * Shows a row of recipes in a horizontal CustomRecyclerview. On the first bind of a model,
 * "bindRecipeList" builds a FeedController, attaches it with a horizontal LinearLayoutManager and
 * fills it from the recipe list; later binds reuse that controller. The view's tag records the
 * model it last showed. The adapter and layout manager are set again only when a view moves to a
 * different model.
 */
package tracker.cards

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.base.RecyclerRow
import app.feed.FeedController
import app.resources18.LayoutIds
import app.recipe.viewmodel.RecipeTypeTwoBigViewModel
import app.recipe.viewmodel.RecipeTypeTwoBigViewModel2
import app.resources15.RecipeEntityMapper
import com.dallenia.recipe.data.Recipes
import com.dallenia.recycler.view.customviews.CustomRecyclerview

class RecipeCardViewModel(
    var recipes: ArrayList<Recipes>?
) : RecyclerRow() {

    private var adapter: FeedController? = null
    /**
     * Becomes true during the first bind and is never reset, which keeps the fill step from
     * running twice for one model.
     */
    private var bound = false

    override fun getLayoutId(): Int {
        return LayoutIds.row_tracker_card_recipe
    }

    companion object Binder {
        @JvmStatic
        @BindingAdapter("bindRecipeList")
        fun bindRecipeList(
            recyclerView: CustomRecyclerview,
            trackerCardRecipeViewModel: RecipeCardViewModel
        ) {
            // Setup runs once per model. Later binds with the same model only attach the existing
            // adapter to a new view, so the adapter and its items stay as first built.
            if (!trackerCardRecipeViewModel.bound) {
                val onRecipeClickListener = View.OnClickListener { noOpClick(it) }
                trackerCardRecipeViewModel.adapter = FeedController(onRecipeClickListener)
                recyclerView.setAdapter(trackerCardRecipeViewModel.adapter)
                recyclerView.reset()
                recyclerView.layoutManager = LinearLayoutManager(
                    recyclerView.context, RecyclerView.HORIZONTAL, false
                )
                trackerCardRecipeViewModel.bound = true
                // A null or empty list leaves the controller with no items.
                trackerCardRecipeViewModel.recipes?.run {
                    if (this.isNotEmpty()) {
                        // A lone recipe becomes a RecipeTypeTwoBigViewModel. Two or more recipes
                        // each become a RecipeTypeTwoBigViewModel2 whose flag marks the last one,
                        // so for three recipes the flags are false, false, true.
                        if (this.size == 1) {
                            val recipeTypeTwoBigViewModel = RecipeTypeTwoBigViewModel(
                                RecipeEntityMapper.toLandingRecipeEntity(
                                    this[0]
                                )
                            )
                            trackerCardRecipeViewModel.adapter?.appendModel(
                                recipeTypeTwoBigViewModel
                            )
                        } else {
                            trackerCardRecipeViewModel.recipes?.forEach { recipe ->
                                trackerCardRecipeViewModel.adapter?.appendModel(
                                    RecipeTypeTwoBigViewModel2(
                                        RecipeEntityMapper.toLandingRecipeEntity(recipe),
                                        this.indexOf(recipe) == this.size - 1
                                    )
                                )
                            }
                        }
                    }
                }

            } else if (recyclerView.tag !== trackerCardRecipeViewModel) {
                // Reached when the view was last tagged with another model or was never tagged, so
                // the existing controller is attached to this view again.
                recyclerView.setAdapter(trackerCardRecipeViewModel.adapter)
                recyclerView.reset()
                recyclerView.layoutManager = LinearLayoutManager(
                    recyclerView.context, RecyclerView.HORIZONTAL, false
                )
            }
            // Because the tag is set last, a repeat bind of the same model to the same view
            // changes nothing.
            recyclerView.tag = trackerCardRecipeViewModel
        }

        private fun noOpClick(view: View) { /* do nothing */
        }
    }
}
