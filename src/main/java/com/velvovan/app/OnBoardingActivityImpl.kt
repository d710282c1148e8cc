package com.velvovan.app

import android.content.Context
import android.net.Uri
import app.core.base.CoreApp
import com.dallenia.onboarding.ui.OnBoardingActivity

/**
 * The app's onboarding screen: home is the screen registered under key 1 (the launcher).
 */
class OnBoardingActivityImpl : OnBoardingActivity() {

    override fun launchHome(context: Context?, data: Uri?) {
        val intent = (applicationContext as CoreApp).getIntent(1)
        intent.data = data
        startActivity(intent)
    }
}
