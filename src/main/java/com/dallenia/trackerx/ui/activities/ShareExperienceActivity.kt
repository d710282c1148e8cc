/*
 * Hosts ShareExperienceFragment full-screen for a form address passed in through the intent.
 * Pressing back asks for confirmation before leaving. The address flows from createIntent through
 * the "url" extra into the fragment created in onCreate.
 */
package com.dallenia.trackerx.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.dialogs.ShareExperienceFragment
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import app.resources18.StringIds
import app.resources18.ViewIds
import app.ui.TapAlertDialogFragment

import com.dallenia.utils.activity.BaseActivity

import core.extensions.addFragment

class ShareExperienceActivity : BaseActivity() {
    private var url  = ""
    var fragment: ShareExperienceFragment? = null
    private var dialog : TapAlertDialogFragment? = null

    companion object{
        fun createIntent (
            context: Context,
            url: String
        ): Intent {
            return Intent(context, ShareExperienceActivity::class.java).apply {
                // This key must match the one read in readUrlFromIntent.
                putExtra("url", url)
            }
        }
    }

    private fun readUrlFromIntent() {
        // If the extra is missing, url falls back to an empty string, which is still passed to the
        // fragment.
        url = intent.getStringExtra("url") ?: ""
    }

    fun showFragment(url: String) {
        fragment = ShareExperienceFragment.Factory.create(url)
        addFragment(ViewIds.container, fragment!!).commit()
    }

    @Override
    override fun onBackPressed() {
        val title = getString(StringIds.community_confirmation_popup_title)
        val message = getString(StringIds.community_exit_form_msg)
        val iconDrawable = DrawableIds.ic_alert_post
        val negativeButton = getString(StringIds.community_no)
        val positiveButton = getString(StringIds.community_yes)

        // The callback receives a button identifier string. Any other button, or dismissing the
        // dialog, leaves the activity open.
        dialog =  TapAlertDialogFragment.Factory.create(title, message, negativeButton, positiveButton, iconDrawable) { whichButton, _ ->
            // Only the "yes" button closes the screen
            if (whichButton == "button_secondary_secondary") {
                finish()
            }
        }
        dialog?.show(supportFragmentManager, "ShareExperienceActivity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before showFragment so that ViewIds.container exists, and the url
        // must be read before it is passed on.
        setContentView(LayoutIds.activity_base)
        readUrlFromIntent()
        showFragment(url)
    }
}
