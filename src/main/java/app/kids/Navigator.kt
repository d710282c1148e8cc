/*
 * Declares the screens callers can open without depending on their implementations. Most targets
 * take a Context, some add a kid id, question id, week or URL, and the paywall alone needs an
 * Activity.
 */
package app.kids

import android.app.Activity
import android.content.Context

interface Navigator {
    fun openTracker(context: Context)

    fun openAddKid(context: Context)

    fun openKidProfile(context: Context, kidId: Int)

    fun openKidSettings(context: Context, kidId: Int)

    fun openWeekArticle(context: Context, week: Int)

    fun openQuestion(context: Context, questionId: String)

    fun openSettings(context: Context)

    fun openPregnancyTools(context: Context)

    fun openPaywall(activity: Activity)

    fun openChecklist(context: Context)

    fun openWebView(context: Context, webViewUrl: String)

    fun openCommunity(context: Context)
}
