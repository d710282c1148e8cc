/*
 * Sends analytics events about kid profiles, trackers, widgets and popups through AnalyticsHub.
 * Each function starts a new event, sets its name and properties and sends it at once, so there is
 * no shared state and no call order. Two send styles appear: the events named "PT ..." use send(),
 * and the events carrying an action_detail property use sendEvent(true).
 */
package app.resources18

import analytics.AnalyticsHub
import android.text.TextUtils

object KidAnalytics {
    /**
     * "PT Click" is also used by trackMigrationWidgetClicked and trackClick; only the target
     * property tells them apart.
     */
    fun trackAddKidPopupDismissed() {
        AnalyticsHub.newEvent()
                .setName("PT Click")
                .addProperty("target", "dismiss add kid popup")
                .send()
    }

    fun trackAddKidPopupViewed() {
        AnalyticsHub.newEvent()
                .setName("PT Screen Visit")
                .addProperty("page", "add kid popup")
                .setInteraction(false)
                .send()
    }

    fun trackMigrationWidgetClicked() {
        AnalyticsHub.newEvent()
                .setName("PT Click")
                .addProperty("target", "migration widget clicked")
                .send()
    }


    /**
     * Unlike the added, deleted and updated events below, the caller's event name is used with no
     * fallback.
     */
    fun trackAddKidProfile(eventName: String) {
        AnalyticsHub.newEvent()
            .setName(eventName)
            .addProperty("action_detail", "Add Kid's Profile")
            .sendEvent(true)
    }

    fun trackEditKidProfile(eventName: String) {
        AnalyticsHub.newEvent()
            .setName(eventName)
            .addProperty("action_detail", "Edit Kid's Profile")
            .sendEvent(true)
    }

    fun trackKidProfileAdded(eventName: String?) {
        // TextUtils.isEmpty treats null and "" alike, so both send "tracker_kidProfile"; a name
        // like "profile_screen" is sent unchanged.
        val event = if (TextUtils.isEmpty(eventName)) "tracker_kidProfile" else eventName
        AnalyticsHub.newEvent()
            .setName(event)
            .addProperty("action_detail", "Kid's Profile Added Successfully")
            .sendEvent(true)
    }

    fun trackKidProfileDeleted(eventName: String?) {
        val event = if (TextUtils.isEmpty(eventName)) "tracker_kidProfile" else eventName
        AnalyticsHub.newEvent()
            .setName(event)
            .addProperty("action_detail", "Kid's Profile Deleted Successfully")
            .sendEvent(true)
    }

    fun trackKidProfileUpdated(eventName: String?) {
        val event = if (TextUtils.isEmpty(eventName)) "tracker_kidProfile" else eventName
        AnalyticsHub.newEvent()
            .setName(event)
            .addProperty("action_detail", "Kid's Profile Updated Successfully")
            .sendEvent(true)
    }

    /**
     * Date and gender strings are sent in whatever form the caller passes them.
     */
    fun trackMigratedToBabyTracker(dob: String?, gender: String?, dueDate: String?) {
        AnalyticsHub.newEvent()
                .setName("PT Migrated To Baby Tracker")
                .addProperty("dob", dob)
                .addProperty("gender", gender)
                .addProperty("due_date", dueDate)
                .send()
    }

    /**
     * Generic click event for any target the caller names.
     */
    fun trackClick(target: String) {
        AnalyticsHub.newEvent()
                .setName("PT Click")
                .addProperty("target", target)
                .send()
    }

    fun trackTrackerShare(type: String? = "", trackerType: String) {
        // A null or empty type leaves the "type" property out entirely instead of sending an empty
        // value; the default "" takes this branch.
        if (type.isNullOrEmpty()) {
            AnalyticsHub.newEvent()
                    .setName("PT Tracker Share")
                    .addProperty("tracker_type", trackerType)
                    .send()
        } else {
            AnalyticsHub.newEvent()
                    .setName("PT Tracker Share")
                    .addProperty("type", type)
                    .addProperty("tracker_type", trackerType)
                    .send()
        }

    }

    /**
     * Same shape as trackPregnancyProfile; only the fixed event name differs.
     */
    fun trackHealingProfile(actionDetail: String) {
        AnalyticsHub.newEvent()
            .setName("userProfile_healingProfile")
            .addProperty("action_detail", actionDetail)
            .sendEvent(true)
    }

    fun trackPregnancyProfile(actionDetail: String) {
        AnalyticsHub.newEvent()
            .setName("userProfile_pregnancyProfile")
            .addProperty("action_detail", actionDetail)
            .sendEvent(true)
    }

    /**
     * The url is added as given, including null.
     */
    fun trackWidgetClick(url: String?) {
        AnalyticsHub.newEvent()
                .setName("PT Widget Click")
                .addProperty("url", url)
                .send()
    }
}
