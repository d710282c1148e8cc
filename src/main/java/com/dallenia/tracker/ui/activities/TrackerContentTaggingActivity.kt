/*
 * Opens the tagging screen in the shared base layout, handing the URL that createIntent put in the
 * intent to the fragment.
 */
package com.dallenia.tracker.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import healing.onboarding.TrackerContentTaggingFragment
import tracker.R

/**
 * Hosts [TrackerContentTaggingFragment] for the tagging URL passed in the intent.
 */
class TrackerContentTaggingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Skipped on recreation, when the fragment manager restores the fragment it already holds.
        if (savedInstanceState == null) {
            val fragment = TrackerContentTaggingFragment.newInstance(intent.getStringExtra(KEY_TARGET_URL))
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        private const val KEY_TARGET_URL = "tagging_url"

        /**
         * A null targetUrl is stored as a null extra, so onCreate reads it back as null and passes
         * that on to the fragment.
         */
        fun createIntent(context: Context, targetUrl: String?): Intent =
            Intent(context, TrackerContentTaggingActivity::class.java).putExtra(KEY_TARGET_URL, targetUrl)
    }
}
