package com.dallenia.socialconnect.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import app.crashlytics.Logger

/**
 * Signs the user in to Twitter with the consumer key and secret of the bundle. Returns RESULT_OK
 * with the TOKEN extra (the session's token) and the DATA extra (the Twitter user id) on success.
 * Otherwise it returns RESULT_CANCELED with an "exception" extra.
 */
class TwitterConnectActivity : AppCompatActivity() {
    private lateinit var authClient: TwitterAuthClient

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val consumerKey = intent.getStringExtra("consumerKey")
        val consumerSecret = intent.getStringExtra("consumerSecret")
        Twitter.initialize(
            TwitterConfig.Builder(this)
                .twitterAuthConfig(TwitterAuthConfig(consumerKey, consumerSecret))
                .build()
        )
        authClient = TwitterAuthClient()
        authClient.authorize(this, object : Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>) {
                val intent = Intent()
                intent.putExtra("TOKEN", result.data.authToken.token)
                intent.putExtra("DATA", result.data.userId)
                setResult(RESULT_OK, intent)
                finish()
            }

            override fun failure(exception: TwitterException) {
                Logger.error("TwitterConnectActivity", "Twitter connect error: ${exception.message}")
                val intent = Intent()
                intent.putExtra("exception", exception)
                setResult(RESULT_CANCELED, intent)
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The sign-in screen answers here, and the client hands the result to the callback above.
        authClient.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * The fragment gets the result under request code 1, the Twitter connect type.
         */
        private const val REQUEST_CODE_TWITTER = 1

        fun start(fragment: Fragment, bundle: Bundle) {
            val intent = Intent(fragment.context, TwitterConnectActivity::class.java)
            intent.putExtras(bundle)
            fragment.startActivityForResult(intent, REQUEST_CODE_TWITTER)
        }
    }
}
