/*
 * Shows a paged list of reviews for one master product key, with an optional write-review header
 * and a sort bar. Arguments are read in onCreate and the header stub is wired in onViewCreated.
 * fetchData asks mInteractor for the page at totalCount with the current sortType and turns each
 * review into a ProductReviewViewModel row. The first page also reports the review count and sort
 * options, and the bottom sort stub is inflated once. Choosing a sort, or returning from an
 * activity with RESULT_OK and request code 111, resets the list through reloadList() and fetches
 * again.
 */
package com.dallenia.products.v2.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.crashlytics.Logger
import app.databinding4.ReviewButtonBaseBinding
import app.databinding4.SpinnerBaseBinding
import app.products.ui.ProductReviewViewModel
import app.products.ui.ReviewSortViewModel
import app.products.ui.WriteReviewItem
import app.resources19.ColorResources
import app.resources19.DimenIds
import app.resources19.IdIds
import app.resources19.LayoutIds
import app.resources19.ViewIds
import app.ui.ColorHelper
import app.ui.NetworkUtils
import com.bumptech.glide.Glide
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import com.dallenia.products.v2.data.dtos.ProductReviewEntityV2
import com.dallenia.products.v2.data.dtos.SortingOption
import result.ApiError
import result.Failure
import result.Success

class ProductReviewsFragment(

) : ProductReviewsBaseFragment(),
    ReviewSortViewModel.SortClickListener {
    private var binding6: SpinnerBaseBinding? = null
    private var writeReview: ProductDetailsEntityV2.WriteReview? = null
    private var productDetail: ProductDetailsEntityV2.ProductDetail? = null
    /**
     * Guards the bottom stub so the sort layout is inflated at most once per fragment instance.
     */
    private var sortLayoutAdded = false

    private var masterProductKey: String = ""
    private var sortType: String = ""

    private fun readArguments() {
        // A missing or null key becomes an empty string. The two parcelables stay null when
        // absent, which keeps the write-review header hidden.
        masterProductKey = arguments?.getString(MASTER_PRODUCT_KEY) ?: ""
        writeReview = arguments?.getParcelable(WRITE_REVIEW)
        productDetail = arguments?.getParcelable(PRODUCT_DETAILS)
    }

    fun showReviewCount(reviewCount: Int, listReviewSortTypes: List<SortingOption>) {
        // The listener is registered before inflateSecondStub so it runs when the stub inflates;
        // after that, binding6 holds the bound sort view and its ReviewSortViewModel. Once
        // inflated, the proxy's viewStub is null, so later calls skip this registration.
        binding.stickyBottomStub.viewStub?.setOnInflateListener { stub, inflated ->
            val binding6 = DataBindingUtil.bind<SpinnerBaseBinding>(inflated)
            this.binding6 = binding6
            binding6?.viewModel = ReviewSortViewModel(
                reviewCount, listReviewSortTypes, this@ProductReviewsFragment
            )
            binding6?.executePendingBindings()
        }
        // On the first call binding6 is still null, so this line sets no text. On later calls it
        // rewrites the text; for example, a count of 12 is passed as "12" into the reviews-count
        // format string.
        binding6?.valueText?.text =
            String.format(getString(IdIds.products_lbl_reviews_count), reviewCount.toString())
        if (!sortLayoutAdded) {
            inflateSecondStub(LayoutIds.layout_product_review_sort)
            sortLayoutAdded = true
        }
    }

    fun reloadReviews() {
        reloadList()
        fetchData()
    }

    override fun fetchData() {
        if (consumeCallback()) {
            return
        }
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            onLoadEmpty()
            return
        }
        // Requests are made only when isListEmpty() returns false and canSwipe() returns true.
        // Otherwise the method returns without touching the loading state.
        if (!isListEmpty() && baseRecyclerViewModel.canSwipe()) {
            onLoadStarted()
            mInteractor.getReviews(totalCount, masterProductKey, sortType)
                .observe(viewLifecycleOwner, { result ->
                    if (result is Success) {
                        // A totalCount of 1 marks the first page, the only one whose count and
                        // sort options are shown.
                        if (totalCount == 1) {
                            val reviewCount = (result.data as ProductReviewEntityV2).reviewCount
                            showReviewCount(
                                reviewCount,
                                (result.data as ProductReviewEntityV2).listReviewSortTypes.orEmpty()
                            )
                        }
                        val data = (result.data as ProductReviewEntityV2).listReviews
                        if (data != null) {
                            // map is used only for its side effect. Each review is added as a row
                            // bound to this fragment's Glide request manager, with the fragment as
                            // review listener.
                            data.map { res ->
                                addViewHolder(
                                    ProductReviewViewModel(
                                        res, Glide.with(this), this, masterProductKey
                                    )
                                )
                            }
                        } else {
                            // Only a null list stops paging; an empty list adds no rows but leaves
                            // more data enabled. onLoadFinished runs in both cases.
                            baseRecyclerViewModel.setHasMoreData(false)
                        }
                        onLoadFinished()
                    } else if (result is ApiError) {
                        Logger.error(TAG, "API Error is: $result")
                        onLoadError(Throwable(getString(IdIds.recycler_something_went_wrong_msg)))
                    } else if (result is Failure) {
                        onLoadError(Throwable(getString(IdIds.recycler_something_went_wrong_msg)))
                        Logger.exception("AddReviewFragment", "Failure", result.error)
                    }
                })
        }
    }

    override fun onSortSelected(sortType: String?) {
        Logger.debug(TAG, "selected sort type: $sortType")
        // A null choice becomes an empty sort type, which is passed to getReviews unchanged.
        this.sortType = sortType ?: ""
        reloadReviews()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the retry button is handled; it repeats fetchData with the current page and
            // sort type.
            ViewIds.btn_retry -> fetchData()
        }
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        readArguments()
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        binding.rootLayout.setBackgroundColor(ColorHelper.getColorOrDefault(ColorResources.product_card_bg))

        val padding = resources.getDimension(DimenIds.card_padding).toInt()
        // Top padding comes from the card_padding dimension converted to pixels, while the bottom
        // is a fixed 8 pixels.
        binding.rootLayout.setPadding(0, padding, 0, 8)
        val params = binding.recyclerView.layoutParams as FrameLayout.LayoutParams
        params.topMargin =
            resources.getDimension(DimenIds.product_recycler_top_margin_from_spinner).toInt()

        // Registered before inflateFirstStub so the write-review row gets its WriteReviewItem
        // binding as it inflates.
        binding.stickyHeaderStub.viewStub?.setOnInflateListener { stub, inflated ->
            val binding5 = DataBindingUtil.bind<ReviewButtonBaseBinding>(inflated)
            binding5?.viewModel =
                WriteReviewItem(writeReview, productDetail, this@ProductReviewsFragment)
        }

        // The header is shown only when both parcelables were supplied.
        if (writeReview != null && productDetail != null) {
            inflateFirstStub(LayoutIds.row_write_review)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            reloadReviews()
        }
    }

    companion object {
        private const val TAG: String = "ProductReviewsFrag"
        private const val MASTER_PRODUCT_KEY = "master_product_key"
        private const val WRITE_REVIEW = "write_review"
        private const val PRODUCT_DETAILS = "product_details"
        fun newInstance(
            masterProductKey: String?,
            writeReview: ProductDetailsEntityV2.WriteReview?,
            productDetail: ProductDetailsEntityV2.ProductDetail?
        ): ProductReviewsFragment {
            // Values go through the argument Bundle so that readArguments can restore them after
            // the system recreates the fragment.
            val fragment = ProductReviewsFragment()
            val args = Bundle()
            args.putString(MASTER_PRODUCT_KEY, masterProductKey)
            args.putParcelable(WRITE_REVIEW, writeReview)
            args.putParcelable(PRODUCT_DETAILS, productDetail)
            fragment.arguments = args
            return fragment
        }
    }
}
