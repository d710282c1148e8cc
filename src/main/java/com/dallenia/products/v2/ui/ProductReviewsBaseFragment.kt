/*
 * Handles review like and dislike taps and write-review taps for review list screens, leaving list
 * loading to subclasses. onAttach builds the ProductViewModel stored in mInteractor from a
 * Retrofit ProductsEndPointsV2 and a ProductRepository, and the like and dislike handlers send
 * their requests through it. Each handler first checks consumeCallback() and network availability.
 * It then posts an action plus the review id, observes the returned LiveData on the view
 * lifecycle, and passes a successful response to viewModel.updateLikes.
 */
package com.dallenia.products.v2.ui

import android.content.Context
import android.widget.Toast
import app.crashlytics.Logger
import app.network.RetrofitFactory
import app.product.ProductAnalytics
import app.products.ui.ProductReviewViewModel
import app.products.ui.WriteReviewItem
import app.recycler.BaseRecyclerFragment
import app.resources19.IdIds
import app.resources19.ProductDetailCallback
import app.ui.NetworkUtils
import app.ui.ToastHelper
import com.dallenia.products.v2.data.ProductsEndPointsV2
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import product.repository.ProductRepository
import product.repository.ProductViewModel
import result.ApiError
import result.Failure
import result.Success

abstract class ProductReviewsBaseFragment : BaseRecyclerFragment(),
    ProductReviewViewModel.ReviewActionListener, WriteReviewItem.WriteReviewListener,
    ProductDetailCallback {
    /**
     * Set only in onAttach, so a like or dislike call before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mInteractor: ProductViewModel

    override fun onWriteReview(productDetail: ProductDetailsEntityV2.ProductDetail?, productId: String?) {
        requireContext().let {
            // Passes this fragment as the ProductDetailCallback; requireContext() throws if the
            // fragment is not attached.
            ProductAddReviewsActivity.start(it, productDetail, productId, this)
        }
    }

    override fun onLikeChanged(viewModel: ProductReviewViewModel) {
        if (consumeCallback()) {
            return
        }
        // With no network nothing is sent. toggleLike is called here just as on the ApiError and
        // Failure paths, so each path that does not end in Success calls it once.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper.showToast(
                requireContext(), getString(IdIds.recycler_internet_msg), Toast.LENGTH_LONG
            )
            viewModel.toggleLike()
            return
        }
        val paramsMap: HashMap<String, String> = HashMap()
        Logger.debug(TAG, "isReviewDisLiked value is: ${viewModel.reviewDisliked.get()}")
        val isLikeSelected = viewModel.reviewDisliked.get()
        // The comparison with true treats a null from the observable field the same as false, so a
        // null state sends "remove_dislike".
        val action = if (isLikeSelected == true) "dislike" else "remove_dislike"
        paramsMap["action"] = action
        paramsMap["product_review_id"] = viewModel.productReviews?.productReviewId.toString()
        // Observing on viewLifecycleOwner drops the result if the view is destroyed before the
        // response arrives.
        mInteractor.submitReviewLike(paramsMap).observe(viewLifecycleOwner, { result ->
            if (result is Success) {
                // consumeCallback() is checked again inside the observer because the response can
                // arrive long after the tap.
                if (consumeCallback()) {
                    return@observe
                }
                viewModel.updateLikes(result.data)
                if (isLikeSelected == true) {
                    // Analytics is logged only when the request succeeds and the action sent was
                    // "dislike".
                    ProductAnalytics.logDislikeReview(viewModel.masterProductKey)
                }
            } else if (result is ApiError) {
                if (consumeCallback()) {
                    return@observe
                }
                viewModel.toggleLike()
            } else if (result is Failure) {
                if (consumeCallback()) {
                    return@observe
                }
                viewModel.toggleLike()
                Logger.exception(TAG, "Failure", result.error)
            }
        })
    }

    override fun onDislikeChanged(viewModel: ProductReviewViewModel) {
        if (consumeCallback()) {
            return
        }
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper.showToast(
                requireContext(), getString(IdIds.recycler_internet_msg), Toast.LENGTH_LONG
            )
            viewModel.toggleDislike()
            return
        }
        val paramsMap: HashMap<String, String> = HashMap()
        Logger.debug(TAG, "isReviewLiked value is: ${viewModel.reviewLiked.get()}")
        val isLikeSelected = viewModel.reviewLiked.get()
        // Mirrors onLikeChanged. The action comes from reviewLiked, a null state sends
        // "remove_like", and toggleDislike is called on the offline, ApiError and Failure paths.
        val action = if (isLikeSelected == true) "like" else "remove_like"
        paramsMap["action"] = action
        paramsMap["product_review_id"] = viewModel.productReviews?.productReviewId.toString()
        mInteractor.submitReviewDislike(paramsMap).observe(viewLifecycleOwner, { result ->
            if (result is Success) {
                if (consumeCallback()) {
                    return@observe
                }
                viewModel.updateLikes(result.data)
                if (isLikeSelected == true) {
                    ProductAnalytics.logLikeReview(viewModel.masterProductKey)
                }
            } else if (result is ApiError) {
                if (consumeCallback()) {
                    return@observe
                }
                viewModel.toggleDislike()
            } else if (result is Failure) {
                if (consumeCallback()) {
                    return@observe
                }
                viewModel.toggleDislike()
                Logger.exception(TAG, "Failure", result.error)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new endpoint proxy, repository and ProductViewModel are built on each attach, so a
        // reattached fragment does not reuse the previous mInteractor.
        val endPoints = RetrofitFactory.getRetrofit().create(
            ProductsEndPointsV2::class.java
        )

        val repository = ProductRepository(
            endPoints
        )

        mInteractor = ProductViewModel(repository)
    }

    companion object {
        private const val TAG = "ProductReviewsActFrag"
    }
}
