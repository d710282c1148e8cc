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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                InstagramConnectViewModel(InstagramConnectRepository()) as T
        })[InstagramConnectViewModel::class.java]

        if (savedInstanceState == null) {
            viewModel.connectInstagram().observe(this) {
                val redirectUrl = (it as? Success)?.value?.response?.redirectUrl
                if (redirectUrl.isNullOrEmpty()) {
                    finishWith(Activity.RESULT_CANCELED)
                } else {
                    startActivityForResult(InstagramConnectWebviewActivity.newIntent(this, redirectUrl), REQUEST_CODE_WEBVIEW)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE_WEBVIEW) return
        val token = data?.getStringExtra("TOKEN")
        if (resultCode != Activity.RESULT_OK || token.isNullOrEmpty()) {
            finishWith(Activity.RESULT_CANCELED)
            return
        }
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
        private const val REQUEST_CODE_INSTAGRAM = 7

        /**
         * The fragment gets the result under request code 7, the Instagram connect type.
         */
        fun start(fragment: Fragment) {
            val intent = Intent(fragment.context, InstagramConnectActivity::class.java)
            fragment.startActivityForResult(intent, REQUEST_CODE_INSTAGRAM)
        }
    }
}
