package com.dallenia.privario.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [FrameSelectionFragment]. The chosen frame is returned to the caller as this activity's
 * result.
 */
class PrivaRioActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, FrameSelectionFragment.newInstance())
                .commit()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, PrivaRioActivity::class.java)

        fun createIntent(context: Context): Intent = newIntent(context)
    }
}
