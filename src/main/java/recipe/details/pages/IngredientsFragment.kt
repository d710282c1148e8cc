/*
 * Lists a recipe's ingredients on a recycler page. newInstance puts the list in the arguments
 * under "ingredient", and onAttach copies it into the field. The base recycler fragment then
 * drives fetchData, which turns each ingredient into a row view model. The rows come from those
 * arguments, not from a request, but the page is only filled while a network is reported as
 * connected.
 */
package recipe.details.pages

import android.content.Context
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.dallenia.recipe.data.Ingredient
import com.dallenia.recipe.ui.RecipeDetailsFragment
import app.emptystate.ListEmptyStateViewModel
import app.crashlytics.Logger
import app.recycler.BaseRecyclerFragment
import app.resources15.DrawableIds
import resources.StringIds
import app.resources15.ViewIds
import app.ui.NetworkUtils
import app.recipe.viewmodel.IngredientViewModel

class IngredientsFragment : BaseRecyclerFragment() {

    private var ingredients: ArrayList<Ingredient>? = ArrayList<Ingredient>()

    companion object {
        fun newInstance(ingredientsArray: ArrayList<Ingredient>?) =
            IngredientsFragment().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList("ingredient", ingredientsArray)
                arguments = bundle
            }
    }

    override fun fetchData() {
        resetState()
        // When offline, the empty state is shown and no rows are added, even though the
        // ingredients are already held.
        if (!NetworkUtils.isNetworkConnected(requireContext())) {
            onLoadEmpty()
            return
        }
        onLoadStarted()
        val ingredients = ingredients
        if (ingredients != null) {
            addIngredients(ingredients)
            onLoadFinished()
        } else {
            setHasMoreData(false)
            onLoadFinished()
        }
    }


    private fun addIngredients(ingredients: ArrayList<Ingredient>){
        if (ingredients.isNotEmpty()) {
            ingredients.forEach { ingredient ->
                addViewHolder(IngredientViewModel(ingredient, Glide.with(this)))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        arguments?.let {
            // A bundle without the list gives an empty list, so fetchData then adds no rows.
            ingredients = it.getParcelableArrayList("ingredient") ?: ArrayList()
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        when (id) {
            ViewIds.btn_retry -> {
                // A reload is only asked for when the list already has rows. The cast needs the
                // parent fragment to be a RecipeDetailsFragment.
                if(!isListEmpty()){
                    Logger.log("RecipeIngredientFragment", "load recipe details from ingredient fragment")
                    var fragment = parentFragment as RecipeDetailsFragment
                    fragment.reloadRecipe()
                }
            }
        }
    }

    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(StringIds.recycler_label_no_result)
            .setDrawableRes(DrawableIds.ic_recipe_error)
            .build()
    }
}
