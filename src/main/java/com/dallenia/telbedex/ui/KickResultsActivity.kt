package com.dallenia.telbedex.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewStub
import androidx.appcompat.widget.Toolbar
import app.resources2.AppPrefs
import com.dallenia.utils.activity.BaseActivity
import vn.com.lana.beyeu.R

/**
 * The result of a finished session: hosts [KickHistoryFragment] for the saved session, titled
 * with the session date. The summary the server sent rides along in the extras.
 */
class KickResultsActivity : BaseActivity() {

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
        private const val KEY_COUNTED_KICKS = "counted_kicks"
        private const val KEY_START_TIME = "start_time"
        private const val KEY_WIDGET_TITLE = "widget_title"
        private const val KEY_WIDGET_SUB_TITLE = "widget_sub_title"
        private const val KEY_WIDGET_ICON = "widget_icon"
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_DATE = "date"

        /** The kick counter's help page, in the user's language. */
        fun getResultsUrl(context: Context): String =
            "http://community.example/telbedex/faq/web-view?lng=" + AppPrefs.getTickledUserLanguage(context)

        fun start(
            activity: Activity,
            countedKicks: String?,
            startTime: String?,
            widgetTitle: String?,
            widgetSubTitle: String?,
            widgetIcon: String?,
            sessionId: String?,
            date: String?
        ) {
            activity.startActivity(
                Intent(activity, KickResultsActivity::class.java)
                    .putExtra(KEY_COUNTED_KICKS, countedKicks)
                    .putExtra(KEY_START_TIME, startTime)
                    .putExtra(KEY_WIDGET_TITLE, widgetTitle)
                    .putExtra(KEY_WIDGET_SUB_TITLE, widgetSubTitle)
                    .putExtra(KEY_WIDGET_ICON, widgetIcon)
                    .putExtra(KEY_SESSION_ID, sessionId)
                    .putExtra(KEY_DATE, date)
            )
        }
    }
}
