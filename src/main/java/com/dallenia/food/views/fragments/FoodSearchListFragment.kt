/*
 * Shows the first page of foods matching the "query" argument, through FoodViewModel.searchFoods.
 * A tapped food opens through FoodAndNutritionActivity.openFoodDetails.
 */
package com.dallenia.food.views.fragments

import android.view.View
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import app.engine.database.food.model.FoodEntity
import com.dallenia.food.viewmodels.FoodViewModel
import com.dallenia.food.views.activities.FoodAndNutritionActivity
import food.injection.HiltFoodSearchListFragment
import food.listener.FoodItemListener
import food.viewmodel.FoodItemRow

/**
 * The foods matching a search text ("query"). A tap opens the food.
 */
class FoodSearchListFragment : HiltFoodSearchListFragment(), FoodItemListener {

    private val viewModel: FoodViewModel by activityViewModels()

    companion object {
        fun newInstance(query: String): FoodSearchListFragment =
            FoodSearchListFragment().apply {
                // The query is stored in the arguments so it survives recreation.
                arguments = Bundle().apply { putString("query", query) }
            }
    }

    /**
     * A tap on the empty or error state asks again.
     */
    override fun onClick(view: View?) = fetchData()

    override fun fetchData() {
        val query = arguments?.getString("query").orEmpty()
        // An empty query, whether the argument is missing or "", returns before any request. In
        // that case neither onLoadEmpty nor onLoadFinished is called here.
        if (consumeCallback() || totalCount > 0 || query.isEmpty()) return
        viewModel.searchFoods(query, 1).observe(viewLifecycleOwner) { foods ->
            foods.forEach { addViewHolder(FoodItemRow(it, it.category, this)) }
            setHasMoreData(false)
            if (foods.isEmpty()) onLoadEmpty() else onLoadFinished()
        }
    }

    override fun onFoodItemClick(foodEntity: FoodEntity?, foodCategoryName: String?, imageView: ImageView?) {
        // A null food is ignored, and a host other than FoodAndNutritionActivity ignores the tap.
        foodEntity?.let { (activity as? FoodAndNutritionActivity)?.openFoodDetails(it, foodCategoryName) }
    }
}
