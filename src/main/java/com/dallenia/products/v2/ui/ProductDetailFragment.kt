/*
 * Shows one product's detail page as a recycler list of view holders, keyed by the master product
 * key and source passed through newInstance arguments. fetchData asks ProductDetailViewModel for
 * the details, and the productDetailLiveData observer stores the response in fields, appends
 * holders in a fixed order, chooses the sticky bottom layout and logs view analytics. Holders
 * report variation picks, quantity, ratings taps, review writing and review likes back to this
 * fragment, which forwards them to the view model or mInteractor. The observers, the stub inflate
 * listener and the button handlers all share state through fields such as productDetails,
 * productBuyingInfos and quantity.
 */
package com.dallenia.products.v2.ui

import app.product.ProductAnalytics
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.product.hilt.HiltFragmentBase
import app.databinding4.ButtonBaseBinding
import app.databinding4.BuyButtonsBinding
import app.core.base.CoreApp
import com.dallenia.products.ui.ProductsHelpBottomSheet
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import com.dallenia.products.v2.viewmodels.ProductDetailViewModel
import com.dallenia.utils.network.ResponseModel
import app.crashlytics.Logger
import app.productdetails.NoReviewsModel
import app.productdetails.OurPromisesListItem
import app.productdetails.ProductAffiliateItem
import app.productdetails.ProductHeaderItem
import app.productdetails.ProductImagePagerViewModel
import app.productdetails.ProductInfoModel
import app.productdetails.ProductReviewsModel
import app.productdetails.ProductShortInfo
import app.productdetails.ReviewItemModel
import app.productdetails.VariationsHolder
import app.recycler.BaseRecyclerFragment
import app.resources19.ColorResources
import resources.LanguageStrings
import app.resources19.LayoutIds
import app.resources19.MenuIds
import app.resources19.ProductDetailCallback
import app.resources19.ViewIds
import result.ApiError
import result.Failure
import result.Success
import app.ui.ColorHelper
import app.ui.NetworkUtils
import app.ui.ShareHelper
import app.ui.ToastHelper
import app.ui.WindowColors

/**
 * Passes itself as the listener into the holders it builds, so holder events arrive in the
 * override methods below.
 */
class ProductDetailFragment : HiltFragmentBase(), ReviewItemModel.ReviewActionListener,
    VariationsHolder.VariationListener, ProductReviewsModel.WriteReviewListener,
    ProductDetailCallback, ProductShortInfo.RatingsClickListener, ProductShortInfo.QuantityListener {
    /**
     * Fragment-scoped view model whose productDetailLiveData and variationLiveData are both
     * observed in onViewCreated with viewLifecycleOwner.
     */
    private val viewModelLazy by viewModels<ProductDetailViewModel>()
    /**
     * Created on the first showProgressDialog call and reused after that, so it stays null until a
     * variation request starts.
     */
    private var progressDialog: ProgressDialog? = null
    private var buyBinding: ButtonBaseBinding? = null

    /**
     * Set in onCreate from arguments; it falls back to an empty string when the argument is absent
     * or null, and it keys the detail request, analytics and review screens.
     */
    private var masterProductKey: String = ""
    /**
     * Holds the last Success response and stays null until one arrives, so the stub listener and
     * the buy-button handler see null before the first load.
     */
    private var productDetails: ProductDetailsEntityV2? = null
    private var productBuyingInfos: List<ProductDetailsEntityV2.ProductBuyingInfo>? = null
    private var cartBinding: BuyButtonsBinding? = null
    /**
     * Copied from productDetail.shareMessage; while it is null the share menu item opens no
     * chooser.
     */
    private var shareMessage: String? = null
    /**
     * Kept so the variation observer can update these holder instances in place rather than
     * rebuild the list.
     */
    private var detailsAdapter: ProductShortInfo? = null
    private var imagesAdapter: ProductImagePagerViewModel? = null
    private var source: String? = null
    private var variantPicked: Boolean = false
    private var selectedVariantKey: String? = null
    /**
     * Starts at 1, changes through onQuantityChanged and resets to 1 after each successful
     * variation load; buildItemBundles reads it when called, so analytics get the quantity current
     * at that moment.
     */
    private var quantity: Int = 1

    companion object {
        /**
         * The two keys written here must match the ones readArguments reads; null values are still
         * stored and become empty strings there.
         */
        fun newInstance(masterProductKey: String?, source: String?): ProductDetailFragment {
            val fragment = ProductDetailFragment()
            val args = Bundle()
            args.putString("master_product_key", masterProductKey)
            args.putString("source", source)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading arguments in onCreate sets masterProductKey and source before any view setup or
        // observer runs.
        readArguments()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.products_sub_category_details_v2, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The items are compared in order, and an id matching none of the three does nothing
        // before falling through to super.
        if (item.itemId == ViewIds.mHelp) {
            ProductAnalytics.logInfoItemView()
            ProductsHelpBottomSheet.newInstance().show(childFragmentManager, "bottom_sheet")
        } else if (item.itemId == ViewIds.mSearch) {
            val application = requireContext().applicationContext as CoreApp
            startActivity(application.getIntent(48))
            ProductAnalytics.logSearchClick()
        } else if (item.itemId == ViewIds.mShareMessage) {
            // The share is logged only when resolveProductId is non-null, and the chooser opens
            // only when shareMessage is non-null; either can happen without the other.
            this.resolveProductId()?.let { ProductAnalytics.logShare(it) }
            shareMessage?.let {
                startActivity(
                    Intent.createChooser(
                        ShareHelper.createShareTextIntent(it),
                        resources.getText(LanguageStrings.community_send_to)
                    )
                )
            }
        }
        // The return value comes from super for every item, including the three handled above.
        return super.onOptionsItemSelected(item)
    }

    private fun readArguments() {
        arguments?.let {
            masterProductKey = it.getString("master_product_key") ?: ""
            // The default "" applies when the key is absent or holds null, but source keeps a
            // nullable type, so later readers still use ?: "".
            source = it.getString("source", "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another product view.
        ProductAnalytics.logProductDetailView(
            masterProductKey,
            source ?: "",
            ProductDetailFragment::class.java.simpleName
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.setBackgroundColor(ColorHelper.getColorOrDefault(ColorResources.feed_list_bg))
        WindowColors.setWindowBackgroundFromResource(
            requireContext(),
            activity?.window,
            ColorResources.feed_list_bg
        )
        // setPadding takes raw pixels, so this is 8 px top and bottom, not 8 dp.
        binding.recyclerView.setPadding(0, 8, 0, 8)
        binding.recyclerView.setupLayout()
        binding.recyclerView.addItemDecoration(CardPaddingDecoration())
        // Without this call the fragment receives no onCreateOptionsMenu or onOptionsItemSelected
        // callbacks.
        setHasOptionsMenu(true)
        // The branches here match the conditions used where inflateFirstStub is called in the
        // Success handler, so the buy binder goes with layout_shop_from and the cart binder with
        // layout_add_buy; a change to one choice needs the same change to the other.
        binding.stickyBottomStub.viewStub?.setOnInflateListener { stub, inflated ->
            if (productDetails?.checkoutType == "affiliate") {
                if (productBuyingInfos?.isNotEmpty() == true) {
                    bindBuyViews(inflated!!)
                }
            } else {
                // This branch reads productStockStatus, while the buy-button click handler in
                // bindCartViews reads stockStatus.
                val stockStatus = productDetails?.dynamicAttributes?.data?.response?.productStockStatus
                if (stockStatus == "outofstock") {
                    if (productBuyingInfos?.isNotEmpty() == true) {
                        bindBuyViews(inflated!!)
                    }
                } else {
                    bindCartViews(inflated!!)
                }
            }
        }
        // The body runs only when contentIfNotHandled returns non-null, and the result is then
        // split into Success, ApiError and Failure.
        viewModelLazy.productDetailLiveData.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { r ->
                when (r) {
                    is Success -> {
                        // A Success with a null response skips every step below but still reaches
                        // onLoadFinished.
                        r.value.response?.let {
                            // These fields are set before the holders are built and before
                            // inflateFirstStub, so the stub listener and the buy handler can read
                            // them.
                            productDetails = it
                            productBuyingInfos = it.listProductBuyingInfo
                            shareMessage = it.productDetail?.shareMessage
                            (activity as AppCompatActivity).supportActionBar?.title =
                                getString(LanguageStrings.product_details)


                            // The images holder is added only when the list has at least one URL,
                            // and the list is cast to ArrayList for the holder constructor.
                            if ((it.productDetail?.listImages?.size ?: 0) > 0) {
                                imagesAdapter = ProductImagePagerViewModel(
                                    it.productDetail?.listImages as ArrayList<String>?,
                                    it.productDetail?.imageAspectRatio,
                                    this
                                )
                                addViewHolder(imagesAdapter)
                            }

                            // Passing this twice registers the fragment as both the ratings-click
                            // and the quantity listener of the short info holder.
                            it.productDetail?.let { productDetail ->
                                detailsAdapter = ProductShortInfo(
                                    it.checkoutType,
                                    productDetail,
                                    it.tapProductReviews,
                                    it.dynamicAttributes?.data?.response, this,this)
                                addViewHolder(detailsAdapter)
                            }

                            it.dynamicAttributes?.data?.response?.let { response ->
                                if (response.type == "variable") {
                                    val specs = filterVariationSpecs(response.specifications)
                                    if (specs.isNotEmpty()) {
                                        addViewHolder(
                                            VariationsHolder(
                                                response.id.toString(),
                                                specs,
                                                response.defaultVariationsKey,
                                                response.productVariationsMap,
                                                this
                                            )
                                        )
                                    }
                                }
                            }


                            // The affiliate holder is added only for a non-empty buying list, and
                            // it gets the raw productStockStatus so it can tell out-of-stock
                            // products apart.
                            it.listProductBuyingInfo?.let { buyingInfos ->
                                if (buyingInfos.isNotEmpty()) {
                                    addViewHolder(
                                        ProductAffiliateItem(
                                            it.productDetail?.startingPrice,
                                            it.listProductBuyingInfo,
                                            masterProductKey,
                                            it.checkoutType,
                                            productDetails?.dynamicAttributes?.data?.response?.productStockStatus
                                        )
                                    )
                                }
                            }

                            val ourPromises = it.dynamicAttributes?.data?.response?.metaData?.ourPromise

                            // The promise header and its list are added together, and both are
                            // skipped when ourPromise is null or empty.
                            if (!ourPromises.isNullOrEmpty()) {
                                val header =
                                    getString(LanguageStrings.product_details_our_promise)
                                addViewHolder(ProductHeaderItem(header))
                                addViewHolder(OurPromisesListItem(ourPromises))
                            }

                            it.productInformation?.let { productInformation ->
                                val headerInfo =
                                    getString(LanguageStrings.products_lbl_product_information)
                                addViewHolder(ProductHeaderItem(headerInfo))

                                addViewHolder(ProductInfoModel(it.checkoutType, productInformation, it.dynamicAttributes))
                            }

                            // The reviews header is always added, even when reviews are missing.
                            val reviewLabel =
                                getString(LanguageStrings.product_details_user_reviews)
                            val toolTip = it.productDetail?.reviewToolTip
                            val headerReviews = ProductHeaderItem(reviewLabel, true, toolTip)
                            addViewHolder(headerReviews)

                            val reviews = it.tapProductReviews?.listReviews
                            // This local takes the fragment field's value so the holders below
                            // receive the current key.
                            val masterProductKey =
                                this@ProductDetailFragment.masterProductKey
                            val productId = resolveProductId()
                            val writeReview = it.writeReview
                            val productDetail = it.productDetail
                            // A non-empty review list gets ProductReviewsModel; otherwise
                            // NoReviewsModel offers writing a review. reviewCount.toString() gives
                            // "null" when tapProductReviews or its count is null.
                            if (!reviews.isNullOrEmpty()) {
                                addViewHolder(
                                    ProductReviewsModel(
                                        it.tapProductReviews?.reviewCount.toString(),
                                        reviews,
                                        this,
                                        masterProductKey,
                                        writeReview,
                                        productDetail,
                                        productId,
                                        this,this
                                    )
                                )
                            } else {
                                addViewHolder(
                                    NoReviewsModel(
                                        masterProductKey,
                                        productId,
                                        productDetail,
                                        writeReview,
                                        this
                                    )
                                )
                            }

                            // Affiliate products get the shop-from bar only when buying info
                            // exists; other products get it only when out of stock with buying
                            // info, and otherwise get the add/buy bar.
                            if (it.checkoutType == "affiliate") {
                                if (it.listProductBuyingInfo?.isNotEmpty() == true) {
                                    inflateFirstStub(LayoutIds.layout_shop_from)
                                }
                            } else {
                                val stockStatus =
                                    this.productDetails?.dynamicAttributes?.data?.response?.productStockStatus
                                if (stockStatus == "outofstock") {
                                    if (it.listProductBuyingInfo?.isNotEmpty() == true) {
                                        inflateFirstStub(LayoutIds.layout_shop_from)
                                    }
                                } else {
                                    inflateFirstStub(LayoutIds.layout_add_buy)
                                }
                            }

                            // With a dynamic-attributes response, analytics use its currency and
                            // salePrice; without one, they use an empty currency and the digits of
                            // startingPrice.
                            if (this.productDetails?.dynamicAttributes?.data?.response != null) {
                                productDetails?.dynamicAttributes?.data?.response?.let { response ->
                                    ProductAnalytics.logViewItem(
                                        response.currencyCode,
                                        buildItemBundles(
                                            response.id,
                                            response.name,
                                            response.salePrice
                                        ),
                                        response.salePrice
                                    )
                                }
                                ProductAnalytics.logProductView(
                                    this.productDetails?.productDetail?.title,
                                    this.productDetails?.product?.mappings?.categoryKey,
                                    this.productDetails?.dynamicAttributes?.data?.response?.salePrice,
                                    this.productDetails?.dynamicAttributes?.data?.response?.currencyCode,
                                    this.productDetails?.productDetail?.thumbImage,
                                    this.productDetails?.product?.id
                                )
                            } else {
                                // For example, a startingPrice of "Rs 1,299 - 1,999" becomes
                                // "1299", which gives the item bundle a price of 1299.0.
                                ProductAnalytics.logViewItem(
                                    "",
                                    buildItemBundles(
                                        this.resolveProductId()?.toInt(),
                                        this.productDetails?.productDetail?.title,
                                        extractDigits(this.productDetails?.productDetail?.startingPrice)
                                    ),
                                    extractDigits(this.productDetails?.productDetail?.startingPrice)
                                )
                                ProductAnalytics.logProductView(
                                    this.productDetails?.productDetail?.title,
                                    this.productDetails?.product?.mappings?.categoryKey,
                                    extractDigits(this.productDetails?.productDetail?.startingPrice),
                                    "",
                                    this.productDetails?.productDetail?.thumbImage,
                                    this.productDetails?.product?.id
                                )
                            }
                        }
                        // Called on every Success, whether or not the response held any data.
                        onLoadFinished()
                    }
                    is ApiError -> {
                        // The error message may be null, in which case the Exception carries no
                        // message.
                        val message = (r.value as ResponseModel?)?.message
                        onLoadError(Exception(message))
                    }
                    is Failure -> {
                        onLoadError(Exception(r.value))
                        Logger.debug(
                            "ProductDetFragment",
                            "Exception in getProductDetailsResponse: $r.throwable"
                        )
                    }
                }
            }
        }
        // Handles responses to getProductVariantDetail, which onVariationChanged starts after
        // showing the progress dialog.
        viewModelLazy.variationLiveData.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { r ->
                when (r) {
                    is Success -> {
                        r.value.response?.let {
                            // Updates the existing short-info and image holders rather than
                            // rebuilding the list; the image list is cast to ArrayList.
                            detailsAdapter?.updateFromVariation(it)
                            imagesAdapter?.setImages(it.imgUrl as ArrayList<String>)
                            // Quantity goes back to 1 for the new variant, although the short-info
                            // holder keeps whatever quantity it displays on its own.
                            quantity = 1
                            // Every holder is redrawn, and the list scrolls to the top so the
                            // refreshed images and price show.
                            binding.recyclerView.adapter?.notifyDataSetChanged()
                            binding.recyclerView.scrollToPosition(0)
                        }
                    }
                    is ApiError -> {
                        ToastHelper.showToast(
                            requireContext(),
                            (r.value as ResponseModel?)?.message,
                            2
                        )
                    }
                    is Failure -> {
                        ToastHelper.showToast(
                            requireContext(),
                            getString(LanguageStrings.recycler_something_went_wrong),
                            2
                        )
                        Logger.debug(
                            "ProductDetFragment",
                            "Exception in getProductVariationsResponse: $r.throwable"
                        )
                    }
                }
                // Runs after every one of the three results, so the non-cancelable dialog closes
                // whether the request succeeded or failed.
                dismissProgressDialog()
            }
        }
        resetState()
    }

    /**
     * Builds the single item bundle used by logViewItem and logPurchase, and it reads the quantity
     * field when it is called.
     */
    private fun buildItemBundles(id: Int?, name: String?, salePrice: String?): Array<Bundle> {
        val bundle = Bundle()
        if (!TextUtils.isEmpty(salePrice)) {
            // A null id is written as the string "null".
            bundle.putString("item_id", id.toString())
            bundle.putString("item_name", name)
            bundle.putInt("quantity", quantity)
            bundle.putDouble(
                "price",
                salePrice?.toDouble()!!
            )
        } else {
            bundle.putString("item_id", id.toString())
            bundle.putString(
                "item_name", name
            )
            bundle.putInt("quantity", quantity)
            bundle.putDouble(
                "price",
                0.0
            ) // no sale price: price is 0.0
        }
        return arrayOf(bundle)
    }

    /**
     * Returns null for null input and otherwise keeps only the digits of the part before the first
     * "-"; for example "Rs 1,299 - 1,999" gives "1299", and a value without digits gives "", which
     * buildItemBundles logs as price 0.0.
     */
    private fun extractDigits(string: String?): String? {
        if (string == null) {
            return null
        }

        // Only the lower end of a price range is kept.
        val inputString = if (string.contains("-")) {
            val substrings = string.split("-")
            substrings[0]
        } else {
            string
        }

        val digits = StringBuffer()
        for (char in inputString) {
            if (char.isDigit()) {
                digits.append(char)
            }
        }
        return digits.toString()
    }

    /**
     * Any non-null dynamicAttributes takes priority over product.id. If the nested response or id
     * is null there, the result is null.
     */
    private fun resolveProductId(): String? {
        if (productDetails?.dynamicAttributes != null) {
            return productDetails?.dynamicAttributes?.data?.response?.id?.toString()
        } else {
            return productDetails?.product?.id
        }
    }

    /**
     * Binds the add/buy bar and enables both buttons, since the layout state is set here and not
     * by the response.
     */
    private fun bindCartViews(inflated: View) {
        cartBinding = DataBindingUtil.bind(inflated)
        cartBinding?.addButton?.isEnabled = true
        cartBinding?.addButton?.isActivated = true
        cartBinding?.buyButton?.isEnabled = true
        cartBinding?.buyButton?.isActivated = true
        cartBinding?.addButton?.setOnClickListener {
            // The add button has no action of its own.
        }
        // stockStatus is read on each click, so it reflects the latest productDetails; any value
        // other than "outofstock", including null, logs a purchase with the current quantity.
        cartBinding?.buyButton?.setOnClickListener {
            val stockStatus = this@ProductDetailFragment.productDetails?.dynamicAttributes?.data?.response?.stockStatus
            if (stockStatus != "outofstock") {
                this@ProductDetailFragment.productDetails?.dynamicAttributes?.data?.response?.let { product ->
                    ProductAnalytics.logPurchase(product.currencyCode, buildItemBundles(
                        product.id,
                        product.name,
                        product.salePrice,
                    ),
                        product.salePrice
                    )
                }
            } else {
                ToastHelper.showToast(
                    requireContext(),
                    getString(LanguageStrings.cart_out_of_stock),
                    2
                )
            }
        }
    }

    /**
     * Binds the shop-from bar, whose button scrolls the list to position 2 and logs the tap with
     * the "PDP" label.
     */
    private fun bindBuyViews(inflated: View) {
        buyBinding = DataBindingUtil.bind(inflated)
        buyBinding?.button?.isEnabled = true
        buyBinding?.button?.isActivated = true
        buyBinding?.button?.setOnClickListener {
            binding.recyclerView.scrollToPosition(2)
            ProductAnalytics.logShopFrom("PDP")
        }
    }

    override fun onRatingsClicked() {
        // Scrolls to two items before pageCount, which is where the reviews header sits when
        // reviews come last in the list.
        this.binding.recyclerView.smoothScrollToPosition(pageCount - 2)
    }

    override fun onQuantityChanged(quantity: Int) {
        this.quantity = quantity
    }

    /**
     * The variant fields are recorded even when the request is not sent.
     */
    override fun onVariationChanged(productId: String, variantKey: String?) {
        variantPicked = true
        selectedVariantKey = variantKey
        // An empty or null variant key means no purchasable combination, so an out-of-stock toast
        // is shown with no request.
        if (TextUtils.isEmpty(variantKey)) {
            ToastHelper.showToast(
                requireContext(),
                getString(LanguageStrings.cart_out_of_stock),
                1
            )
            return
        } else if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            // Offline, the page switches to its empty state, and no dialog is shown, so the
            // variation observer never has to dismiss it.
            this.onLoadEmpty()
            return
        }
        // The dialog is shown before the request so that the observer's dismissProgressDialog
        // always has something to close.
        showProgressDialog()
        viewModelLazy.getProductVariantDetail(productId, variantKey)
    }

    override fun onWriteReviewRequested(
        writeReview: ProductDetailsEntityV2.WriteReview?,
        productDetail: ProductDetailsEntityV2.ProductDetail?
    ) {
        // Opens the review screen with the fragment's master key rather than one passed by the
        // holder.
        ProductReviewsActivityV2.start(
            requireContext(),
            masterProductKey,
            writeReview,
            productDetail
        )
    }

    /**
     * The checks run in order: consumeCallback, then network availability, then the list state;
     * the detail request is made only when all three pass.
     */
    override fun fetchData() {
        if (consumeCallback()) {
            return
        }
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            this.onLoadEmpty()
            return
        }
        // onLoadStarted and getProductDetail run only when isListEmpty returns false.
        if (!isListEmpty()) {
            onLoadStarted()
            viewModelLazy.getProductDetail(masterProductKey)
        }
    }

    /**
     * On a missing network or on an ApiError or Failure, toggleLike is called on the holder, which
     * gets the same call on each of these paths.
     */
    override fun onLikeUpdated(viewModel: ReviewItemModel) {
        if (consumeCallback()) {
            return
        }
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(LanguageStrings.recycler_internet_msg),
                1
            )
            viewModel.toggleLike()
            return
        }
        // The action follows the dislike flag: true sends "dislike" and, on success, logs a
        // dislike, while false sends "remove_dislike".
        val removeDislike = viewModel.disliked.get()
        val data: HashMap<String, String> = HashMap()
        data["action"] = if (removeDislike == true) "dislike" else "remove_dislike"
        // A null review id is sent as the string "null".
        data["product_review_id"] = viewModel.productReviews?.productReviewId.toString()
        mInteractor.submitReviewLike(data)
            .observe(viewLifecycleOwner) { r ->
                when (r) {
                    is Success -> {
                        val value = r.value
                        // consumeCallback is checked again when the result arrives, not only
                        // before the request, since the response comes in later.
                        if (consumeCallback()) {
                            return@observe
                        }
                        viewModel.updateLikes(value)
                        if (removeDislike == true) {
                            ProductAnalytics.logDislikeReview(viewModel.masterProductKey)
                        }
                    }
                    is ApiError -> {
                        if (consumeCallback()) {
                            return@observe
                        }
                        viewModel.toggleLike()
                    }
                    is Failure -> {
                        if (consumeCallback()) {
                            return@observe
                        }
                        viewModel.toggleLike()
                        Logger.error(
                            "ProductDetFragment",
                            "Failure",
                            r.value
                        )
                    }
                }
            }
    }

    /**
     * Mirrors onLikeUpdated with the liked flag and toggleDislike.
     */
    override fun onDislikeUpdated(viewModel: ReviewItemModel) {
        if (consumeCallback()) {
            return
        }
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(LanguageStrings.recycler_internet_msg),
                1
            )
            viewModel.toggleDislike()
            return
        }
        val removeLike = viewModel.liked.get()
        val data: HashMap<String, String> = HashMap()
        // liked true sends "like" and, on success, logs a like, while false sends "remove_like".
        data["action"] = if (removeLike == true) "like" else "remove_like"
        data["product_review_id"] = viewModel.productReviews?.productReviewId.toString()
        mInteractor.submitReviewDislike(data)
            .observe(viewLifecycleOwner) { r ->
                when (r) {
                    is Success -> {
                        val value = r.value
                        if (consumeCallback()) {
                            return@observe
                        }
                        viewModel.updateLikes(value)
                        if (removeLike == true) {
                            ProductAnalytics.logLikeReview(viewModel.masterProductKey)
                        }
                    }
                    is ApiError -> {
                        if (consumeCallback()) {
                            return@observe
                        }
                        viewModel.toggleDislike()
                    }
                    is Failure -> {
                        if (consumeCallback()) {
                            return@observe
                        }
                        viewModel.toggleDislike()
                        Logger.error(
                            "ProductDetFragment",
                            "Failure",
                            r.value
                        )
                    }
                }
            }
    }

    /**
     * The dialog cannot be canceled, so it stays until the variation observer calls
     * dismissProgressDialog.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext())
            progressDialog?.setCancelable(false)
            progressDialog?.setMessage("Please wait...")
        }
        // Skips show when the dialog is already visible, so repeated variation picks reuse one
        // dialog.
        if (progressDialog != null && !progressDialog?.isShowing!!) {
            progressDialog?.show()
        }
    }

    private fun dismissProgressDialog() {
        // Does nothing when the dialog was never created or is not showing.
        if (progressDialog != null && progressDialog?.isShowing!!) {
            progressDialog?.dismiss()
        }
    }

    override fun onClick(v: View?) {
        // The retry button repeats the whole fetchData sequence, including its network check.
        if (v?.id == ViewIds.btn_retry) {
            fetchData()
        }
    }

    /**
     * A null list gives an empty result, and a specification is kept only when its variation flag
     * is exactly true, so null and false are both dropped.
     */
    private fun filterVariationSpecs(h: List<ProductDetailsEntityV2.Specification>?): List<ProductDetailsEntityV2.Specification> {
        var specs: MutableList<ProductDetailsEntityV2.Specification> = mutableListOf()
        h?.forEach {
            if (it.variation == true)
                specs.add(it)
        }
        return specs
    }
}
