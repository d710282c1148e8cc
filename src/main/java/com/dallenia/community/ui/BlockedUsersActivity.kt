package com.dallenia.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [BlockedUsersFragment]. Back presses go to the fragment first, which finishes this
 * activity with the remaining blocked user count as its result.
 */
class BlockedUsersActivity : BaseActivity() {

    /** A fragment that handles back itself returns true from [onBackPressed]. */
    interface BackPressHandler {
        fun onBackPressed(): Boolean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, BlockedUsersFragment.newInstance()).commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is BackPressHandler && fragment.onBackPressed()) return
        super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, BlockedUsersActivity::class.java)
    }
}
