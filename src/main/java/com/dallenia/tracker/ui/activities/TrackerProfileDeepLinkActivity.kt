package com.dallenia.tracker.ui.activities

import android.os.Bundle
import app.resources2.AppPrefs
import com.dallenia.utils.activity.BaseActivity
import healing.onboarding.TrackerProfileDeepLinkPagerFragment
import tracker.R

/**
 * Hosts [TrackerProfileDeepLinkPagerFragment] for a tracker deep link. The intent carries
 * "tracker_type" and "deeplink_url"; without a type the stored tracker type is used.
 */
class TrackerProfileDeepLinkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            val trackerType = intent.getStringExtra("tracker_type") ?: AppPrefs.getTrackerType(this)
            val deepLinkUrl = intent.getStringExtra("deeplink_url") ?: ""
            val fragment = TrackerProfileDeepLinkPagerFragment.newInstance(trackerType, deepLinkUrl)
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }
}
