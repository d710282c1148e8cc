package com.dallenia.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [PostDetailsFragment]. The extras of the launching intent become the fragment's arguments.
 */
class PostDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PostDetailsFragment.newInstance(intent.extras ?: Bundle()), PostDetailsFragment.TAG)
                .commit()
        }
    }

    companion object {
        fun newIntent(context: Context, bundle: Bundle): Intent =
            Intent(context, PostDetailsActivity::class.java).putExtras(bundle)

        fun createIntent(context: Context, bundle: Bundle): Intent = newIntent(context, bundle)
    }
}
