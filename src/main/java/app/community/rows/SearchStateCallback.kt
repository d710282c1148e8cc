/*
 * Listens for property changes and asks the listener to clear the search whenever the view model's
 * loadingMore flag is true.
 */
package app.community.rows

import androidx.databinding.Observable

class SearchStateCallback : Observable.OnPropertyChangedCallback {

    private val viewModel: GifSearchViewModel?
    private val model: GifSearchViewModel?

    constructor(viewModel: GifSearchViewModel, model: GifSearchViewModel) {
        this.viewModel = viewModel
        this.model = model
    }


    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Reads loadingMore directly, whatever the sender is. A change to false does nothing.
        if (viewModel!!.loadingMore.get()) {
            model!!.listener?.onSearchCleared()
        }
    }
}
