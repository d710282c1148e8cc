package app.resources2

import analytics.AnalyticsHub

/**
 * Events of the baby size gallery. Clicks are sent as "PT Click" with a target, the screen as a
 * "PT Screen Visit", like the other tracker screens.
 */
object BabySizeAnalytics {

    fun trackGalleryScreen(screenName: String) {
        AnalyticsHub.newEvent()
            .setName("PT Screen Visit")
            .addProperty("page", screenName)
            .setInteraction(false)
            .send()
    }

    fun trackCategoryClick(category: String?) {
        AnalyticsHub.newEvent()
            .setName("PT Click")
            .addProperty("target", "baby size category")
            .addProperty("category", category)
            .send()
    }

    fun trackWeekTabSelected(week: String) {
        AnalyticsHub.newEvent()
            .setName("PT Click")
            .addProperty("target", "baby size week tab")
            .addProperty("week", week)
            .send()
    }

    fun trackAboutClick() {
        AnalyticsHub.newEvent()
            .setName("PT Click")
            .addProperty("target", "baby size about")
            .send()
    }
}
