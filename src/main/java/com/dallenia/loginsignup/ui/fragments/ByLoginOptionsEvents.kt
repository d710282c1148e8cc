package com.dallenia.loginsignup.ui.fragments

import com.dallenia.loginsignup.ui.by.ByLoginOptionsViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Feeds the view model's events and progress state to the login options screen. It suspends until
 * the calling scope is cancelled (the fragment's repeatOnLifecycle block).
 */
internal suspend fun ByLoginOptionsViewModel.collectEvents(fragment: LoginOptionsFragment) = coroutineScope {
    uiEvents.onEach(fragment::handleEvent).launchIn(this)
    showProgress.onEach {
        if (it) {
            fragment.showProgressDialog()
        } else {
            fragment.dismissProgressDialog()
        }
    }.launchIn(this)
}
