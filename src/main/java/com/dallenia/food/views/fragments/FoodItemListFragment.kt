/*
 * Shows the first page of one category's foods, taken from the shared FoodViewModel. Before each
 * FoodItemRow is built, every one of the food's permissions gets a badge drawable chosen from its
 * level. A tapped food goes to FoodAndNutritionActivity.openFoodDetails, together with the
 * category name shown on its row.
 */
package com.dallenia.food.views.fragments

import android.view.View
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import app.engine.database.food.model.FoodEntity
import app.food.tracking.DrawableRes
import com.dallenia.food.viewmodels.FoodViewModel
import com.dallenia.food.views.activities.FoodAndNutritionActivity
import food.injection.HiltFoodItemListFragment
import food.listener.FoodItemListener
import food.viewmodel.FoodItemRow

/**
 * The foods of one category ("category_id", "category_name"). A tap opens the food.
 */
class FoodItemListFragment : HiltFoodItemListFragment(), FoodItemListener {

    private val viewModel: FoodViewModel by activityViewModels()

    companion object {
        fun newInstance(categoryId: Int, categoryName: String?): FoodItemListFragment =
            FoodItemListFragment().apply {
                // Keeping these in the arguments bundle means they survive fragment recreation.
                arguments = Bundle().apply {
                    putInt("category_id", categoryId)
                    putString("category_name", categoryName)
                }
            }
    }

    /**
     * A tap on the empty or error state asks again.
     */
    override fun onClick(view: View?) = fetchData()

    override fun fetchData() {
        // This is the same early return as the other food lists: the load is skipped when
        // consumeCallback() is true or totalCount is above zero.
        if (consumeCallback() || totalCount > 0) return
        // When the name argument is null, each row falls back to its own food.category.
        val categoryName = arguments?.getString("category_name")
        // A missing argument, or missing arguments, asks for category 0.
        viewModel.loadFoodItems(arguments?.getInt("category_id") ?: 0, 1).observe(viewLifecycleOwner) { foods ->
            foods.forEach { food ->
                // Each permission level shows its badge icon, as the search results map them.
                food.permissions?.forEach { it.badge = badgeOf(it.permission) }
                addViewHolder(FoodItemRow(food, categoryName ?: food.category, this))
            }
            setHasMoreData(false)
            if (foods.isEmpty()) onLoadEmpty() else onLoadFinished()
        }
    }

    /**
     * Matching is case-insensitive, so "NOT_ALLOWED" maps to ic_not_allowed. A null or unknown
     * level gets 0.
     */
    private fun badgeOf(permission: String?): Int = when (permission?.lowercase()) {
        "cautious" -> DrawableRes.ic_cautious
        "not_allowed" -> DrawableRes.ic_not_allowed
        "little_allowed" -> DrawableRes.ic_little_allowed
        "allowed" -> DrawableRes.ic_allowed
        else -> 0
    }

    override fun onFoodItemClick(foodEntity: FoodEntity?, foodCategoryName: String?, imageView: ImageView?) {
        // A null food is ignored. The category name is passed exactly as the row supplies it.
        foodEntity?.let { (activity as? FoodAndNutritionActivity)?.openFoodDetails(it, foodCategoryName) }
    }
}
