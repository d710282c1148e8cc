/*
 * Hosts the pregnancy tracker Compose screen inside AppTheme. The base context is passed through
 * LocaleHelper.wrapContext before attachment.
 */
package com.dallenia.pregnancytracker.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import app.locale.LocaleHelper
import app.overview.model.HiltBaseActivity
import typography.AppTheme

class PregnancyTrackerActivity : HiltBaseActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // On Android 10 and later, stops the system from automatically darkening this window's
            // views.
            window.decorView.isForceDarkAllowed = false
        }
        setContent {
            AppTheme {
                PregnancyTrackerScreen()
            }
        }
    }
}
