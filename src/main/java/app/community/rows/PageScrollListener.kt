/*
 * Handles a page-submit event from the GIF recycler. When the adapter exists and is not already
 * loading, it asks the listener to search the current text, or to clear the search if the text is
 * empty.
 */
package app.community.rows

import android.text.TextUtils
import callbacks.Refreshable

class PageScrollListener : Refreshable {

    private val viewModel: GifSearchViewModel

    constructor(viewModel: GifSearchViewModel) {
        this.viewModel = viewModel
    }

    override fun onSubmit() {
        val adapter = viewModel.adapter
        if (TextUtils.isEmpty(viewModel.searchText.get())) {
            // A submit that arrives while the adapter is loading, or before it exists, is dropped.
            if (adapter != null && !adapter.isLoading()) {
                viewModel.listener?.onSearchCleared()
            }
        } else {
            if (adapter != null && !adapter.isLoading()) {
                // The !! cannot fail here, because the empty check above already handled a null
                // value.
                viewModel.listener?.onSearchTextChanged(viewModel.searchText.get()!!)
            }
        }
    }
}
