/*
 * Debounces GIF search typing, so each change restarts a 700 ms delayed search. Clearing the text
 * cancels the pending search and shows trending GIFs instead.
 */
package com.dallenia.community.ui

import android.text.TextUtils
import androidx.databinding.Observable
import app.community.viewmodel.PostQuestionV2ViewModel

class DraftTextWatcher(
    private val viewModel: PostQuestionV2ViewModel,
    private val fragment: PostQuestionFragment
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // The sender and propertyId are ignored, and the current gifSearchText is read on every
        // callback.
        if (TextUtils.isEmpty(viewModel.gifSearchText.get())) {
            PostQuestionFragment.getHandler(fragment).removeCallbacks(PostQuestionFragment.getSearchRunnable(fragment))
            viewModel.dismissAttachmentMenu()
            fragment.loadTrendingGifs()
        } else {
            // Removing before posting keeps at most one search pending. Typing "c", "ca", "cat"
            // within 700 ms runs one search, 700 ms after the last key.
            PostQuestionFragment.getHandler(fragment).removeCallbacks(PostQuestionFragment.getSearchRunnable(fragment))
            PostQuestionFragment.getHandler(fragment).postDelayed(PostQuestionFragment.getSearchRunnable(fragment), 700)
        }

    }
}
