/*
 * Shows a product sub-category detail screen as a recycler list. The master product key from the
 * arguments goes through a view model built on a Retrofit endpoint, and the observed result
 * becomes a product card, related article rows, a titled count and child product rows. The product
 * info from a successful load fills the stage, category key, sub-category key and share text
 * fields, which the bought toggle and the share menu read later. Toggling bought sends a status
 * request when online; when offline, or on a Failure result, the checkbox goes back to the loaded
 * value.
 */
package com.dallenia.products.v2.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import app.recycler.BaseRecyclerFragment
import app.product.ProductAnalytics
import app.network.RetrofitFactory
import app.crashlytics.Logger
import app.products.ui.ChildViewTitleItem
import app.products.ui.ProductListItem
import app.products.ui.RelatedArticleViewModel
import app.products.ui.SubCategoryProductItem
import app.ui.ColorHelper
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.ShareHelper
import products.R
import community.R as CommunityR
import com.dallenia.products.ui.ProductsHelpBottomSheet
import com.dallenia.products.v2.data.ProductsEndPointsV2
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2
import com.bumptech.glide.Glide
import product.repository.ProductRepository
import product.repository.ProductViewModel
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class ProductSubCategoryDetailFragment : BaseRecyclerFragment(),
	SubCategoryProductItem.ItemBoughtListener {

	/**
	 * Stays empty when the arguments lack the key; readArguments in onCreate fills it before any
	 * fetch.
	 */
	private var masterProductKey: String = ""
	/**
	 * Set only in the Success branch; onItemBought reads these, and its callback comes from the
	 * card added in that same branch.
	 */
	private lateinit var productStage: String
	private lateinit var categoryKey: String
	private lateinit var subCategoryKey: String
	private lateinit var interactor: ProductViewModel
	/**
	 * Null until a load returns share text; the share menu item does nothing while it is null.
	 */
	private var shareMessage: String? = null

	companion object {
		/**
		 * The argument key here must match the one readArguments reads.
		 */
		fun newInstance(masterProductKey: String?): ProductSubCategoryDetailFragment {
			val ft = ProductSubCategoryDetailFragment()
			val args = Bundle()
			args.putString("master_product_key", masterProductKey)
			ft.arguments = args
			return ft
		}
	}

	override fun fetchData() {
		if (consumeCallback()) return
		// Offline ends the loading state and shows the empty state without making any request.
		if (!NetworkUtils.isConnected(context)) {
			onLoadFinished()
			onLoadEmpty()
			return
		}

		if (isListEmpty()) return
		onLoadStarted()
		val result = interactor.getSubCategoryDetail(masterProductKey)
		// Bound to the view lifecycle, so results stop arriving once the view is destroyed; each
		// call adds a new observation.
		result.observe(viewLifecycleOwner, {
			handleSubCategoryResult(it)
		})
	}

	private fun handleSubCategoryResult(result: ApiResult<ProductSubCategoryDetailEntityV2>) {
		when (result) {
			is Success -> {
				Logger.logInfo("ProdSubCatDetFragV2", "data is %s", result.value)

				//handle product entity
				val productEntity: ProductSubCategoryDetailEntityV2.ProductInfo? = result.value.productInfo

				//Save Product Stage, category key, sub category key so used in product bought api call
				productStage = productEntity?.productStage ?: ""
				categoryKey = productEntity?.categoryKey ?: ""
				subCategoryKey = productEntity?.key ?: ""
				shareMessage = productEntity?.shareMessage

				// The card gets this fragment as its listener, so checkbox toggles come back to
				// onItemBought.
				productEntity?.let { addViewHolder(SubCategoryProductItem(it, Glide.with(this), this)) }

				//handle product articles
				result.value.listProductArticles?.takeIf { it.isNotEmpty() }?.let {
					it.mapIndexed { _, details ->
						addViewHolder(RelatedArticleViewModel(details, Glide.with(this)))
					}
				}

				// add child view title item
				if ((result.value.listSubCategoryProduct?.size ?: 0) > 0) {
					// With 3 child products the title reads as the product list text followed by
					// "(3)"; no title is added when the list is null or empty.
					val childTitleText =
						"""${
                            getString(R.string.products_product_list)
                        } (${result.value.listSubCategoryProduct?.size})"""
					addViewHolder(ChildViewTitleItem(childTitleText))
				}

				//handle child products list
				result.value.listSubCategoryProduct?.mapIndexed { _, it ->
					addViewHolder(ProductListItem(it, Glide.with(this)))
				}
				onLoadFinished()
			}
			is ApiError -> {
				// ApiError and Failure show the same generic message and differ only in how they
				// are logged.
				onLoadError(Throwable(getString(R.string.recycler_something_went_wrong_msg)))
				Logger.logDebug("ProdSubCatDetFragV2", "API Error is: " + result.error)
			}
			is Failure -> {
				onLoadError(Throwable(getString(R.string.recycler_something_went_wrong_msg)))
				Logger.logError("ProdSubCatDetFragV2", "Failure", result.throwable)
			}
		}
	}

	override fun onClick(v: View?) {
		// The retry button reloads through the same path as the first load.
		if (v?.id == R.id.btn_retry) fetchData()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		readArguments()
		// The view model is built here, before onViewCreated, so it exists before any fetch runs.
		val endPoint = RetrofitFactory.getRetrofit().create(ProductsEndPointsV2::class.java)
		val repository = ProductRepository(endPoint)
		interactor = ProductViewModel(repository)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.products_sub_category_details_v2, menu)
		super.onCreateOptionsMenu(menu, inflater)
		// Hides the search item that this menu resource declares.
		menu.findItem(R.id.mSearch).isVisible = false
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.mHelp -> {
				ProductAnalytics.logProductAboutClick()
				ProductsHelpBottomSheet.newInstance().show(childFragmentManager, "bottom_sheet")
			}
			R.id.mShareMessage -> {
				shareMessage?.let {
					startActivity(Intent.createChooser(
						ShareHelper.createShareTextIntent(it),
						this.resources.getText(CommunityR.string.community_send_to)
					))
				}
			}
		}
		// The super call runs for every item, including the ones handled above.
		return super.onOptionsItemSelected(item)
	}

	override fun onResume() {
		super.onResume()
		ProductAnalytics.logSubCategoryView(
			masterProductKey, ProductSubCategoryDetailFragment::
			class.java.simpleName
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.recyclerView.setBackgroundColor(ColorHelper.getColorOrDefault(R.color.product_card_bg))
		// These padding values are raw pixels, not dp.
		binding.recyclerView.setPadding(0, 8, 0, 8)
		setHasOptionsMenu(true)
		resetState()
	}

	private fun readArguments() {
		masterProductKey = arguments?.getString("master_product_key") ?: ""
	}

	override fun onItemBought(
		productInfo: ProductSubCategoryDetailEntityV2.ProductInfo,
		markedAsBought: Boolean,
		view: CompoundButton
	) {
		// A null id stops here, with no request and no reset of the checkbox.
		val productId = productInfo.id ?: return
		if (NetworkUtils.isConnected(view.context)) {
			// proceed to HTTP request
			ProductAnalytics.logProductBoughtClick(productInfo.masterProductKey ?: "")
			// Stage and both keys come from the last successful load.
			interactor.setProductStatus(
				productInfo.masterProductKey ?: "",
				productStage, categoryKey, subCategoryKey, productId.toString(), markedAsBought
			)
				.observe(viewLifecycleOwner) {
					handleBoughtStateResult(view, productInfo, it)
				}
		} else {
			// inform user and revert
			view.isChecked = productInfo.isBought ?: false
			showNoInternetMessage()
		}
	}

	private fun handleBoughtStateResult(
		view: CompoundButton,
		productEntity: ProductSubCategoryDetailEntityV2.ProductInfo,
		result: ApiResult<Any>
	) {
		// Only Failure reverts the toggle; Success and ApiError leave it as the user set it.
		when (result) {
			is Success -> {
			}
			is ApiError -> {
			}
			is Failure -> {
				view.isChecked =
					productEntity.isBought ?: false    // reset to actual value from server if failed
			}
		}
	}

	fun showNoInternetMessage() {
		// No toast is shown while a callback is pending.
		if (consumeCallback()) return
		ToastHelper.showToast(requireContext(), getString(R.string.recycler_internet_msg), Toast.LENGTH_LONG)
	}
}
