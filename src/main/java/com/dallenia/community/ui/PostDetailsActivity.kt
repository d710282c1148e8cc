package com.dallenia.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [PostDetailsFragment], or [PrivaRioDetailsFragment] for a photo-booth entry ("is_from_privario"). The
 * extras of the launching intent become the fragment's arguments.
 */
class PostDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            val extras = intent.extras ?: Bundle()
            // The launchers switch this screen to a photo-booth entry with "is_from_privario".
            if (extras.getBoolean("is_from_privario")) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, PrivaRioDetailsFragment.newInstance(extras))
                    .commit()
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, PostDetailsFragment.newInstance(extras), PostDetailsFragment.TAG)
                    .commit()
            }
        }
    }

    companion object {
        fun newIntent(context: Context, bundle: Bundle): Intent =
            Intent(context, PostDetailsActivity::class.java).putExtras(bundle)

        fun createIntent(context: Context, bundle: Bundle): Intent = newIntent(context, bundle)
    }
}
