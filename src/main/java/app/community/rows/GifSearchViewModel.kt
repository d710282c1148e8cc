/*
 * Holds the observable state behind a GIF search row: the typed text, visibility flags for the
 * clear button and empty state, a loading flag, and the FeedController that lists results.
 * bindRecycler must run first, because it creates the adapter. Until then, reload and
 * addPlaceholderItem do nothing. bindSearchInput attaches a SearchTextWatcher that copies each
 * edit into searchText. When the recycler reports a page submit, PageScrollListener reads
 * searchText and tells listener to search or to clear. SearchStateCallback also calls listener to
 * clear whenever loadingMore turns true.
 */
package app.community.rows

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.emoji.widget.EmojiAppCompatEditText
import androidx.lifecycle.ViewModel
import app.community.listeners.SearchCallbacks
import app.feed.FeedController
import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView

class GifSearchViewModel : ViewModel() {

    /**
     * Stays null until bindRecycler runs, and every call through it uses a safe call, so calls
     * made before binding have no effect.
     */
    var adapter: FeedController? = null

    var listener: SearchCallbacks? = null
    var position = 0

    val emptyVisibility = ObservableInt(View.GONE)

    val loadingMore = ObservableBoolean(false)
    /**
     * Keeps the callback currently registered on loadingMore, so a rebind can unregister it before
     * adding a new one.
     */
    private var loadingCallback: Observable.OnPropertyChangedCallback? = null

    val clearVisibility = ObservableInt(View.GONE)
    var searchText = ObservableField<String>("")
    var hint: String = ""
    var query: String = ""


    fun reload() {
        adapter?.reset()
    }

    /**
     * Adds a NoGifModel row after whatever rows the adapter already holds.
     */
    fun addPlaceholderItem() {
        adapter?.appendModel(NoGifModel())
    }

    companion object {

        /**
         * Each call with a non-null view model installs a brand-new FeedController. Rows held by
         * the previous adapter are therefore not shown on the new recycler.
         */
        @JvmStatic
        fun bindRecycler(
            recyclerView: HorizontalCustomRecyclerView,
            viewModel: GifSearchViewModel?
        ) {
            if (viewModel != null) {
                recyclerView.context
                // Item clicks are not handled here
                viewModel.adapter = FeedController { }
                recyclerView.setAdapter(viewModel.adapter)
                recyclerView.setPageScrolledListener(PageScrollListener(viewModel))
                // Removing the earlier callback first keeps only one registered. Without this,
                // each rebind would add one more onSearchCleared call for every change to
                // loadingMore.
                viewModel.loadingCallback?.let { viewModel.loadingMore.removeOnPropertyChangedCallback(it) }
                // The same view model is passed for both constructor arguments, so the callback
                // reads loadingMore and listener from this one object.
                viewModel.loadingCallback = SearchStateCallback(viewModel, viewModel)
                    .also { viewModel.loadingMore.addOnPropertyChangedCallback(it) }
            }
        }

        @JvmStatic
        fun bindSearchInput(
            etGifSearch: EmojiAppCompatEditText,
            viewModel: GifSearchViewModel?
        ) {
            if (viewModel != null) {
                // Every call adds another watcher to the field. Each watcher writes the same text
                // and visibility into this view model.
                etGifSearch.addTextChangedListener(SearchTextWatcher(viewModel))
            }
        }
    }


}
