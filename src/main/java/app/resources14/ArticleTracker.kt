/*
 * Sends article analytics: a click for the next article, a screen view under the caller's class
 * name, and a share event carrying the URL and source.
 */
package app.resources14

import analytics.AnalyticsHub
import analytics.AnalyticsTracker

internal object ArticleTracker {

    fun trackNextArticle() {
        AnalyticsTracker.trackPtClick("next article")
    }

    fun trackArticleView(className: String) {
        AnalyticsTracker.trackScreenView("Article Detail", className)
    }

    fun trackArticleShare(url: String?, source: String) {
        AnalyticsHub.newEvent()
            .setEventName("PT Article Share")
            .put("article_url", url)
            .put("source", source)
            .send()
    }
}
