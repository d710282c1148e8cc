/*
 * Shows the first page of food categories, taken from the FoodViewModel shared with the activity,
 * as FoodCategoryRow rows. A tapped category is passed to FoodAndNutritionActivity.openFoodItems.
 */
package com.dallenia.food.views.fragments

import android.view.View
import androidx.fragment.app.activityViewModels
import app.engine.database.food.model.FoodCategoryEntity
import com.dallenia.food.viewmodels.FoodViewModel
import com.dallenia.food.views.activities.FoodAndNutritionActivity
import food.injection.HiltFoodCategoryListFragment
import food.listener.FoodCategoryListener
import food.viewmodel.FoodCategoryRow

/**
 * The food guide's categories. A tap opens the foods of that category.
 */
class FoodCategoryListFragment : HiltFoodCategoryListFragment(), FoodCategoryListener {

    /**
     * activityViewModels hands every food fragment in the activity the same FoodViewModel
     * instance.
     */
    private val viewModel: FoodViewModel by activityViewModels()

    companion object {
        fun newInstance(): FoodCategoryListFragment = FoodCategoryListFragment()
    }

    /**
     * A tap on the empty or error state asks again.
     */
    override fun onClick(view: View?) = fetchData()

    override fun fetchData() {
        // Nothing is requested when consumeCallback() returns true or totalCount is above zero.
        if (consumeCallback() || totalCount > 0) return
        // Only page 1 is asked for, and each call creates a fresh LiveData. The observer is tied
        // to the view's lifecycle, so it is dropped with the view.
        viewModel.loadFoodCategories(1).observe(viewLifecycleOwner) { categories ->
            categories.forEach { addViewHolder(FoodCategoryRow(it, this)) }
            // Paging stops after the first page, whatever it returned.
            setHasMoreData(false)
            if (categories.isEmpty()) onLoadEmpty() else onLoadFinished()
        }
    }

    /**
     * In any host other than FoodAndNutritionActivity, the cast yields null and the tap is
     * ignored.
     */
    override fun onFoodCategoryClick(foodCategory: FoodCategoryEntity, view: View?) {
        (activity as? FoodAndNutritionActivity)?.openFoodItems(foodCategory)
    }
}
