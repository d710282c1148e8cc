/*
 * Lists the cuisine categories of one landing-page section as cards under a toolbar titled with
 * the section label. newInstance packs the cached cuisines, the section and a deeplink flag into
 * arguments. onAttach reads them back under the same keys and derives sectionKey, which fetchData
 * sends to the network interactor. Online, each returned category becomes a CuisineCardViewModel
 * row; offline, the cuisines passed in the arguments are shown instead. onAttach must run before
 * fetchData, because fetchData forces sectionKey to be non-null.
 */
package com.dallenia.recipe.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.engine.database.recipe.model.CuisineEntity
import app.engine.database.recipe.model.LandingRecipeSectionLabelEntity
import com.dallenia.recipe.repository.RecipeInteractor
import app.resources2.SpacingItemDecoration
import app.network.RetrofitFactory
import app.resources15.DimenIds
import app.resources15.DrawableIds
import app.resources15.LayoutIds
import app.resources15.RecipeAnalytics
import app.resources15.RecipeEntityMapper
import app.resources15.ViewIds
import app.recycler.BaseRecyclerFragment
import app.recipe.network.RecipeNetworkSource
import result.ApiError
import result.Failure
import result.Success
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.WindowColors
import app.recipe.viewmodel.CuisineCardViewModel

class CategoryListFragment : BaseRecyclerFragment() {

  private var cuisineList: ArrayList<CuisineEntity>? = null
  private var toolbar: Toolbar? = null
  private var recipeInteractor: RecipeInteractor? = null
  private var sectionData: LandingRecipeSectionLabelEntity? = null
  /**
   * Key sent with the category request; it is set only in onAttach.
   */
  private var sectionKey: String? = null
  private var isFromDeeplink: Boolean = false

  companion object {
    fun newInstance(
        cuisineList: ArrayList<CuisineEntity>?,
        pageSectionEntity: LandingRecipeSectionLabelEntity?,
        isFromDeeplink: Boolean
    ): CategoryListFragment {
      val fragment = CategoryListFragment()
      val args = Bundle()
      // These keys must match the ones read back in onAttach.
      args.putParcelableArrayList("cuisine_list", cuisineList)
      args.putParcelable("section_data", pageSectionEntity)
      args.putBoolean("is_from_deeplink", isFromDeeplink)
      fragment.arguments = args
      return fragment
    }
  }

  override fun fetchData() {
    if (consumeCallback()) return
    if (baseRecyclerViewModel.canSwipe()) {
      if (NetworkUtils.isNetworkAvailable(requireContext())) {
        onLoadStarted()
        // sectionKey!! does not throw once onAttach has run, because onAttach always assigns it a
        // non-null string.
        recipeInteractor?.getCategoryList(sectionKey!!)?.observe(this) { d ->
          when (d) {
            is Success -> {
              if (consumeCallback()) return@observe
              // also returns the list itself, so run fires only when the response or its category
              // list is null. An empty list adds nothing and leaves hasMoreData unchanged, and
              // onLoadFinished follows in every case.
              d.value.response?.category.also {
                if (it.isNullOrEmpty().not()) {
                  it?.forEach { category -> addViewHolder(CuisineCardViewModel(false, RecipeEntityMapper.toCuisineEntity(category))) }
                }
              } ?: run { baseRecyclerViewModel.setHasMoreData(false) }
              onLoadFinished()
            }
            is ApiError -> {
              if (consumeCallback()) return@observe
              onLoadFinished()
              val message = d.value?.message
              ToastHelper.showToast(requireContext(), message, 2)
            }
            is Failure -> {
              if (consumeCallback()) return@observe
              onLoadError(d.value)
            }
          }
        }
      } else {
        onLoadStarted()

        // Offline: show the cuisines handed over in the arguments
        cuisineList?.also {
          // An empty list still ends in onLoadFinished with no rows; only a missing list gives
          // onLoadEmpty.
          it.forEach { entity ->
            addViewHolder(CuisineCardViewModel(false, entity))
          }
          onLoadFinished()
        } ?: onLoadEmpty()
      }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    recipeInteractor = RecipeInteractor(RecipeNetworkSource(context, RetrofitFactory.getRetrofit()))
    cuisineList = arguments?.getParcelableArrayList("cuisine_list")
    sectionData = arguments?.getParcelable("section_data")
    // getBoolean yields false when the key is missing; the elvis covers arguments being null.
    isFromDeeplink = arguments?.getBoolean("is_from_deeplink") ?: false
    // Example: from a deeplink the key is "cuisine"; otherwise, with no section data, Kotlin's
    // toString on null gives the string "null".
    sectionKey = if (isFromDeeplink) "cuisine" else sectionData?.type.toString()
  }

  override fun onClick(view: View?) {
    if (view?.id == ViewIds.btn_retry) {
      if (!isListEmpty()) fetchData()
    }
  }

  override fun onResume() {
    super.onResume()

    RecipeAnalytics.trackCuisineListScreen(CategoryListFragment::class.java.simpleName)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    inflateThirdStub(LayoutIds.toolbar)
    // Card padding on left, top and right and none at the bottom; the decoration added below gets
    // the same dimension as its last spacing value.
    binding.recyclerView.setPadding(
            resources.getDimension(DimenIds.card_padding).toInt(),
            resources.getDimension(DimenIds.card_padding).toInt(),
            resources.getDimension(DimenIds.card_padding).toInt(),
            0
    )
    WindowColors.setWindowBackgroundColor(activity?.window, Color.WHITE)
    toolbar = thirdStubView?.findViewById(ViewIds.toolbar)
    resetState()
    binding.recyclerView.setupLayout()
    binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                    0,
                    0,
                    0,
                    requireContext().resources.getDimension(DimenIds.card_padding).toInt()
            )
    )
    toolbar?.apply {
      setSupportActionBar(this)
      actionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
        setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
        // The title is null when no section data was passed in.
        setTitle(sectionData?.label)
      }
    }
  }


}
