/*
 * Drives a GIF picker for a feed item. Opening the panel shows it in place of the header, and each
 * change to the view model's search text either reloads trending GIFs (when empty) or, after a 700
 * ms pause, searches Tenor. Both loads page through results with a cursor kept in the view model
 * and append each result to its adapter as a row bound to the fragment. They end the adapter's
 * loading state on success, API error and failure alike.
 */
package community.postdetails

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import app.crashlytics.Logger
import app.community.listeners.SearchCallbacks as GifInteractionListener
import result.ApiError
import result.Failure
import result.Success
import app.resources2.AppPrefs
import app.sharing.BaseFragment
import app.tenor.GifViewModel as TenorClient
import app.tenor.TenorConfig
import app.ui.binding5.FeedItemBinding
import com.bumptech.glide.Glide
import core.extensions.showKeyboard
import app.community.rows.GifSearchViewModel
import app.community.rows.AlraToViewModel

class GifSearchController(val fragment: BaseFragment?, private val binding: FeedItemBinding?) {

    var viewModel: GifSearchViewModel? = null
        private set
    /**
     * Assigned only when a fragment is given and the built config is non-null; it must be set
     * before loadTrendingGifs or searchGifs run.
     */
    private lateinit var tenorClient: TenorClient

    /**
     * Main looper, so the debounced search and its adapter updates run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var searchGifRunnable: Runnable
    /**
     * Kept so the next opening of the panel can unregister it before adding a new one.
     */
    private var searchTextCallback: Observable.OnPropertyChangedCallback? = null


    init {
        fragment?.let {
            // Locale comes from the user's stored language; each request asks for at most 20
            // results.
            val config = TenorConfig.Builder()
                    .setApiKey("YOUR_TENOR_API_KEY")
                    .setLocale(AppPrefs.getTickledUserLanguage(fragment.requireContext()))
                    .setMediaFilter("minimal")
                    .setArRange("all")
                    .setContentFilter("off")
                    .setLimit(20)
                    .build()

            if (config != null) {
                tenorClient = TenorClient.create(config)
            }

            // Scoped to the fragment, so repeated calls with the same fragment get the same view
            // model with its adapter, cursors and search text.
            viewModel = ViewModelProvider(fragment)[GifSearchViewModel::class.java]

            // Reads the text when it runs rather than when posted, so the last typed value is the
            // one searched.
            searchGifRunnable = Runnable {
                val text = viewModel?.searchText?.get()
                if (text != null) {
                    viewModel?.reload()
                    searchGifs(text)
                }
            }
        }
    }


    /**
     * ============= Set event click listeners
     */
    fun setupSearchClick() {

        // ============= Setup Clicks on views
        binding?.let { v ->
            v.likeButton.setOnClickListener { _ ->
                v.viewModel?.loadingMore?.set(true)
                showSearchPanel()
            }
        }
    }

    fun loadTrendingGifs() {
        fragment?.let { a ->
            viewModel?.position = 0
            viewModel?.query = ""
            viewModel?.adapter?.loadMore(-1)
            // hint is the trending page cursor; observing on the view's lifecycle stops updates
            // once the fragment view is destroyed.
            tenorClient.loadPage(viewModel?.hint)?.observe(a.viewLifecycleOwner, { data ->
                when (data) {
                    is Success -> {

                        // When the fragment consumes the result, the page is dropped before any
                        // row is added.
                        if (a.consumeCallback()) return@observe

                        val result = data.data
                        val results = result.results

                        results?.let {
                            // The next cursor is stored even for an empty page.
                            viewModel?.hint = data.data.next.toString()
                            if (results.isNotEmpty()) {
                                for (model in results) {
                                    viewModel?.adapter?.let {
                                        // The fragment must implement the listener interface,
                                        // otherwise this cast throws.
                                        it.appendModel(AlraToViewModel(model, a as GifInteractionListener, Glide.with(a)))
                                    }
                                }
                            }
                        }
                        // Loading is cancelled in every branch so the adapter can take the next
                        // request.
                        viewModel?.adapter?.cancelLoading()
                    }
                    is ApiError -> {
                        Logger.d("GIFClientHandler", "Error while fetching trending gif")
                        viewModel?.adapter?.cancelLoading()
                    }
                    is Failure -> {
                        Logger.error("GIFClientHandler", "Failure while fetching trending gif", data.exception)
                        viewModel?.adapter?.cancelLoading()
                    }
                }
            })
        }
    }

    fun searchGifs(searchText: String) {
        fragment?.let { a ->
            if (viewModel?.adapter?.isLoading() == false) {
                viewModel?.adapter?.loadMore(-1)
                // Position 1 marks search mode; clearing hint makes trending restart from its
                // first page.
                viewModel?.position = 1
                viewModel?.hint = ""
                // query doubles as the search cursor, so the first search after trending passes an
                // empty one.
                tenorClient.search(searchText, viewModel?.query)?.observe(a.viewLifecycleOwner, { data ->
                    when (data) {
                        is Success -> {

                            if (a.consumeCallback()) return@observe

                            val response = data.data
                            response.results?.let {
                                if (it.isEmpty()) {
                                    // An empty page replaces the list with a placeholder only when
                                    // the retry count is 1; any other count leaves existing rows.
                                    if (viewModel?.adapter?.getRetryCount() == 1) {
                                        viewModel?.adapter?.clearModels()
                                        viewModel?.addPlaceholderItem()
                                    }
                                }
                                if (it.isNotEmpty()) {
                                    // The cursor advances only when rows arrived.
                                    viewModel?.query = response.next.toString()
                                    for (model in it) {
                                        viewModel?.adapter?.appendModel(AlraToViewModel(model, a as GifInteractionListener, Glide.with(a)))
                                    }
                                }

                            }
                            viewModel?.adapter?.cancelLoading()
                        }
                        is ApiError -> {
                            Logger.d("GIFClientHandler", "Error while searching gif")
                            viewModel?.adapter?.cancelLoading()
                        }
                        is Failure -> {
                            Logger.error("GIFClientHandler", "Failure while searching gif", data.exception)
                            viewModel?.adapter?.cancelLoading()
                        }
                    }
                })
            }
        }
    }

    /**
     * Closes the panel and returns focus to the reply field.
     */
    fun hideSearchPanel() {
        binding?.apply {
            contentLayout.visibility = View.GONE
            headerLayout.visibility = View.VISIBLE
            replyEditText.requestFocus()
        }
    }

    fun showSearchPanel() {
        binding?.apply {
            contentLayout.visibility = View.VISIBLE
            commentEditText.requestFocus()
            showKeyboard(commentEditText)

            // The header is hidden while the panel is open and shown again by hideSearchPanel.
            if (headerLayout.visibility == View.VISIBLE) headerLayout.visibility = View.GONE
            // Listeners are set on every opening; each replaces the one set before.
            shareCountText.setOnClickListener { _ ->
                hideSearchPanel()
            }
            avatarImage.setOnClickListener {
                commentEditText.text?.clear()
            }
            // viewModel here is the binding's view model. The panel opens many times: the
            // callback of an earlier opening is removed, so one search text change loads once.
            viewModel?.searchText?.let {
                searchTextCallback?.let { old -> it.removeOnPropertyChangedCallback(old) }
                searchTextCallback = object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        val txt = viewModel?.searchText?.get()
                        // Null or empty text cancels any pending search and shows trending
                        // instead.
                        if (TextUtils.isEmpty(txt)) {
                            handler.removeCallbacks(searchGifRunnable)
                            viewModel?.reload()
                            loadTrendingGifs()
                        } else {
                            // debounce typing before searching
                            handler.removeCallbacks(searchGifRunnable)
                            // Each change cancels the pending run, so typing c, a, t 200 ms apart
                            // runs one search for "cat" 700 ms after the last key.
                            handler.postDelayed(searchGifRunnable, 700)
                        }
                    }
                }.also { callback -> it.addOnPropertyChangedCallback(callback) }
            }
        }
    }

    companion object
}
