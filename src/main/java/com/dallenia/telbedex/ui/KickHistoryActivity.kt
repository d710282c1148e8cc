package com.dallenia.telbedex.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewStub
import androidx.appcompat.widget.Toolbar
import com.dallenia.utils.activity.BaseActivity
import vn.com.lana.beyeu.R

/**
 * Hosts [KickHistoryFragment] for one session, or for the stored history when the session id is
 * null. The date becomes the screen title.
 */
class KickHistoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The screen's toolbar (the base layout's stub), which shows the date as its title.
        findViewById<ViewStub>(R.id.view_stub).apply { layoutResource = R.layout.toolbar }.inflate()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        intent.getStringExtra(KEY_DATE)?.let { title = it }
        if (savedInstanceState == null) {
            val fragment = KickHistoryFragment.newInstance(intent.getStringExtra(KEY_SESSION_ID))
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_DATE = "date"

        fun start(activity: Activity, sessionId: String?, date: String?) {
            activity.startActivity(
                Intent(activity, KickHistoryActivity::class.java)
                    .putExtra(KEY_SESSION_ID, sessionId)
                    .putExtra(KEY_DATE, date)
            )
        }
    }
}
