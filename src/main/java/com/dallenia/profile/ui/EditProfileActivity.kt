/*
 * Hosts one dynamic form fragment, built from the dynamic_form_url intent extra, and asks for
 * confirmation before the user leaves it. A back press on the first form screen fires the
 * configured back_btn event and opens the dialog. Confirming records a cancel event named after
 * the form the URL points to, then closes the screen. eventTrackings has to be assigned before
 * trackEventByKey can report anything.
 */
package com.dallenia.profile.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.resources10.AnimRes
import app.resources10.LayoutIds
import app.resources10.StringRes
import app.resources10.ViewIds
import app.resources3.UserProfileAnalytics
import app.ui.TapAlertDialogFragment
import com.dallenia.utils.network.EventTracking
import core.extensions.hideKeyboard
import profile.injection.EditProfileActivityBase

class EditProfileActivity : EditProfileActivityBase() {
    var eventTrackings: List<EventTracking>? = null

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, EditProfileActivity::class.java)
        }
    }

    private fun showExitConfirmDialog() {
        TapAlertDialogFragment.Factory.create(
            getString(StringRes.community_confirmation_popup_title),
            getString(StringRes.community_exit_form_msg),
            getString(StringRes.community_no),
            getString(StringRes.community_yes)
        ) { whichButton, _ ->
            if (whichButton == "button_secondary_secondary") {
                // Only the button identified as button_secondary_secondary ends the form; any
                // other choice does nothing in this callback.
                trackFormScreen()
                finish()
            }
        }.show(
            supportFragmentManager, EditProfileActivity::class.java.simpleName
        )
    }

    fun trackFormScreen() {
        // The checks run in this order and the first substring match wins, so a URL containing
        // both address and phone is reported as the Address Form. A missing extra makes every
        // check false and falls through to the generic label.
        if(intent.getStringExtra("dynamic_form_url")?.contains("marital_status") == true) {
            UserProfileAnalytics.trackProfileUpdateCancel("User Profile Widget || Marital Status Form")
        }else  if(intent.getStringExtra("dynamic_form_url")?.contains("address") == true) {
            UserProfileAnalytics.trackProfileUpdateCancel("User Profile Widget || Address Form")
        }else  if(intent.getStringExtra("dynamic_form_url")?.contains("education_level") == true) {
            UserProfileAnalytics.trackProfileUpdateCancel("User Profile Widget || Education Form")
        }else  if(intent.getStringExtra("dynamic_form_url")?.contains("phone") == true) {
            UserProfileAnalytics.trackProfileUpdateCancel("User Profile Widget || Phone Number Form")
        } else {
            UserProfileAnalytics.trackProfileUpdateCancel("User Profile Form")
        }
    }

    // Tracks only the first event configured for the key; screen visits are skipped
    fun trackEventByKey(eventProperty: String) {
        if (eventTrackings.isNullOrEmpty()) return
        eventTrackings?.forEach {
            if (it.key == eventProperty) {
                // forEach is inline, so these returns leave trackEventByKey itself and end the
                // search at the first matching entry.
                if (it.key == "screen_visit") return
                UserProfileAnalytics.trackEvent(it.name, it.eventParamList, it.trackOnAppsFlyer ?: false)
                return
            }
        }
    }
    override fun onBackPressed() {
        this.hideKeyboard()
        // onCreate put the initial form on the back stack, so a count of one means the first form
        // is showing and popping it would leave an empty container.
        if (supportFragmentManager.backStackEntryCount == 1) {
            trackEventByKey("back_btn")
            showExitConfirmDialog()
        } else {
            super.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_base)
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the existing form and replacing it again would discard its state.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimRes.anim_enter_from_right, AnimRes.anim_exit_to_left,
                AnimRes.anim_enter_from_left, AnimRes.anim_exit_to_right
            ).replace(
                ViewIds.container, ProfileDynamicFormFragment.newInstance(
                    intent.getStringExtra("dynamic_form_url")
                )
            ).addToBackStack(null).commitAllowingStateLoss()
    }
}
