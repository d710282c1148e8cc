/*
 * Shows a searchable list of medicines on a recycler screen whose list, loading and empty states
 * come from BaseRecyclerFragment. onViewCreated inflates a search toolbar into the third stub and
 * keeps its edit text, and tapping that field opens the search result screen. fetchData builds a
 * query from the fragment arguments or the edit text, checks the network, clears the list and
 * observes the result from MedicineViewModel. showMedicines wraps each Medicine in a MedicineRow
 * with pregnancy and breastfeeding icons, and selecting a row opens the detail screen with that
 * medicine in the bundle.
 */
package com.dallenia.medicines.ui

import medicines.adapter.MedicineRow
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dallenia.medicines.data.dtos.Medicine
import app.ui.NetworkUtils
import app.emptystate.ListEmptyStateViewModel
import core.extensions.hideKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.medicine.MedicineSelectionListener
import app.crashlytics.Logger
import medicines.MedicineRepository
import medicines.MedicineViewModel
import app.resources13.MedicineAnalytics
import medicines.R
import app.network.RetrofitFactory
import app.recycler.BaseRecyclerFragment
import result.ApiError
import result.Failure
import result.Success

class MedicineListFragment: BaseRecyclerFragment(), MedicineSelectionListener {
    /**
     * Created in onCreate, so every call made through it before then is skipped by the safe call.
     */
    private var viewModel: MedicineViewModel? = null
    /**
     * Set in onViewCreated from the inflated search toolbar; its text can replace the query from
     * the arguments, and it is the view used to hide the keyboard.
     */
    private var searchEditText: AppCompatEditText? = null

    private fun onSearchClick(view: View) {
        MedicineAnalytics.trackSearchClicked()
        val args = Bundle()
        // An empty keyword is passed, so the search result screen opens with no query filled in.
        args.putString(getString(R.string.args_medicine_key_word),"")
        findNavController().navigate(
            R.id.action_medicineListFragment_to_medicineSearchResultFragment, args
        )

    }

    /**
     * Configure search toolbar.
     */
    private fun setupToolbar(toolbar: Toolbar?) {
        // A null toolbar skips the whole action bar setup, leaving no title and no back arrow.
        toolbar?.let {
            setSupportActionBar(it)
            actionBar?.run {
                setDisplayHomeAsUpEnabled(true)
            }
            actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            actionBar?.setTitle(getString(R.string.medicine_menu_title))
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        // The placeholder shown when a fetch yields no rows: the no-result message with the
        // medicines icon.
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(R.string.recycler_label_no_result).setDrawableRes(R.drawable.ic_medicines)
            .build()
    }

    /**
     * {@inheritDoc}
     *
     */
    override fun fetchData() {
        // When the base view model reports that swiping is not allowed, nothing is fetched and the
        // loading state is left unchanged.
        if (!baseRecyclerViewModel.canSwipe()) {
            return
        }
        // Get the network availability status.
        val isNetworkAvailable = NetworkUtils.isNetworkAvailable(requireContext())
        // Finish loading with empty screen when there is no network.
        if (!isNetworkAvailable) {
            // Without a network the screen ends loading in its empty state, and no request is
            // made.
            onLoadEmpty()
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            searchEditText?.let { hideKeyboard(it) }
            // Fetch search query from the arguments. "" by default.
            var searchQuery = arguments?.getString(getString(R.string.args_medicine_key_word)) ?: ""
            // When user has typed custom query, we need to use it instead of default one.
            searchEditText?.text?.run {
                // Example: arguments hold "para" and the field holds "  ibu ", so the query
                // becomes "ibu". Text made only of spaces is not empty, so it trims to "" and no
                // search runs.
                if (isNotEmpty()) {
                    searchQuery = trim().toString()
                }
            }
            // Search medicines only when the query is not empty.
            if (searchQuery.isNotEmpty()) {
                // Reset the list state before fetching.
                clearListState(-1)
                // The base class's totalCount is passed as text. The fragment is the lifecycle
                // owner, so results stop arriving once it is destroyed.
                viewModel?.fetchMedicinesByLetter(searchQuery, totalCount.toString())?.observe(this@MedicineListFragment, Observer {
                    // Success fills the list, while Failure and ApiError both end loading through
                    // onLoadError. Failure is also logged with its own error, and ApiError gets a
                    // generic message.
                    when (it) {
                        is Success -> showMedicines(it.value)
                        is Failure -> {
                            Logger.error(TAG, "Failed to fetch Medicine list", it.error)
                            onLoadError(it.error)
                        }
                        is ApiError -> {
                            // End loading on the error state so the list is not left waiting.
                            onLoadError(Throwable(getString(R.string.recycler_something_went_wrong_msg)))
                        }
                    }
                })
            }
        }
    }

    override fun onMedicineSelected(medicineItem: Medicine?) {
        // A null medicine or a null id is reported as 0, and the same fallback is used for the id
        // argument below.
        MedicineAnalytics.trackMedicineClick(medicineItem?.id?:0)
        // launch details page based on selected medicine item.
        val args = Bundle()
        // The medicine is put in the bundle even when null, and the flag marks that the detail
        // screen was opened from this list rather than from post details.
        args.putParcelable(getString(R.string.args_medicine), medicineItem)
        args.putBoolean(getString(R.string.args_isFromPostDetails), false)
        args.putInt(getString(R.string.args_medicine_item_id), medicineItem?.id?:0)
        findNavController().navigate(
            R.id.action_medicineListFragment_to_medicineDetailFragment,
            args
        )
    }

    /**
     * {@inheritDoc}
     *
     * Override to add context specific ClickListeners.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.btn_retry) {
            // List isn't empty, retry. Medicine list isn't cached, so when list is empty,
            // retry will not be invoked
            if (!isListEmpty()) {
                // Retry clicks while the list is empty are ignored.
                fetchData()
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super so the menu callbacks below are active for this fragment.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        // Every creation of the fragment builds its own view model, repository and Retrofit
        // client.
        viewModel = MedicineViewModel(MedicineRepository(RetrofitFactory.getRetrofit()))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflate the menu; this adds items to the action bar if it is present.
        activity?.menuInflater?.inflate(R.menu.medicine_menu, menu)
        // Every item icon is mutated before tinting, so the colour filter changes only this menu's
        // copy of the drawable.
        for (item in (0 until menu.size()).map { menu.getItem(it) }) {
            item?.icon?.apply {
                mutate()
                setColorFilter(
                    resources.getColor(R.color.menu_icon_color),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home acts as back, the info item hides the keyboard and opens the help sheet, and every
        // other item goes to the base class.
        when (item.itemId) {
            android.R.id.home -> {
                activity?.apply { onBackPressed() }
                return true
            }
            R.id.action_info -> {
                // When info button is clicked, hide the search keyboard if it is displayed.
                searchEditText?.let { hideKeyboard(it) }
                this.findNavController().navigate(
                    R.id.action_medicineListFragment_to_medicineHelpBottomSheet
                )
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen resumes it is reported as a listing screen under the class's simple
        // name.
        MedicineAnalytics.trackListingScreen(MedicineListFragment::class.java.simpleName)
    }

    /**
     * {@inheritDoc}
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the lookups below, because the toolbar and the search field exist only
        // inside the inflated third stub.
        this.inflateThirdStub(R.layout.toolbar_search)
        setupToolbar(thirdStubView?.findViewById(R.id.toolbar))
        searchEditText = thirdStubView?.findViewById(R.id.et_search)
        searchEditText?.hint = getString(R.string.medicine_search_medicine)
        searchEditText?.let { hideKeyboard(it) }
        searchEditText?.setOnClickListener { onSearchClick(it) }
    }

    private fun showMedicines(data: List<Medicine>) {
        if (data.isNotEmpty()) {
            // A search is tracked only when totalCount is 1 and the field holds non-blank text,
            // and the number of results is reported with it.
            if (totalCount == 1) {
                if (searchEditText?.text.toString().trim().isNotEmpty()) {
                    MedicineAnalytics.trackSearch(searchEditText?.text.toString().trim(),data.size)
                }
            }
            data.forEach { medicine ->
                // Each data set contains the medicine item with pregnancy and breast feeding permissions.
                val medicineRow = MedicineRow(
                    medicine,
                    this@MedicineListFragment,
                )
                val permission = medicine.permissions // contains pregnancy and breastFeeding permissions
                // Index 0 holds the pregnancy permission and index 1 the breastfeeding one.
                // "allowed" and "cautious" get their own icons, and any other value or a missing
                // entry shows the not-allowed icon. Example: a single "cautious" entry gives
                // cautious for pregnancy and not allowed for breastfeeding.
                if (permission.isNotEmpty() && permission[0].permission == "allowed") {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_allowed)?.let { medicineRow.updatePregnancyAllowed(it) }
                } else if (permission.isNotEmpty() && permission[0].permission == "cautious") {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_cautious)?.let { medicineRow.updatePregnancyAllowed(it) }
                } else {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_not_allowed)?.let { medicineRow.updatePregnancyAllowed(it) }
                }
                if (permission.size >1 && permission[1].permission == "allowed") {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_allowed)?.let { medicineRow.updateBreastFeedingAllowed(it) }
                } else if (permission.size >1 && permission[1].permission == "cautious") {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_cautious)?.let { medicineRow.updateBreastFeedingAllowed(it) }
                } else {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_not_allowed)?.let { medicineRow.updateBreastFeedingAllowed(it) }
                }

                // Then add the Medicine entry that will be populated in the RecyclerView.
                addViewHolder(medicineRow)
            }
        }
        // Runs for an empty result too, so loading always ends once a Success arrives.
        onLoadFinished()
        searchEditText?.let { hideKeyboard(it) }
    }

    companion object {
        /**
         * Tag passed to Logger when a fetch fails.
         */
        private const val TAG = "MedicineListFragment"
    }
}
