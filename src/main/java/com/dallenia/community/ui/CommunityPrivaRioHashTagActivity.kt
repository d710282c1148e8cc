/*
 * Opens the photo booth feed for one hashtag. start stores the tag in the intent, and onCreate
 * passes it, possibly null, to PrivaRioHashtagFragment.
 */
package com.dallenia.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [PrivaRioHashtagFragment] for the photo booth posts of one hashtag.
 */
class CommunityPrivaRioHashTagActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Skipped after recreation, when the fragment manager brings back the existing fragment.
        if (savedInstanceState == null) {
            // There is no default here, unlike CommunityHashTagActivity, so a missing extra
            // reaches the fragment as null.
            val fragment = PrivaRioHashtagFragment.newInstance(intent.getStringExtra(KEY_HASHTAG))
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        /** PrivaRioHashtagFragment reads its hashtag under this key. */
        const val KEY_HASHTAG = "hashtag"

        fun start(context: Context, hashTag: String?) {
            val intent = Intent(context, CommunityPrivaRioHashTagActivity::class.java)
            intent.putExtra(KEY_HASHTAG, hashTag)
            context.startActivity(intent)
        }
    }
}
