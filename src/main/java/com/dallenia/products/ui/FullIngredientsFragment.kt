/*
 * Shows a product's full ingredient list. The id comes from the arguments set by newInstance, and
 * fetchData asks the view model to load the ingredients. The observer set up in onViewCreated
 * turns a successful result into one row per ingredient, or reports an error. Retry clicks run
 * fetchData again.
 */
package com.dallenia.products.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.hilt.injection.HiltBaseFragment
import com.dallenia.products.R
import com.dallenia.products.v2.viewmodels.ProductDetailViewModel
import app.ui.ColorHelper
import app.ui.NetworkUtils
import app.ui.WindowColors
import core.extensions.getDimensionPx
import app.productdetails.KeyIngredientsItem
import result.ApiError
import result.Failure
import result.Success

class FullIngredientsFragment : HiltBaseFragment() {
    private var productId: String = ""
    private fun readProductId() {
        // A missing argument and a null id passed to newInstance both yield an empty string.
        productId = arguments?.getString("product_id")?:""
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readProductId()
    }

    companion object Launcher {
        fun newInstance(productId: String?): FullIngredientsFragment {
            val fragment = FullIngredientsFragment()
            val args = Bundle()
            args.putString("product_id", productId)
            fragment.arguments = args
            return fragment
        }
    }


    val viewModel: ProductDetailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setBackgroundColor(ColorHelper.getColorOrDefault(R.color.feed_list_bg))
        WindowColors.setWindowBackgroundFromResource(
            requireContext(),
            activity?.window, R.color.feed_list_bg
        )
        // Left and right padding use the activity vertical margin dimension in pixels; top and
        // bottom use a fixed 8 pixels.
        val margin = getContext()?.let { context ->
            getDimensionPx(context, R.dimen.activity_vertical_margin)
        }
        binding.recyclerView.setPadding(margin!!, 8, margin, 8)
        setHasOptionsMenu(true)

        // Each event is consumed once through getContentIfNotHandled; null content matches no type
        // branch and is ignored by else.
        viewModel.ingredientsLiveData.observe(viewLifecycleOwner) { event ->
            when (val result = event?.getContentIfNotHandled()) {
                is Success -> {
                    val ingredientsDtoResponse = result.data
                    val fullIngredients = ingredientsDtoResponse.response?.fullIngredients
                    // map is used only for its side effect: each ingredient becomes a
                    // KeyIngredientsItem row with the flag true. A null list adds nothing but
                    // still finishes loading.
                    fullIngredients?.map { ingredients ->
                        addViewHolder(KeyIngredientsItem(ingredients, true))
                    }
                    onLoadFinished()
                }

                is ApiError -> onLoadError(Exception(result.data?.message))
                is Failure -> {
                    onLoadError(Exception(result.error))

                }

                else -> { }

            }
        }
        resetState()

    }

    override fun fetchData() {
        if (consumeCallback()) return
        // When offline, the load ends as empty without calling the view model.
        if (!NetworkUtils.isConnected(requireContext())) {
            onLoadEmpty()
            return
        }
        if (!isListEmpty()) {
            onLoadStarted()
            viewModel.getProductFullKeyIngredients(productId)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_retry -> fetchData()
        }

    }

}
