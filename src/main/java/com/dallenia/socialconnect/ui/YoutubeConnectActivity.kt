package com.dallenia.socialconnect.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import app.crashlytics.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Signs the user in with the Google account that owns the YouTube channel and asks for read access
 * to it. Returns RESULT_OK with the TOKEN extra (an OAuth access token) on success. Otherwise it
 * returns RESULT_CANCELED with an "exception" extra.
 */
class YoutubeConnectActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope(YOUTUBE_SCOPE))
                .build()
            startActivityForResult(GoogleSignIn.getClient(this, options).signInIntent, REQUEST_CODE_SIGN_IN)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE_SIGN_IN) return
        val account = try {
            GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)?.account
        } catch (e: ApiException) {
            finishWithError(e)
            return
        }
        if (account == null) {
            finishWithError(Exception("Error fetching YouTube token."))
            return
        }
        lifecycleScope.launch {
            try {
                // The token call blocks on the network, so it runs off the main thread.
                val token = withContext(Dispatchers.IO) {
                    GoogleAuthUtil.getToken(this@YoutubeConnectActivity, account, "oauth2:$YOUTUBE_SCOPE")
                }
                val intent = Intent()
                intent.putExtra("TOKEN", token)
                setResult(RESULT_OK, intent)
                finish()
            } catch (e: Exception) {
                finishWithError(e)
            }
        }
    }

    private fun finishWithError(exception: Exception) {
        Logger.error("YoutubeConnectActivity", "YouTube connect error: ${exception.message}")
        val intent = Intent()
        intent.putExtra("exception", exception)
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    companion object {
        private const val YOUTUBE_SCOPE = "https://www.googleapis.com/auth/youtube.readonly"
        private const val REQUEST_CODE_SIGN_IN = 1

        /**
         * The fragment gets the result under request code 0, the YouTube connect type.
         */
        private const val REQUEST_CODE_YOUTUBE = 0

        fun start(fragment: Fragment, bundle: Bundle) {
            val intent = Intent(fragment.context, YoutubeConnectActivity::class.java)
            intent.putExtras(bundle)
            fragment.startActivityForResult(intent, REQUEST_CODE_YOUTUBE)
        }
    }
}
