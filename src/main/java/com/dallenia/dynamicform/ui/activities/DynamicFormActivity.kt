/*
 * Hosts a form fragment built from a URL passed in the launch intent, and reports analytics events
 * looked up by key in a list supplied through setEventTrackingList. onCreate reads the
 * first_screen flag before showing the fragment, and onBackPressed uses that flag to choose
 * between asking for confirmation and leaving at once. Both exit paths track "back_btn" first, so
 * that event is reported only if a matching entry has already been set.
 */
package com.dallenia.dynamicform.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.dynamicform.inject.DynamicFormActivityBase
import com.dallenia.utils.network.EventTracking
import core.extensions.hideKeyboard
import app.dynamicform.ui.DynamicFormFragment
import resources.AnimRes
import app.resources3.IdRes
import app.resources3.LayoutRes
import app.resources3.StringRes
import app.resources3.UserProfileAnalytics
import app.ui.TapAlertDialogFragment as ConfirmationDialogFragment

open class DynamicFormActivity: DynamicFormActivityBase() {
    /**
     * Null until setEventTrackingList is called; trackEvent does nothing while it is null or
     * empty.
     */
    private var eventTrackingList: List<EventTracking>? = null
    private var firstScreen = false

    companion object {
        /**
         * These extra keys must match the ones read in showFormFragment and onCreate.
         */
        fun createIntent(context: Context, dynamicFormUrl: String?, isFirstScreen: Boolean): Intent {
            val intent = Intent(context, DynamicFormActivity::class.java)
            intent.putExtra("dynamic_form_url", dynamicFormUrl)
            intent.putExtra("first_screen", isFirstScreen)
            return intent
        }
    }

    /**
     * Each call replaces the container content and pushes one back stack entry, so after onCreate
     * the stack holds one entry; onBackPressed relies on that count.
     */
    open fun showFormFragment() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimRes.anim_enter_from_right,
                AnimRes.anim_exit_to_left,
                AnimRes.anim_enter_from_left,
                AnimRes.anim_exit_to_right
            )
            .replace(
                IdRes.container,
                DynamicFormFragment.newInstance(intent.getStringExtra("dynamic_form_url"))
            )
            .addToBackStack(null)
            .commit()
    }

    open fun getEventTrackingList(): List<EventTracking>? {
        return eventTrackingList
    }

    open fun setEventTrackingList(eventTrackingList: List<EventTracking>?) {
        this.eventTrackingList = eventTrackingList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_base)
        // Defaults to false when the extra is missing, so back then finishes directly.
        firstScreen = intent.getBooleanExtra("first_screen", false)
        showFormFragment()
    }

    open fun showExitConfirmation() {
        val confirmationDialog = ConfirmationDialogFragment.create(
            getString(StringRes.community_confirmation_popup_title),
            getString(StringRes.community_exit_form_msg),
            getString(StringRes.community_no),
            getString(StringRes.community_yes),
            listener = { whichButton: String, _: Bundle? ->
                if (whichButton == "button_secondary_secondary") {
                    // Only the button reported as "button_secondary_secondary" closes the form;
                    // any other choice leaves the activity open.
                    trackEvent("back_btn")
                    finish()
                }
            })

        confirmationDialog.show(supportFragmentManager, "DynamicFormActivity")
    }

    // Tracks the first event whose key matches; screen visits are reported separately
    open fun trackEvent(eventProperty: String) {
        getEventTrackingList()?.let {
            if (!it.isEmpty()) {
                for (eventTracking in it) {
                    // A "screen_visit" entry goes to the dynamic-form tracker with this class's
                    // simple name added; any other key goes to the general tracker. For example,
                    // "back_btn" skips entries until one has key "back_btn", tracks it, then
                    // returns. A null trackOnAppsFlyer counts as false.
                    if (eventTracking.key == eventProperty && eventTracking.key == "screen_visit") {
                        UserProfileAnalytics.trackDynamicFormEvent(
                            eventTracking.name,
                            eventTracking.eventParamList,
                            eventTracking.trackOnAppsFlyer ?: false,
                            this::class.java.simpleName
                        )
                        return
                    } else if (eventTracking.key == eventProperty) {
                        UserProfileAnalytics.trackEvent(
                            eventTracking.name,
                            eventTracking.eventParamList,
                            eventTracking.trackOnAppsFlyer ?: false
                        )
                        return
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        hideKeyboard()
        // super is not called, so back never pops fragments here; on the first screen it only acts
        // when exactly one entry is on the stack.
        if (firstScreen) {
            if (supportFragmentManager.backStackEntryCount == 1) {
                showExitConfirmation()
            }
        } else {
            // Not the first screen: tracks and finishes without confirmation.
            trackEvent("back_btn")
            finish()
        }
    }
}
