/*
 * Sends checklist analytics through a stateless singleton. Three methods build an AnalyticsHub
 * event by chaining a name and properties and then call send; trackChecklistScreenView instead
 * records a screen view through AnalyticsTracker.
 */
package app.res

import analytics.AnalyticsHub
import analytics.AnalyticsTracker

object ChecklistTracker {

    /**
     * category may be null and is passed to property unchanged.
     */
    fun trackChecklistDone(category: String?) {
        AnalyticsHub.newEvent()
            .eventName("checklist_done")
            .property("category", category)
            .setFlag(false)
            .send()
    }

    /**
     * Every argument is non-null, so each of the four properties is always attached to the event.
     */
    fun trackChecklistClick(trackerType: String, checklistType: String, checkListItemId: String) {
        AnalyticsHub.newEvent()
            .eventName("PT Click")
            .property("target", "checklist click")
            .property("type", trackerType)
            .property("checklist_type", checklistType)
            .property("target_id", checkListItemId)
            .send()
    }

    fun trackHelpClick() {
        AnalyticsHub.newEvent()
            .eventName("PT Help Click")
            .property("target", "checklist")
            .send()
    }

    fun trackChecklistScreenView() {
        AnalyticsTracker.trackScreenView(
            "Checklist",
            "ChecklistPagerFragment"
        )
    }
}
