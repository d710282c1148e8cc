/*
 * Sends user-profile analytics events. Screen views go to AnalyticsTracker. Every other method
 * builds an AnalyticsHub event, sets its name, adds string parameters, chooses the Netcore and
 * AppsFlyer flags, then sends it.
 */
package app.resources3

import analytics.AnalyticsHub
import analytics.AnalyticsTracker
import com.dallenia.utils.network.EventParam

object UserProfileAnalytics {

    fun trackScreen(screen: String, className: String) {
        AnalyticsTracker.trackScreenView(screen, className)
    }

    /**
     * Sends a fixed action_detail value and uses sendWithNaming(true), as the edit and cancel
     * events do.
     */
    fun trackAddKidProfile(eventName: String) {
        AnalyticsHub.newEvent().setEventName(eventName)
                .putString("action_detail", "Add Kid's Profile")
                .sendWithNaming(true)
    }

    fun trackEditKidProfile(eventName: String) {
        AnalyticsHub.newEvent().setEventName(eventName)
                .putString("action_detail", "Edit Kid's Profile")
                .sendWithNaming(true)
    }


    /**
     * Each parameter is copied as a string in list order. trackOnAppsFlyer is applied only when
     * eventParams is null; with parameters the builder's own AppsFlyer setting is used. Netcore is
     * switched off on both paths.
     */
    fun trackEvent(eventName: String?, eventParams: List<EventParam>?, trackOnAppsFlyer: Boolean) {
        val event = AnalyticsHub.newEvent().setEventName(eventName)
        if (eventParams != null) {
            for (p in eventParams) {
                event.putString(p.key, p.value)
            }
            event.setNetcoreEnabled(false).send()
        } else {
            event.setAppsFlyerEnabled(trackOnAppsFlyer).setNetcoreEnabled(false).send()
        }
    }

    /**
     * The only method here that turns Netcore on.
     */
    fun trackProfileUpdateCancel(actionDetail: String) {
        AnalyticsHub.newEvent()
                .setEventName("userProfile_update_cancel")
                .putString("action_detail", actionDetail)
                .setNetcoreEnabled(true).sendWithNaming(true)
    }

    fun trackDynamicFormEvent(eventName: String?, eventParams: List<EventParam>?, trackOnAppsFlyer: Boolean, className: String) {
        val event = AnalyticsHub.newEvent().setEventName(eventName)
        if (eventParams != null) {
            for (p in eventParams) {
                event.putString(p.key, p.value)
            }
            // After the caller's parameters, class_name is added with the fixed value
            // "DynamicFormFragment". The className argument does not appear in this call.
            event.putString("class_name", "DynamicFormFragment").setNetcoreEnabled(false).send()
        } else {
            event.setAppsFlyerEnabled(trackOnAppsFlyer).setNetcoreEnabled(false).send()
        }
    }

}
