/*
 * Shows a paged list of tracker cards loaded from a tagging URL passed in through the fragment
 * arguments. onAttach reads the URL, and each fetch rewrites its "page" parameter to the current
 * item count before asking the view model for data on an IO coroutine. The returned LiveData is
 * observed on the main thread, where successes are mapped into card items and appended and errors
 * go to the base class's error handling. A change to the profile-block preference posts an action
 * event that reloads the list and fetches again.
 */
package healing.onboarding

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.resources2.AppPrefs
import app.tracker.cards.TrackerCardMapper
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import result.ApiError
import result.Failure
import result.Success
import com.dallenia.community.ui.CommunityBaseFragment
import core.extensions.hideKeyboard
import core.extensions.setBackgroundFromRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources12.ColorResources
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.ViewIds
import tracker.viewmodels.TrackerTaggingViewModel

class TrackerContentTaggingFragment : CommunityBaseFragment() {
    /**
     * Null until onAttach reads the arguments, then replaced by updateUrlPage before every
     * request; fetchData dereferences it with !!, so it must be set by then.
     */
    var taggingUrl: String? = null
        private set
    lateinit var viewModel: TrackerTaggingViewModel

    // Sets the "page" query parameter of the tagging URL to the current item count.
    private fun updateUrlPage() {
        val oldUrl = taggingUrl
        var newUrl: String?
        val uri = Uri.parse(oldUrl)
        val queryParameters = uri.queryParameterNames
        // When "page" is present, the query is cleared and rebuilt in the original name order so
        // only its value changes; other names are re-added with their first value only. Example
        // with totalCount 20: "?topic=a&page=10" becomes "?topic=a&page=20", and "?topic=a"
        // becomes "?topic=a&page=20".
        if (queryParameters.contains("page")) {
            val builder = uri.buildUpon().clearQuery()
            for (name in queryParameters) {
                if (name == "page") {
                    builder.appendQueryParameter(name, totalCount.toString())
                } else {
                    builder.appendQueryParameter(name, uri.getQueryParameter(name))
                }
            }
            newUrl = builder.toString()
        } else {
            val builder = uri.buildUpon()
            builder.appendQueryParameter("page", totalCount.toString())
            newUrl = builder.build().toString()
        }
        taggingUrl = newUrl
    }

    companion object {
        /**
         * Stores the URL under "tagging_url", the same key onAttach reads back.
         */
        fun newInstance(targetUrl: String?): TrackerContentTaggingFragment {
            val fragment = TrackerContentTaggingFragment()
            val bundle = Bundle()
            bundle.putString("tagging_url", targetUrl)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            taggingUrl = it.getString("tagging_url")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateThirdStub(LayoutIds.toolbar)
        setHasOptionsMenu(true)
        binding.recyclerView.setBackgroundFromRes(ColorResources.tracker_content_tagging_screen_bg)
        setupToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, and observers are registered here with the
        // fragment as lifecycle owner.
        viewModel = ViewModelProvider(this).get(TrackerTaggingViewModel::class.java)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.errorResult.observe(this) { errormsg ->
            errormsg.contentIfNotHandled?.let { e ->
                onLoadError(Throwable(e.cause))
            }
        }
        // An action result clears the list before fetching again.
        actionResultLiveData.observe(this) {
            it.contentIfNotHandled?.let {
                reloadList()
                fetchData()
            }
        }
    }

    private fun setupToolbar() {
        // The toolbar becomes the support action bar before actionBar is configured, so the back
        // arrow applies to it.
        thirdStubView?.findViewById<Toolbar>(ViewIds.toolbar)?.let { toolbar ->
            toolbar.title = ""
            setSupportActionBar(toolbar)
        }
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
        }
    }

    override fun fetchData() {
        // When offline, no request is made and the empty state is shown.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            onLoadEmpty()
            return
        }
        // Requests go out only when the list already has items and the base view model permits
        // another fetch.
        if (!isListEmpty() && baseRecyclerViewModel.canFetch()) {
            loadPage()
            CoroutineScope(Dispatchers.IO).launch {
                updateUrlPage()
                // The view model hands back LiveData, which is observed on the main thread because
                // LiveData.observe requires it.
                val data = viewModel.fetchContentTaggingData(taggingUrl!!)
                withContext(Dispatchers.Main) {
                    data.observe(this@TrackerContentTaggingFragment) { rslt ->
                        rslt.contentIfNotHandled?.let {
                            when (it) {
                                is Success -> {
                                    val respObj = it.value
                                    respObj?.let { responseHandler ->
                                        AppPrefs.setTickledFooterText(requireContext(), responseHandler.cardFooterText)
                                        // A null or empty card list ends paging; otherwise the
                                        // cards are mapped with the fragment as two of the
                                        // mapper's arguments, appended, and hasMorePages decides
                                        // whether further pages load.
                                        if (responseHandler.cards.isNullOrEmpty()) {
                                            baseRecyclerViewModel.setHasMoreData(false)
                                        } else {
                                            val mapper = TrackerCardMapper("pregnant", null, responseHandler.cards, this@TrackerContentTaggingFragment, this@TrackerContentTaggingFragment ,null,null,null,null,null,null )
                                            baseRecyclerViewModel.addItems(mapper.buildCardItems())
                                            baseRecyclerViewModel.setHasMoreData(responseHandler.hasMorePages)
                                        }
                                        // Reached only for a non-null response; a Success with a
                                        // null value finishes nothing.
                                        onLoadFinished()
                                    }
                                }
                                is ApiError -> {
                                    // API errors are wrapped as a Throwable carrying only the
                                    // message, while Failure already holds a Throwable.
                                    onLoadError(Throwable(it.value?.message))
                                }
                                is Failure -> {
                                    onLoadError(it.value)
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the retry button triggers a fetch; other clicks are ignored.
        if (v != null && v.id == ViewIds.btn_retry) {
            fetchData()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow acts as back and also hides the keyboard, and the item still goes to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            hideKeyboard()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        // The key match ignores case; when consumeCallback returns true the change is dropped,
        // otherwise the blocked state is posted for observeViewModel to reload on.
        if ("profile_block_status".equals(key, ignoreCase = true)) {
            if (consumeCallback()) return
            val isProfileBlocked = AppPrefs.isProfileBlocked(requireContext())
            actionResultLiveData.value = ConsumableEvent(isProfileBlocked)
        }
    }

}
