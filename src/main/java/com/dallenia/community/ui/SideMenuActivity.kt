package com.dallenia.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.coachmark.CoachMarkPopup
import app.coachmark.CoachMarkCallback
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [SideMenuFragment]. The fragment sets this activity's result ("restart" or "target"),
 * which the home screen reads under request code 297. It casts its host to [CoachMarkCallback].
 */
class SideMenuActivity : BaseActivity(), CoachMarkCallback {

    private var coachMark: CoachMarkPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            val fragment = SideMenuFragment.create().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    override fun onCoachMarkReady(tapCoachMark: CoachMarkPopup?) {
        coachMark = tapCoachMark
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, SideMenuActivity::class.java)
    }
}
