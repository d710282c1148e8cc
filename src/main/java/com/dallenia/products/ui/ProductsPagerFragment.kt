/*
 * Hosts the category menu and the subcategory pane for one tab, each as a child fragment.
 * onViewCreated reads its arguments and places a ProductMenuFragment built from them in
 * categories_container. The menu calls showSubcategories on each selection, which swaps a
 * ProductSubCategoriesFragment into subcategories_container. The last shown index and category are
 * kept, so repeating the same selection does not replace the pane.
 */
package com.dallenia.products.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.sharing.BaseFragment
import com.dallenia.products.data.ProductsEndPoints
import com.dallenia.products.data.dtos.ProductCategoriesEntity
import app.databinding4.ContainerBaseBinding
import core.extensions.replaceChildFragment
import app.network.RetrofitFactory
import app.products.repository.ProductClickTracker
import app.products.repository.ProductRepository
import res.R
import app.feature.experience.AppDatabaseProvider

class ProductsPagerFragment: BaseFragment() {
  private lateinit var mBinding: ContainerBaseBinding
  private lateinit var mMenuFragment: ProductMenuFragment

  /**
   * The key that identifies the type of data being loaded.
   */
  var tabKey: String = ""

  private lateinit var interactor: ProductClickTracker

  private var trackerType: String = ""

  /**
   * Handed to the menu, which auto-selects this entry on its first page; 0 means the first row.
   */
  private var selectedCategoryIndex: Int? = 0

  /**
   * Nullable, but onViewCreated always stores a number here.
   */
  private var stageNumber: Int? = null

  // Index of selected category as item in the menu
  private var selectedIndex = -1

  // Selected category from menu
  private var selectedCategory: ProductCategoriesEntity.Category? = null

  /**
   * Called by ProductMenuFragment on each selection; selectedIndex starts at -1, so the first call
   * that passes consumeCallback replaces the pane, even for index 0.
   */
  fun showSubcategories(index: Int, categoryEntity: ProductCategoriesEntity.Category?) {
    if (consumeCallback()) return

    // prevent adding same fragment twice
    if (selectedIndex == index) return

    selectedIndex = index

    // Save the category currently being shown
    selectedCategory = categoryEntity


    // The pane receives the category together with this fragment's tab key, tracker type and stage
    // number, matching the context the menu was built with.
    val submenuFragment = ProductSubCategoriesFragment.newInstance(categoryEntity, tabKey,trackerType,stageNumber)
    replaceChildFragment(
      this,
      R.id.subcategories_container,
      submenuFragment
    )?.commit()
  }

  /**
   * The inflated layout must contain both containers targeted by the child fragment replacements
   * below.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
    mBinding = DataBindingUtil.inflate(inflater,
      R.layout.fragment_product_affiliates, container, false
    )
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // retrieve arguments
    tabKey = arguments?.getString(EXTRA_TYPE) ?: ""
    trackerType = arguments?.getString(EXTRA_TRACKER_TYPE) ?: ""
    // Bundle.getInt returns 0 for a missing key, so the stage number and selected index default to
    // 0 here.
    stageNumber = arguments?.getInt(EXTRA_STAGE_NO) ?: 0
    selectedCategoryIndex = arguments?.getInt(EXTRA_SELECTED_CATEGORY) ?: 0

    // prepare interactor
    val database = AppDatabaseProvider.getInstance(requireContext())
    val api = RetrofitFactory.getRetrofit().create(ProductsEndPoints::class.java)
    val repository = ProductRepository(database, api)
    interactor = ProductClickTracker(repository)

    // show categories list
    showCategoriesFragment()
  }

  fun showCategoriesFragment() {

    if (consumeCallback()) return

    // Each call builds a fresh menu from the current fields and replaces any menu already in the
    // container.
    mMenuFragment =
      ProductMenuFragment.create(
        tabKey
        ,trackerType,stageNumber,selectedCategoryIndex
      )

    // show the menu fragment
    replaceChildFragment(
      this,
      R.id.categories_container,
      mMenuFragment
    )?.commit()
  }

  companion object {

    private const val EXTRA_TYPE = "type"
    private const val EXTRA_TRACKER_TYPE = "tracker_type"
    private const val EXTRA_STAGE_NO = "stage_number"
    private const val EXTRA_SELECTED_CATEGORY = "selected_category"

    /**
     * The values stored here are read back in onViewCreated and passed on unchanged through
     * ProductMenuFragment.create.
     */
    fun create(
      key: String?
      ,trackerType:String?,stageNumber: Int,selectedCategoryIndex: Int
    ): ProductsPagerFragment {
      val fragment = ProductsPagerFragment()
      val arguments = Bundle()
      arguments.putString(EXTRA_TYPE, key)
      arguments.putString(EXTRA_TRACKER_TYPE,trackerType)
      arguments.putInt(EXTRA_STAGE_NO,stageNumber)
      arguments.putInt(EXTRA_SELECTED_CATEGORY,selectedCategoryIndex)
      fragment.arguments = arguments

      // return
      return fragment
    }
  }
}
