package com.dallenia.tracker.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.tracker3.TrackerBaseActivity
import com.dallenia.tracker.ui.fragments.TrackerCreateProfileFragment
import tracker.R

/**
 * Hosts [TrackerCreateProfileFragment] outside the tracker tab; the fragment shows only a back
 * arrow in its toolbar here. Its Hilt base injects it before onCreate.
 */
class TrackerActivity : TrackerBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, TrackerCreateProfileFragment.create()).commit()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, TrackerActivity::class.java)
    }
}
