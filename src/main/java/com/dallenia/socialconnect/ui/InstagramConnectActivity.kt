/*
 * Runs the connection as a chain of results. onCreate asks the view model for the page url and
 * opens the web view screen with it. onActivityResult then sends the returned code and finishes.
 * The webviewStarted flag, kept in the saved state, stops a recreated activity from asking for the
 * page again while the web view is open. Every failing step ends with RESULT_CANCELED, so the
 * caller sees only two outcomes.
 */
package com.dallenia.socialconnect.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import instagram.InstagramConnectRepository
import com.dallenia.socialconnect.viewmodel.InstagramConnectViewModel
import result.Success

/**
 * Connects the user's Instagram account: opens the authorisation page in
 * InstagramConnectWebviewActivity and sends the token it returns. The caller gets RESULT_OK once
 * the token is stored, RESULT_CANCELED otherwise.
 */
class InstagramConnectActivity : AppCompatActivity() {

    private lateinit var viewModel: InstagramConnectViewModel
    private var webviewStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory runs only when this activity has no view model yet, so a recreated activity
        // keeps the same view model and repository.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                InstagramConnectViewModel(InstagramConnectRepository()) as T
        })[InstagramConnectViewModel::class.java]

        // With no saved state the flag is false and the page is requested. After a recreation that
        // follows the web view's start it is true, the request is skipped, and the outcome arrives
        // in onActivityResult instead. A recreation before the url arrived still holds false, so a
        // fresh request is made.
        webviewStarted = savedInstanceState?.getBoolean(KEY_WEBVIEW_STARTED) ?: false
        if (!webviewStarted) {
            viewModel.connectInstagram().observe(this) {
                // Anything other than a Success, or a Success with no response or url, yields null
                // here and cancels below.
                val redirectUrl = (it as? Success)?.value?.response?.redirectUrl
                if (redirectUrl.isNullOrEmpty()) {
                    finishWith(Activity.RESULT_CANCELED)
                } else {
                    // Set before starting the web view so that a recreation from here on skips the
                    // request.
                    webviewStarted = true
                    startActivityForResult(InstagramConnectWebviewActivity.newIntent(this, redirectUrl), REQUEST_CODE_WEBVIEW)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_WEBVIEW_STARTED, webviewStarted)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE_WEBVIEW) return
        // The web view screen puts the code under "TOKEN"; leaving it with back sends no data, so
        // token is null and the flow cancels.
        val token = data?.getStringExtra("TOKEN")
        if (resultCode != Activity.RESULT_OK || token.isNullOrEmpty()) {
            finishWith(Activity.RESULT_CANCELED)
            return
        }
        // Only a Success gives RESULT_OK; an error result of any kind cancels.
        viewModel.sendInstagramToken(token).observe(this) {
            finishWith(if (it is Success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        }
    }

    private fun finishWith(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    companion object {
        private const val REQUEST_CODE_WEBVIEW = 1
        private const val KEY_WEBVIEW_STARTED = "webview_started"
        private const val REQUEST_CODE_INSTAGRAM = 7

        /**
         * The fragment gets the result under request code 7, the Instagram connect type.
         */
        fun start(fragment: Fragment) {
            // Started from the fragment so that the result reaches the fragment's own
            // onActivityResult.
            val intent = Intent(fragment.context, InstagramConnectActivity::class.java)
            fragment.startActivityForResult(intent, REQUEST_CODE_INSTAGRAM)
        }
    }
}
