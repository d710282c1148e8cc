/*
 * Opens the photo booth stories at a chosen story. open puts the index in the intent, and onCreate
 * hands it to PrivaRioStoriesFragment.
 */
package com.dallenia.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [PrivaRioStoriesFragment], opened at the story given by Intent.EXTRA_INDEX (one-based,
 * as the fragment expects).
 */
class PrivaRioStoriesPagerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            // open passes the caller's index unchanged, so callers must supply the one-based
            // value; without the extra the fragment gets 0.
            val fragment = PrivaRioStoriesFragment.newInstance(intent.getIntExtra(Intent.EXTRA_INDEX, 0))
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        fun open(context: Context, index: Int) {
            val intent = Intent(context, PrivaRioStoriesPagerActivity::class.java)
            intent.putExtra(Intent.EXTRA_INDEX, index)
            context.startActivity(intent)
        }
    }
}
