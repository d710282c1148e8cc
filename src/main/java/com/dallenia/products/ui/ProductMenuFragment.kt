/*
 * Shows a paged list of product categories for one tab and reports the chosen category to its
 * parent pager. onCreate wires a ProductClickTracker over a ProductRepository. Each fetchData call
 * asks it for the next page and observes the result on the view lifecycle. Each successful page is
 * added both to the categories list, which holds the selection flags, and to the recycler as
 * ProductCategoryRow holders, while an empty page stops endless loading. A selection, by click or
 * automatically on the first page, goes through onCategorySelected, which forwards it to the
 * parent before redrawing.
 */
package com.dallenia.products.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.dallenia.products.data.ProductsEndPoints
import com.dallenia.products.data.dtos.ProductCategoriesEntity
import app.ui.NetworkUtils
import app.crashlytics.Logger
import app.categories.ProductCategoryRow
import app.network.RetrofitFactory
import app.recycler.BaseRecyclerFragment
import app.products.repository.ProductClickTracker
import app.products.repository.ProductRepository
import res.R
import result.ApiError
import result.Failure
import result.Success
import app.feature.experience.AppDatabaseProvider

class ProductMenuFragment : BaseRecyclerFragment(), ProductCategoryRow.CategoryClickListener {

  private lateinit var mInteractor: ProductClickTracker

  /**
   * Set only when the parent fragment is a ProductsPagerFragment, yet onCategorySelected reads it
   * unconditionally, so this fragment must be hosted by that parent.
   */
  private lateinit var mCategoryClickListener: ProductsPagerFragment

  private var tabKey: String = ""

  private var trackerType: String = ""

  private var stageNumber = 0

  private var selectedCategory = 0

  /**
   * Every category received so far across all pages, in arrival order; onCategorySelected indexes
   * into it and resets the isSelected flags it carries.
   */
  private var categories: ArrayList<ProductCategoriesEntity.Category?> =
    ArrayList<ProductCategoriesEntity.Category?>()


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val database = AppDatabaseProvider.getInstance(requireContext())
    val api = RetrofitFactory.getRetrofit().create(ProductsEndPoints::class.java)
    val repository = ProductRepository(database, api)
    mInteractor = ProductClickTracker(repository)
    // The tab key is read once here, while the remaining arguments are reread on every fetch by
    // readArguments.
    tabKey = arguments?.getString(EXTRA_TYPE, "") ?: ""
    parentFragment?.let {
      if (it is ProductsPagerFragment) mCategoryClickListener = it
    }
  }



  private fun readArguments() {
    trackerType = arguments?.getString(EXTRA_TRACKER_TYPE, "") ?: ""
    stageNumber = arguments?.getInt(EXTRA_STAGE_NO, 0) ?: 0
    selectedCategory = arguments?.getInt(EXTRA_SELECTED_CATEGORY, 0) ?: 0
  }

  override fun onCategorySelected(index: Int, categoryEntity: ProductCategoriesEntity.Category?) {
    // Show subcategories of selected category
    mCategoryClickListener.showSubcategories(index, categoryEntity)
    // Mark all categories as unselected
    categories.forEach { it?.isSelected = false }

    // Throws if index lies outside the accumulated list, so the index passed in must match a
    // position in categories.
    val categorySelected = categories.get(index)
    categorySelected?.isSelected = true
    baseRecyclerViewModel.refreshItems()
  }

  override fun fetchData() {
    readArguments()

    if (consumeCallback()) return

    // Without a connection the host activity is cast to ProductsLandingActivity and no request is
    // made, so this fragment must run inside that activity.
    if (!NetworkUtils.isConnected(requireContext())) {
      val activity = this.activity as ProductsLandingActivity
      activity.showEmptyState()
      activity.setEmptyStateType(0)
      return
    }

    // A request is made only when the view model allows it; the base class's totalCount is passed
    // to fetchCategories, and a value of 0 first calls retry().
    if (baseRecyclerViewModel.canSwipe()) {
      if (totalCount == 0) retry()
      onLoadStarted()
      val request = mInteractor.fetchCategories(tabKey, totalCount, stageNumber,trackerType)

      request.observe(viewLifecycleOwner, Observer { result ->

        when (result) {
          is Success -> {
            val newList: MutableList<ProductCategoriesEntity.Category?> =
              ArrayList<ProductCategoriesEntity.Category?>()
            // A null category list leaves newList empty, which is handled the same as an empty
            // page.
            result.value.categories?.let { it ->
              it?.forEach { category ->
                newList.add(category)
                categories.add(category)
              }
            }

            if (newList.isEmpty()) {
              // Endless list stop firing, turn off hasMore flag.
              baseRecyclerViewModel.setHasMoreData(false)

              if (activity is ProductsLandingActivity) {
                val activity = this.activity as ProductsLandingActivity
                // The empty state appears only when no rows exist at all, so an empty later page
                // leaves earlier rows on screen.
                if (baseRecyclerViewModel.itemCount == 0) activity.showEmptyState()
              }
            } else {

              if (activity is ProductsLandingActivity) {
                val activity = this.activity as ProductsLandingActivity
                activity.hideEmptyState()
              }

              // While totalCount is below 2, row indexes are positions within the page; afterwards
              // they are shifted by itemCount - 1 as measured before this page is added.
              val startPosition = baseRecyclerViewModel.itemCount - 1
              newList.forEachIndexed { idx, entity ->
                if (totalCount < 2) {
                  addViewHolder(ProductCategoryRow(idx, entity, Glide.with(this@ProductMenuFragment), this, tabKey))
                } else {
                  addViewHolder(ProductCategoryRow(idx+startPosition, entity, Glide.with(this@ProductMenuFragment), this, tabKey))
                }
              }

              // To automatically click the first item in the list on launch
              if (totalCount == 1) {
                // A nonzero saved index selects that entry of this page, so 3 selects newList[3];
                // 0 selects the first entry unless it is null.
                if (selectedCategory != 0) {
                  onCategorySelected(selectedCategory, newList.get(selectedCategory))
                } else {
                  newList.get(0)?.let { onCategorySelected(0, it) }
                }
              }
            }
            onLoadFinished()
          }

          is Failure -> {
            // This path also casts the activity to ProductsLandingActivity to read the message and
            // logs the reason, while ApiError only reports the message.
            val error = (activity as ProductsLandingActivity).getString(R.string.recycler_something_went_wrong_msg)
            onLoadError(Throwable(error))
            Logger.logError(TAG, "Failed to fetch product categories", result.reason)
          }

          is ApiError -> {
            onLoadError(Throwable(getString(R.string.recycler_something_went_wrong_msg)))
          }
        }
      })
    }
  }

  /**
   * The retry button reruns fetchData, which rereads the arguments and repeats the connection
   * check.
   */
  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.btn_retry -> {
        fetchData()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.recyclerView.setPadding(0, 0, 0, 0)
    beginRefresh()
  }

  companion object {

    /**
     * These key strings are the same as those ProductsPagerFragment uses for its own arguments.
     */
    internal const val EXTRA_TYPE = "type"
    internal const val EXTRA_TRACKER_TYPE = "tracker_type"
    internal const val EXTRA_STAGE_NO = "stage_number"
    internal const val EXTRA_SELECTED_CATEGORY = "selected_category"
    internal const val TAG = "Product Menu"

    /**
     * A null stage number or selected index is stored as 0, which fetchData reads back the same as
     * an explicit 0; a selected index of 0 auto-selects the first row.
     */
    fun create(
      currentlySelectedTabKey: String?,
      trackerType:String,stageNumber: Int?,mSelectedCategoryIneex:Int?
    ): ProductMenuFragment {
      val fragment = ProductMenuFragment()
      val arguments = Bundle()
      arguments.putString(EXTRA_TYPE, currentlySelectedTabKey)
      arguments.putString(EXTRA_TRACKER_TYPE,trackerType)
      arguments.putInt(EXTRA_STAGE_NO, stageNumber?:0)
      arguments.putInt(EXTRA_SELECTED_CATEGORY,mSelectedCategoryIneex?:0)
      fragment.arguments = arguments

      return fragment
    }
  }
}
