/*
 * Sends pregnancy and baby tracker analytics. Most methods build an AnalyticsHub event whose name
 * starts with PT, add string or int parameters and log it. Others record screen views through
 * AnalyticsTracker or set a user property. Some event names are shared: PT Click comes from two
 * methods and PT Screen Visit from two others.
 */
package app.resources8

import analytics.AnalyticsHub
import analytics.AnalyticsTracker
import analytics.userprops.UserPropertiesLogger

object TrackingEvents {

    fun trackClick(target: String, week: String) {
        AnalyticsHub.newEvent()
            .setName("PT Click")
            .putString("target", target)
            .putString("week", week)
            .log()
    }

    fun trackAddBabyProfile(className: String) {
        AnalyticsTracker.trackScreenView("Add Baby Profile", className)
    }

    fun trackTrackerShare(type: String? = "", trackerType: String) {
        // A null or empty type leaves the type parameter out entirely, and the default argument is
        // an empty string.
        if (type.isNullOrEmpty()) {
            AnalyticsHub.newEvent()
                .setName("PT Tracker Share")
                .putString("tracker_type", trackerType)
                .log()
        } else {
            AnalyticsHub.newEvent()
                .setName("PT Tracker Share")
                .putString("type", type)
                .putString("tracker_type", trackerType)
                .log()
        }
    }

    fun trackEditBabyProfile(className: String) {
        AnalyticsTracker.trackScreenView("Edit Baby Profile", className)
    }

    fun trackPregnancyStatus(className: String) {
        AnalyticsTracker.trackScreenView("Pregnancy Status", className)
    }

    /**
     * This uses the same event name as trackClick, with a fixed target and no week parameter.
     */
    fun trackManageTrackerClick() {
        AnalyticsHub.newEvent()
            .setName("PT Click")
            .putString("target", "manage tracker")
            .log()
    }

    fun trackMigrationNotificationGenerated(dueDate: String, week: Int) {
        AnalyticsHub.newEvent()
            .setName("PT Migration Notification Generated")
            .putString("due_date", dueDate)
            .putInt("week", week)
            .log()
    }


    fun trackScreenVisit(page: String, className: String, trackerType: String, type: String) {
        AnalyticsHub.newEvent()
            .setName("PT Screen Visit")
            .putString("page", page)
            .putString("class_name", className)
            .putString("type", type)
            .putString("tracker_type", trackerType)
            .setScreenEventFlag(false)
            .log()
    }

    /**
     * Only week varies between calls, because page, source and class_name are all fixed.
     */
    fun trackThreeDeeScreenVisit(week: String, className: String) {
        AnalyticsHub.newEvent()
            .setName("PT Screen Visit")
            .putString("page", "3D model")
            .putString("source", "pregnancy tracker")
            .putString("week", week)
            .putString("class_name", "LaunchThreeDeeActivity") // fixed value, className is not used
            .setScreenEventFlag(false)
            .log()
    }

    /**
     * The count is logged under the index key and type under the page key.
     */
    fun trackLoadMoreClicks(type: String, count: String) {
        AnalyticsHub.newEvent()
            .setName("PT Count Load More Clicks")
            .putString("index", count)
            .putString("page", type)
            .log()
    }

    /**
     * The trackerType argument is logged under the type key, and the event is flagged as a
     * notification event.
     */
    fun trackWheelNotification(trackerType: String) {
        AnalyticsHub.newEvent()
            .setName("PT Wheel Notification")
            .putString("activity", "clicked")
            .putString("type", trackerType)
            .setNotificationEventFlag(true)
            .log()
    }

    fun trackClassEvent(type: String, className: String) {
        AnalyticsTracker.trackScreenView(type, className)
    }

    /**
     * The argument is logged under tracker_type, not type.
     */
    fun trackTrackerScroll(type: String) {
        AnalyticsHub.newEvent()
            .setName("PT Tracker Scroll")
            .putString("tracker_type", type)
            .log()
    }

    // sets the stage number as a user property
    fun trackStage(stageNumber: String?) {
        UserPropertiesLogger.setUserStageNumber(stageNumber)
    }

    /**
     * This uses the same type key as trackWheelNotification but sets no notification flag and no
     * activity parameter.
     */
    fun trackWheelNotificationGenerated(type: String) {
        AnalyticsHub.newEvent()
            .setName("PT Wheel Notification Generated")
            .putString("type", type)
            .log()
    }

}
