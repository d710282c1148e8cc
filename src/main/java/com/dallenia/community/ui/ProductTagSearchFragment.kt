/*
 * Lets the user search products by text and passes the chosen one back to the hosting activity as
 * a result. The search header is inflated from a view stub, and its text watcher keeps query
 * current. The keyboard search action calls reloadList and then fetchData, which requests results
 * from CommunitySearchViewModel using totalCount as the page number and appends a ProductRow for
 * each feature card. Tapping a row tracks the click, puts the product in a result intent and
 * finishes the activity.
 */
package com.dallenia.community.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dallenia.community.data.dtos.search.SearchTypeResponse
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2
import app.resources12.ColorResources
import app.resources12.CommunityEventTracker
import app.resources12.Dimens
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.resources12.ViewIds
import app.ui.binding5.HeaderItemBinding
import app.resources2.SpacingItemDecoration
import app.resources19.DimenIds
import core.extensions.hideKeyboard
import core.extensions.setGone
import androidx.core.content.ContextCompat
import result.ApiError
import result.Failure
import result.Success
import app.recycler.BaseRecyclerFragment
import app.community.rows.ProductClickListener
import app.community.rows.ProductRow
import app.community.rows.ProductTagSearchViewModel
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.community.viewmodel.CommunitySearchViewModel

/**
 * A fragment for searching products.
 */

class ProductTagSearchFragment : BaseRecyclerFragment(), ProductClickListener {

    /**
     * Set only when the header stub inflates, so it stays null before that, and every access goes
     * through a null-safe chain.
     */
    private var binding2: HeaderItemBinding? = null

    /**
     * Assigned in onCreate, so reading it earlier throws because the property is lateinit.
     */
    private lateinit var mSearchViewModel: CommunitySearchViewModel

    companion object {

        fun create() = ProductTagSearchFragment()
    }

    /**
     * Only the search action starts a load. Returning false in every case leaves the event
     * unconsumed, so the default editor handling still runs.
     */
    private fun onSearchAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            reloadList()
            fetchData()
        }

        return false
    }

    private fun onClearClicked(view: View) {

        // Setting empty text fires the text watcher, so query also becomes empty, but no fetch
        // starts here.
        binding2?.header?.searchEditText?.setText("")
    }


    /**
     * Runs as the stub's inflate listener with the card padding from onViewCreated. The bottom
     * padding is zero, matching the recycler view.
     */
    private fun onSearchViewInflated(padding: Int, stub: ViewStub, viewInflated: View) {

        binding2 = DataBindingUtil.bind(viewInflated)

        binding2?.let {

            val header = it.root
            header.setPadding(padding, padding, padding, 0)

            it.header?.actionImage?.setGone()

            it.header?.searchEditText?.hint = "${getString(StringRes2.community_search_here)}..."

            it.item = ProductTagSearchViewModel()

            it.executePendingBindings()
        }
    }

    private fun addSearchType(searchTypeResponse: SearchTypeResponse) {
        addFeatureCards(searchTypeResponse)

    }

    private fun showError(throwable: Throwable) {
        onLoadError(throwable)
    }

    /**
     * Holds the trimmed text of the search box and is updated on every edit. fetchData sends it as
     * the search query. The setter only stores the value.
     */
    private var query: String = ""
        set(value) {
            field = value
        }

    private fun updateResultCount(count: Int?) {
        trackResultCount(count)
    }

    private fun trackResultCount(dataSize: Int?) {

        // If this is the first search being performed, track the number of data count returned
        if (query.isNotEmpty() && totalCount == 1) {
            CommunityEventTracker.trackFeatureTagSearch(query, dataSize.toString())
        }
    }

    /**
     * Closes the search: the whole product goes back under product_detail with RESULT_OK. A
     * missing masterProductKey is tracked as an empty string.
     */
    override fun onProductSelected(product: ProductSubCategoryDetailEntityV2.ProductList) {
        CommunityEventTracker.trackFeatureTagClick(product.masterProductKey ?: "")
        val returnIntent = Intent()
        returnIntent.putExtra("product_detail", product)
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish() // finish activity

    }

    /**
     * Each element is cast to ProductList. This fragment is the row's click listener, so taps
     * reach onProductSelected.
     */
    fun addFeatureCards(data: SearchTypeResponse) {
        data.featureCard?.forEach {
            addViewHolder(ProductRow(it as ProductSubCategoryDetailEntityV2.ProductList, Glide.with(this), "replyOrComment", this))
        }
    }

    private fun setupListeners() {

        binding2?.header?.searchEditText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    query = s.toString().trim()
                }
            }
        )

        binding2?.header?.searchEditText?.setOnEditorActionListener { v, actionId, event -> onSearchAction(v, actionId, event) }

        binding2?.header?.iconImage?.setOnClickListener { v -> onClearClicked(v) }
    }

    /**
     * The guards run in order. If consumeCallback returns true, nothing happens. With no network,
     * the empty state is shown. An empty list, or one without more pages, skips the request.
     */
    override fun fetchData() {

        if (consumeCallback()) {
            return
        }

        if (!NetworkUtils.isConnected(requireContext())) {
            onLoadEmpty()
            return
        }
        if (isListEmpty() || !baseRecyclerViewModel.list.hasMore()) {
            return
        }
        showProgress()
        // The page is totalCount as a string, and featureType and searchUseFor are fixed values.
        // Each call observes a newly returned source.
        val data = mSearchViewModel.fetchSearchResult(featureType = "product", searchQuery = query, page = totalCount.toString(), searchUseFor = "tagging")
        data.observe(viewLifecycleOwner) { result ->
            (this).hideKeyboard()
            when (result) {
                is Success -> {
                    // An empty result stops paging and tracks a count of zero. Otherwise cards
                    // from every entry are added, but only the first entry's card count is
                    // tracked.
                    if (result.data.listSearchType.isEmpty()) {
                        this.baseRecyclerViewModel.setHasMoreData(false)
                        updateResultCount(0)
                    } else {
                        result.data.listSearchType.forEach { searchType ->
                            addSearchType(searchType)
                        }
                        updateResultCount(result.data.listSearchType[0].featureCard?.size)
                    }
                    onLoadFinished()
                }
                is Failure -> {
                    // Both failure kinds show the same generic toast. Only Failure goes to
                    // onLoadError, while ApiError is treated as a finished load.
                    ToastHelper.instance.showToast(this.requireContext(), getString(StringRes2.recycler_something_went_wrong), 2)
                    showError(result.error)
                }
                is ApiError -> {
                    ToastHelper.instance.showToast(this.requireContext(), getString(StringRes2.recycler_something_went_wrong), 2)
                    onLoadFinished()
                }
                else -> Unit
            }
        }
    }

    override fun onClick(view: View?) {
        // Handle click events for each view in this fragment
        when (view?.id) {
            // Retry repeats fetchData with all of its guards.
            ViewIds.btn_retry -> fetchData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSearchViewModel = ViewModelProvider(this).get(CommunitySearchViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen counts as another visit.
        CommunityEventTracker.trackFeatureTagScreenVisit("product")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // One card_padding value sets the recycler's left, top and right padding, is passed to
        // SpacingItemDecoration, and reaches the header through onSearchViewInflated.
        val padding = resources.getDimension(DimenIds.card_padding).toInt()
        binding.recyclerView.setPadding(padding, padding, padding, 0)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(0, padding, 0, 0))
        binding.recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorResources.white))

        // The cast assumes the progress view sits in a FrameLayout. Its margin is changed in
        // place.
        val layoutParams: FrameLayout.LayoutParams = binding.progress.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = this.resources.getDimension(Dimens.product_recycler_top_margin_from_spinner).toInt()

        // Setup header search view
        val stub = binding.stickyBottomStub.viewStub

        // The listener is set before inflateSecondStub is called, so onSearchViewInflated sees any
        // inflation that call triggers.
        stub?.setOnInflateListener { stub, inflated -> onSearchViewInflated(padding, stub, inflated) }

        // setupListeners reads binding2, so it attaches listeners only if the header is already
        // bound at this point.
        inflateSecondStub(LayoutIds.row_product_tag_search)

        // Setup event listeners
        setupListeners()
    }
}
