/*
 * Lists products already bought, one row per item with a divider between rows. onCreate builds the
 * click tracker and reads the stage number that newInstance put in the arguments. fetchData later
 * asks the tracker for results from totalCount on, and turns each non-null entry into a
 * ProductItemViewModel carrying that stage number. Every resume also logs an analytics event.
 */
package com.dallenia.products.ui

import android.os.Bundle
import android.view.View
import app.product.ProductAnalytics
import com.dallenia.products.data.ProductsEndPoints
import app.ui.NetworkUtils
import app.crashlytics.Logger
import app.feature.experience.AppDatabaseProvider
import core.extensions.setBackgroundFromRes
import app.network.RetrofitFactory
import products.R
import app.recycler.BaseRecyclerFragment
import app.products.repository.ProductClickTracker
import app.products.repository.ProductRepository
import result.ApiError
import result.Failure
import result.Success
import app.resources2.ListDividerDecoration
import app.products.bought.ProductItemViewModel

class ProductsBoughtFragment : BaseRecyclerFragment() {

    companion object {
        private const val STAGE_NUMBER = "stage_number"

        fun newInstance(stageNumber: Int): ProductsBoughtFragment {
            val fragment = ProductsBoughtFragment()
            val bundle = Bundle()
            bundle.putInt(STAGE_NUMBER, stageNumber)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var stageNumber = 0
    private lateinit var interactor: ProductClickTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val db = AppDatabaseProvider.getInstance(requireContext())
        val endpoint = RetrofitFactory.getRetrofit().create(ProductsEndPoints::class.java)
        val productRepo = ProductRepository(db, endpoint)
        interactor = ProductClickTracker(productRepo)
        loadStageNumber()
    }

    private fun loadStageNumber() {
        // Without arguments the stage number falls back to 0.
        stageNumber = arguments?.getInt(STAGE_NUMBER)?: 0
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, including returns from other screens, not only on first
        // display.
        ProductAnalytics.logProductsBoughtList(ProductsBoughtFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setupLayout()
        // One inset divider decoration is added for each view that is created.
        binding.recyclerView.addItemDecoration(
            ListDividerDecoration(requireContext(), R.drawable.inset_for_divider)
        )
        binding.rootLayout.setBackgroundFromRes(R.color.product_card_bg)
    }

    override fun fetchData() {
        // The checks run in this order: a pending callback, then offline (finish and show empty,
        // no request), then the base view model's swipe check.
        if (consumeCallback()) return

        if (!NetworkUtils.isConnected(requireContext())) {
            onLoadFinished()
            onLoadEmpty()
            return
        }

        if (!baseRecyclerViewModel.canSwipe()) return

        // When nothing has been loaded yet, retry() runs before the new load starts.
        if (totalCount == 0) retry()
        onLoadStarted()
        interactor.getProductsBought(totalCount)
            .observe(viewLifecycleOwner) {
                when (it) {
                    is Success -> {
                        // Only a null or empty list clears the more-data flag. A non-empty list
                        // adds a row per non-null item, so [x, null] adds one row. onLoadFinished
                        // runs on success only.
                        it.data.subCategories?.takeIf { it.isNotEmpty() }
                            ?.let { subCategory ->
                                subCategory.map { item ->
                                    item?.let { addViewHolder(ProductItemViewModel(it, this, stageNumber)) }
                                }
                            } ?: baseRecyclerViewModel.setHasMoreData(false)
                        onLoadFinished()
                    }
                    is Failure -> {
                        onLoadError(Throwable(getString(R.string.recycler_something_went_wrong_msg)))
                        Logger.logError(
                            "ProductsBought",
                            "Failed to fetch product bought",
                            it.throwable
                        )
                    }
                    is ApiError -> {
                        onLoadError(Throwable(getString(R.string.recycler_something_went_wrong_msg)))

                    }
                }
            }
    }

    override fun onClick(v: View?) {
        // Unlike the sub-category list, retry here reloads whether or not rows already exist.
        if (v?.id == R.id.btn_retry) {
            fetchData()
        }
    }
}
