/*
 * Shows one category's sub-categories as an image list and routes taps on them. newInstance packs
 * the category, stage key, tracker type and stage number into arguments, and onCreate unpacks them
 * next to a freshly built click tracker, both of which fetchData needs. fetchData asks the tracker
 * for results and observes the reply against the view lifecycle. handleSubCategories then turns
 * each sub-category into a row whose clicks come back to onSubCategoryClicked.
 */
package com.dallenia.products.ui

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.dallenia.products.data.ProductsEndPoints
import com.dallenia.products.data.dtos.ProductCategoriesEntity
import com.dallenia.products.data.dtos.ProductSubCategoriesEntity
import com.dallenia.products.v2.ProductWebViewActivity
import com.dallenia.products.v2.ui.ProductSubCategoryDetailsActivityV2
import common.R as CommonR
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
import result.ApiResult
import result.Failure
import result.Success
import app.productimage.ProductImageViewModel

class ProductSubCategoriesFragment :
    BaseRecyclerFragment(),
    ProductImageViewModel.SubCategoryClickListener {
    private var currentStageKey: String = ""
    private var category: ProductCategoriesEntity.Category? = null
    private lateinit var interactor: ProductClickTracker
    private var trackerType: String = ""
    private var stageNumber = 0

    companion object {
        private const val CURRENTLY_SELECTED_PRODUCT_STAGE = "type"
        private const val CATEGORY_ENTITY = "category"
        private const val TRACKER_TYPE = "tracker_type"
        private const val STAGE_NUMBER = "stage_number"

        /**
         * A null stageNumber is stored as 0, so the fragment always finds a stage number in its
         * arguments.
         */
        fun newInstance(
            categoryEntity: ProductCategoriesEntity.Category?,
            currentlySelectedProductStageKey: String,
            trackerType: String,
            stageNumber: Int?,
        ): ProductSubCategoriesFragment {
            val fragment = ProductSubCategoriesFragment()
            val bundle = Bundle()
            bundle.putParcelable(CATEGORY_ENTITY, categoryEntity)
            bundle.putString(CURRENTLY_SELECTED_PRODUCT_STAGE, currentlySelectedProductStageKey)
            bundle.putString(TRACKER_TYPE, trackerType)
            bundle.putInt(STAGE_NUMBER, stageNumber ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new repository over the app database and a Retrofit endpoint is built on every
        // creation; the lateinit tracker must be set here before fetchData uses it.
        val db = AppDatabaseProvider.getInstance(requireContext())
        val endpoint = RetrofitFactory.getRetrofit().create(ProductsEndPoints::class.java)
        val productRepo = ProductRepository(db, endpoint)
        interactor = ProductClickTracker(productRepo)
        currentStageKey = arguments?.getString(CURRENTLY_SELECTED_PRODUCT_STAGE).orEmpty()
        category = arguments?.getParcelable(CATEGORY_ENTITY)
        trackerType = arguments?.getString(TRACKER_TYPE, "").orEmpty()
        stageNumber = arguments?.getInt(STAGE_NUMBER)?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setupLayout()
        binding.rootLayout.setBackgroundFromRes(R.color.product_card_bg)
    }

    override fun fetchData() {
        // The checks run in order. A pending callback ends the call. An offline device finishes
        // loading and shows the empty state without any request. Last, the base view model may
        // refuse a new load.
        if (consumeCallback()) return

        if (!NetworkUtils.isConnected(requireContext())) {
            onLoadFinished()
            onLoadEmpty()
            return
        }

        if (!baseRecyclerViewModel.canSwipe()) return

        onLoadStarted()
        // The base class's totalCount is sent with the stage key and the category key (empty when
        // there is no category). Observing with viewLifecycleOwner drops the observer when the
        // view is destroyed.
        interactor.getProductSubCategories(
            currentStageKey,
            category?.key.orEmpty(),
            totalCount,
            stageNumber,
            trackerType
        ).observe(viewLifecycleOwner) {
            handleSubCategories(it)
        }

        // This runs as soon as the request is issued, not when the reply arrives.
        binding.recyclerView.setPadding(0, 0, 0, 0)
    }

    private fun handleSubCategories(it: ApiResult<ProductSubCategoriesEntity>) {
        when (it) {
            is Success -> {
                // A non-empty list adds one row per non-null item, each with a Glide manager
                // scoped to this fragment and this fragment as click listener. Only a null or
                // empty list clears the more-data flag, so [a, null, b] adds two rows and leaves
                // the flag alone.
                it.data.subCategories?.takeIf { list ->
                    list.isNotEmpty()
                }?.map { item ->
                    item?.let { subCategory ->
                        addViewHolder(ProductImageViewModel(subCategory, Glide.with(this), this))
                    }
                }
                    ?: baseRecyclerViewModel.setHasMoreData(
                        false
                    )
                // Only success calls onLoadFinished; both error paths end through onLoadError.
                onLoadFinished()
            }
            is Failure -> {
                onLoadError(Throwable(getString(R.string.recycler_something_went_wrong_msg)))
                Logger.logError(
                    "ProductsFragment",
                    "Failed to fetch product sub category",
                    it.throwable
                )
            }
            is ApiError -> {
                // Unlike Failure, this case logs nothing and only shows the generic message.
                onLoadError(Throwable(getString(R.string.recycler_something_went_wrong_msg)))
            }
        }
    }

    override fun onClick(v: View?) {
        // The retry button reloads only while the list already holds rows; other view ids are
        // ignored.
        if (v?.id == CommonR.id.btn_retry && !isListEmpty()) {
            fetchData()
        }
    }

    override fun onSubCategoryClicked(subCategory: ProductSubCategoriesEntity.SubCategory) {
        // A non-empty direct buy URL opens in a web view; otherwise the details screen opens with
        // the "product landing" source. A null master product key becomes an empty string on both
        // paths.
        if (!subCategory.directBuyUrl.isNullOrEmpty()) {
            val intent = ProductWebViewActivity.createIntent(
                requireContext(),
                subCategory.directBuyUrl,
                subCategory.masterProductKey.orEmpty()
            )
            startActivity(intent)
        } else {
            ProductSubCategoryDetailsActivityV2.start(
                requireContext(),
                subCategory.masterProductKey.orEmpty(),
                "product landing"
            )
        }
    }
}
