/*
 * Mirrors the edit text into the GIF search view model after each edit. Non-empty text shows the
 * clear control and stores the text. Empty text hides the control and resets searchText to "".
 */
package app.community.rows

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class SearchTextWatcher : TextWatcher {

    private val viewModel: GifSearchViewModel

    constructor(viewModel: GifSearchViewModel) {
        this.viewModel = viewModel


    }

    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
            viewModel.clearVisibility.set(View.VISIBLE)
            viewModel.searchText.set(s.toString())
        } else {
            viewModel.clearVisibility.set(View.GONE)
            viewModel.searchText.set("")
        }
    }

    /**
     * Only the final text matters, so both per-change callbacks are left empty.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
