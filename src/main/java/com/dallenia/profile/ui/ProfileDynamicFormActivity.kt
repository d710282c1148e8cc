/*
 * Shows a dynamic form inside a single container. createIntent puts a form URL into the Intent,
 * and onCreate reads it and pushes a DynamicFormFragment onto the back stack once. A back press at
 * the root entry asks the user to confirm leaving. If they confirm, a screen name chosen from the
 * URL is logged before the activity finishes. trackEvent logs nothing until eventTrackings has
 * been assigned and is non-empty.
 */
package com.dallenia.profile.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.ui.TapAlertDialogFragment as ConfirmationDialog

import com.dallenia.utils.network.EventTracking

import resources.R

import com.dallenia.utils.activity.BaseActivity
import app.dynamicform.ui.DynamicFormFragment

import core.extensions.hideKeyboard

import analytics.Analytics

class ProfileDynamicFormActivity: BaseActivity() {

    /**
     * Read only by trackEvent; nothing in this class assigns it.
     */
    var eventTrackings: List<EventTracking>? = null

    companion object {
        /**
         * Create Intent of this Activity
         */
        fun createIntent(context: Context, dynamicFormUrl: String?): Intent {
            val intent = Intent(context, ProfileDynamicFormActivity::class.java)
            // trackFormType and onCreate read the URL back under this same key; a null URL is
            // stored as is.
            intent.putExtra("dynamic_form_url", dynamicFormUrl)
            return intent
        }
    }

    private fun showExitConfirmation() {
        ConfirmationDialog.create(
            titleText = getString(R.string.community_confirmation_popup_title),
            messageText = getString(R.string.community_exit_form_msg),
            primaryText = getString(R.string.community_no),
            secondaryText = getString(R.string.community_yes),
            listener = { whichButton, _ ->
                if (whichButton == "button_secondary_secondary") {
                    trackFormType()
                    finish()
                }
            }
        ).show(supportFragmentManager, "DynamicFormActivity")
    }

    private fun trackFormType() {
        val dynamicFormUrl = intent.getStringExtra("dynamic_form_url")
        // Branches are checked in order, so a URL containing both "address" and "phone" is tracked
        // as the Address Form, and a null URL falls through to the generic name.
        when {
            dynamicFormUrl?.contains("marital_status") == true -> {
                Analytics.trackScreen("User Profile Widget || Marital Status Form")
            }

            dynamicFormUrl?.contains("address") == true -> {
                Analytics.trackScreen("User Profile Widget || Address Form")
            }

            dynamicFormUrl?.contains("education_level") == true -> {
                Analytics.trackScreen("User Profile Widget || Education Form")
            }

            dynamicFormUrl?.contains("phone") == true -> {
                Analytics.trackScreen("User Profile Widget || Phone Number Form")
            }

            else -> {
                Analytics.trackScreen("User Profile Form")
            }
        }
    }

    fun trackEvent(eventProperty: String) {
        if (!eventTrackings.isNullOrEmpty()) {
            eventTrackings?.forEach { eventTrackingObject ->
                if (eventTrackingObject.key == eventProperty) {
                    // A matching "screen_visit" entry ends the search without logging, so
                    // trackEvent("screen_visit") never logs anything.
                    if (eventTrackingObject.key == "screen_visit") {
                        return
                    }
                    Analytics.logEvent(
                        eventName = eventTrackingObject.name,
                        eventParam = eventTrackingObject.eventParamList,
                        trackOnAppsFlyer = eventTrackingObject.trackOnAppsFlyer ?: false
                    )
                    // Only the first matching tracking entry is logged
                    return
                }
            }
        }
    }


    override fun onBackPressed() {
        hideKeyboard(this)
        // A count of 1 means only the form fragment added in onCreate remains, so popping it would
        // leave an empty container; deeper entries are popped normally.
        if (supportFragmentManager.backStackEntryCount == 1) {
            trackEvent("back_btn")
            showExitConfirmation()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        val dynamicFormUrl = intent.getStringExtra("dynamic_form_url")
        // On recreation the fragment manager restores the existing fragment and back stack, so
        // adding it again would duplicate the form.
        if (savedInstanceState == null) {
        // Adding this transaction to the back stack is what makes onBackPressed see a count of 1
        // at the form's root.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.anim_enter_from_right,
                R.anim.anim_exit_to_left,
                R.anim.anim_enter_from_left,
                R.anim.anim_exit_to_right
            )
            .replace(R.id.container, DynamicFormFragment.newInstance(dynamicFormUrl))
            .addToBackStack(null)
            .commit()
        }
    }
}
