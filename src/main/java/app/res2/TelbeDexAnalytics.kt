package app.res2

import analytics.AnalyticsHub
import analytics.AnalyticsTracker

object TelbeDexAnalytics {

    // Track - click on start counting
    fun trackStartCounting() {
        AnalyticsTracker.trackPtClick("start counting")
    }

    // Track screen view - TelbeDex Walkthrough screen
    fun trackWalkthroughScreen(className: String) {
        AnalyticsTracker.trackScreenView("Kick Counter Walkthrough", "TelbeDexWalkThroughFragment")
    }

    // Track screen view - TelbeDex Counter screen
    fun trackTelbeDexScreen(className: String) {
        // Only this tracker and trackTelbeDexScreen's delayed peers pass a class name through;
        // the delayed variant is used for fragment screens.
        AnalyticsTracker.trackScreenViewDelayed("Kick Counter Counter", className)
    }

    // Track click on add kick
    fun trackAddKick() {
        AnalyticsTracker.trackPtClick("add kick")
    }

    // Track click on start session
    fun trackStartSession() {
        AnalyticsTracker.trackPtClick("start session")
    }

    // Track - Selection of kick type
    fun trackAddKickType(kickType: String) {
        // Built directly on AnalyticsHub because the PT Click event needs an extra type param,
        // which trackPtClick cannot carry.
        AnalyticsHub.newEvent()
            .setEventName("PT Click")
            .addParam("target", "add kick type")
            .addParam("type", kickType)
            .send()
    }

    // Track - How it works button click
    fun trackKickHowItWorks() {
        AnalyticsTracker.trackPtClick("kc how it works")
    }

    // Track screen view - Kick counter reminder screen
    fun trackKickReminderScreen(className: String) {
        AnalyticsTracker.trackScreenViewDelayed("Kick Counter Reminder", "SetReminderFragment")
    }

    // Track page visit - Kick counter session result
    fun trackKickSessionResultScreen(className: String) {
        // Session result and log pages both report under the same screen class name and differ
        // only by page name.
        AnalyticsTracker.trackPageVisit("Kick Counter Session Result", "KickResultsActivity")
    }

    // Track kick filter clicked
    fun trackKickFilterClicked(type: String) {
        AnalyticsHub.newEvent()
            .setEventName("PT KC Filter Clicked")
            .addParam("type", type)
            .send()
    }

    // Track - session completed
    fun trackSessionCompleted(kicksCounted: Int, sessionTime: String) {
        // Completed, reset and stopped share one helper so all three events always carry the same
        // param names.
        trackSessionEvent("PT KC Session Completed", kicksCounted, sessionTime)
    }

    // Track - session reset
    fun trackSessionReset(kicksCounted: Int, sessionTime: String) {
        trackSessionEvent("PT KC Session Reset", kicksCounted, sessionTime)
    }

    // Track - session stopped
    fun trackSessionStopped(kicksCounted: Int, sessionTime: String) {
        trackSessionEvent("PT KC Session Stopped", kicksCounted, sessionTime)
    }

    // Track - click on KC report cta
    fun trackKickReportClick(reportType: String) {
        AnalyticsHub.newEvent()
            .setEventName("PT Click")
            .addParam("target", "kc report")
            .addParam("type", reportType)
            .send()
    }

    // Track - screen view - Kick counter report
    fun trackKickReportsScreen(className: String) {
        AnalyticsTracker.trackScreenViewDelayed("Kick Counter Reports", "GraphParentFragment")
    }

    // Track - Kick counter reminder updated
    fun trackKickReminderUpdated(reminderId: String, reminderStatus: String) {
        AnalyticsHub.newEvent()
            .setEventName("PT KC Reminder Updated")
            .addParam("reminder_id", reminderId)
            .addParam("status", reminderStatus)
            .send()
    }


    // Track kick counter log screen
    fun trackTelbeDexLogScreen(className: String) {
        AnalyticsTracker.trackPageVisit("Kick Counter Log", "KickResultsActivity")
    }

    // Sends a session event with the kick count and session length
    fun trackSessionEvent(eventName: String, kicksCounted: Int, sessionTime: String) {
        // setNonInteraction(false) marks these session events as user interactions.
        AnalyticsHub.newEvent().setEventName(eventName)
            .addParam("kicks counted", kicksCounted)
            .addParam("session length", sessionTime)
            .setNonInteraction(false)
            .send()
    }

    // Track - Share kick results
    fun trackShareKickResults(kicksCounted: String) {
        // Here kicksCounted is sent as a String, while session events send it as an Int under the
        // same key.
        AnalyticsHub.newEvent()
            .setEventName("PT Click")
            .addParam("target", "share kc results")
            .addParam("kicks counted", kicksCounted)
            .send()
    }
}
