/*
 * Builds a plain vertical list of TextViews inside a ScrollView, with no layout file. A food
 * handed over by the list overload is shown at once. Otherwise the "food_id" argument is resolved
 * through FoodViewModel.loadFood, and the result is shown when it arrives. show rebuilds every
 * line each time, and addLine drops empty texts, so missing fields leave no blank rows.
 */
package com.dallenia.food.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.engine.database.food.model.FoodEntity
import com.dallenia.food.viewmodels.FoodViewModel
import food.injection.HiltFoodItemDetailsFragment
import text.html.HtmlUtils

/**
 * One food: its name, category, nutrition and what each permission says (for example whether it
 * is safe in pregnancy). The food is handed over from a list, or loaded by its id ("food_id").
 */
class FoodItemDetailsFragment : HiltFoodItemDetailsFragment() {

    private val viewModel: FoodViewModel by activityViewModels()
    /**
     * Only the food-taking factory sets this field, and it is not saved in the arguments. A
     * fragment recreated from saved state therefore starts with null and reloads the food by its
     * id.
     */
    private var food: FoodEntity? = null
    /**
     * This holds the inner layout that show fills. show returns without drawing while it is null.
     */
    private var content: LinearLayout? = null

    companion object {
        fun newInstance(foodId: String): FoodItemDetailsFragment =
            FoodItemDetailsFragment().apply {
                arguments = Bundle().apply { putString("food_id", foodId) }
            }

        fun newInstance(food: FoodEntity, categoryName: String?): FoodItemDetailsFragment =
            newInstance(food.foodId?.toString().orEmpty()).also {
                it.food = food
                // The other overload has just created arguments, so the category name is added to
                // the same bundle.
                it.arguments?.putString("category_name", categoryName)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        content = layout
        return ScrollView(requireContext()).apply { addView(layout) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val shown = food
        if (shown != null) {
            show(shown)
        } else {
            // An empty id is still passed to loadFood. A null result is skipped, which leaves the
            // screen empty.
            viewModel.loadFood(arguments?.getString("food_id").orEmpty()).observe(viewLifecycleOwner) {
                // The loaded food is kept in the field as well as shown.
                it?.let { loaded -> food = loaded; show(loaded) }
            }
        }
    }

    private fun show(food: FoodEntity) {
        val layout = content ?: return
        // Clearing first means a repeated call replaces the lines instead of appending a second
        // copy.
        layout.removeAllViews()
        addLine(layout, food.name)
        // The category name from the arguments takes precedence over the food's own category.
        addLine(layout, arguments?.getString("category_name") ?: food.category)
        // Each permission becomes "name: permission" followed by its description on a new line.
        // For example, a description of null still yields "Pregnancy: allowed\n", which is
        // non-empty and so gets a line.
        food.permissions?.forEach { addLine(layout, "${it.name}: ${it.permission}\n${it.description.orEmpty()}") }
        addLine(layout, HtmlUtils.fromHtml(food.nutrition))
    }

    private fun addLine(layout: LinearLayout, text: CharSequence?) {
        // Null or empty text adds no view, for example when a food has no name or no nutrition
        // text.
        if (text.isNullOrEmpty()) return
        layout.addView(TextView(requireContext()).apply { this.text = text })
    }
}
