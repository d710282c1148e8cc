package com.dallenia.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [SearchParentFragment]: the search box over [SearchLandingFragment].
 */
class SearchLandingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SearchParentFragment.newInstance())
                .commit()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SearchLandingActivity::class.java)
    }
}
