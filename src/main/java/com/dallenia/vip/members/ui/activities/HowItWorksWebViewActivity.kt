package com.dallenia.vip.members.ui.activities

import android.content.Context
import android.content.Intent
import com.dallenia.utils.activity.WebViewActivity

/**
 * The "how it works" page of a VIP programme, shown in the app's web view.
 */
object HowItWorksWebViewActivity {
    fun newIntent(context: Context, url: String, title: String, showShareButton: Boolean): Intent =
        WebViewActivity.createIntentWithoutPage(context, url, title, showShareButton)
}
