/*
 * Pushes user attributes for analytics. Each setter writes one or more named attributes through
 * AnalyticsHub.setUserAttribute. A few setters also copy a value into the user profile through
 * AnalyticsHub.updateSmartechProfile. setUserId2 is the one setter that bypasses the hub and sets
 * the user id on FirebaseAnalytics directly. No setter keeps state, so they can be called in any
 * order and as often as needed.
 */
package analytics.userprops

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import analytics.AnalyticsHub
import app.resources2.AppPrefs
import app.ui.TrackerHelper
import com.google.firebase.analytics.FirebaseAnalytics

object UserPropertiesLogger {
    fun setApiLevel(apiLevel: String?) {
        AnalyticsHub.setUserAttribute("api_level", apiLevel)
    }

    /**
     * The analytics attribute is always set. The profile copy is sent only when AppPrefs reports a
     * logged-in user.
     */
    fun setAndroidVersionCode(context: Context, versionCode: String?) {
        AnalyticsHub.setUserAttribute("android_version_code", versionCode)
        if (AppPrefs.isLoggedIn(context)) {
            AnalyticsHub.updateSmartechProfile("ANDROID_VERSION_CODE", versionCode)
        }
    }

    fun setUserCountry(country: String?) {
        AnalyticsHub.setUserAttribute("user_country", country)
    }

    fun setDataSharingConsent(consent: String?) {
        AnalyticsHub.setUserAttribute("data_sharing_consent", consent)
        AnalyticsHub.updateSmartechProfile("DATA_SHARING_CONSENT", consent)
    }

    fun setIsPregnant(isPregnant: String?) {
        AnalyticsHub.setUserAttribute("is_pregnant", isPregnant)
    }

    fun setUserLanguage(langCode: String?) {
        AnalyticsHub.setUserAttribute("user_language", langCode)
    }

    /**
     * A null account type stays null rather than becoming the string "null". Any other value
     * becomes its decimal text, so 2 becomes "2".
     */
    fun setAccountType(accountType: Int?) {
        AnalyticsHub.setUserAttribute("account_type", accountType?.toString())
    }

    fun setNumKids(noOfKids: String?) {
        AnalyticsHub.setUserAttribute("num_kids", noOfKids)
    }

    fun setProfileCompleteness(profileStatus: String?) {
        AnalyticsHub.setUserAttribute("profile_completeness", profileStatus)
        AnalyticsHub.updateSmartechProfile("PROFILE_COMPLETENESS", profileStatus)
    }

    /**
     * Writes three attributes from one reward snapshot, but only the level name goes to the
     * profile. AppHostActivity.onFeedLoaded calls this with the rewards of each feed response that
     * carries a reward update.
     */
    fun setCurrentBadge(activePoints: String?, totalPoints: String?, levelName: String?) {
        AnalyticsHub.setUserAttribute("active_points", activePoints)
        AnalyticsHub.setUserAttribute("total_points", totalPoints)
        AnalyticsHub.setUserAttribute("current_badge", levelName)
        AnalyticsHub.updateSmartechProfile("CURRENT_BADGE", levelName)
    }

    fun setDarkModeStatus(darkModeStatus: String?) {
        AnalyticsHub.setUserAttribute("system_dark_mode_on", darkModeStatus)
    }

    fun setUserStageNumber(stageNumber: String?) {
        AnalyticsHub.setUserAttribute("user_stage_number", stageNumber)
    }

    fun setIsAdmin(isAdmin: String?) {
        AnalyticsHub.setUserAttribute("is_admin", isAdmin)
    }

    fun setUserDueDate(dueDate: String?) {
        AnalyticsHub.setUserAttribute("user_due_date", dueDate)
    }

    fun setMonthlyExpenditure(expenditure: String?) {
        AnalyticsHub.setUserAttribute("user_monthly_expenditure", expenditure)
    }

    fun setUserGender(gender: String?) {
        AnalyticsHub.setUserAttribute("user_gender", gender)
    }

    fun setHighestEducation(highestEducation: String?) {
        AnalyticsHub.setUserAttribute("user_highest_education", highestEducation)
    }

    /**
     * Unlike the other setters, this sets the user id on the FirebaseAnalytics instance for the
     * given context and does not go through AnalyticsHub.
     */
    @SuppressLint("MissingPermission")
    fun setUserId2(context: Context, userId: String?) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.setUserId(userId)
    }

    fun setMaritalStatus(maritalStatus: String?) {
        AnalyticsHub.setUserAttribute("user_marital_status", maritalStatus)
    }

    fun setMonthlyIncome(monthlyIncome: String?) {
        AnalyticsHub.setUserAttribute("user_monthly_income", monthlyIncome)
    }

    /**
     * Derives the stage from the saved tracker type. Empty or null gives stage_none. A type
     * TrackerHelper counts as pregnant gives stage_pregnancy, "baby" gives stage_parent and
     * "healing" gives stage_healing. Any other non-empty type matches no branch, and no attribute
     * is set.
     */
    fun setUserStage(context: Context) {
        val tracker: String? = AppPrefs.getTrackerType(context)
        if (TextUtils.isEmpty(tracker)) {
            AnalyticsHub.setUserAttribute("user_stage", "stage_none")
        } else if (TrackerHelper.isPregnantTracker(tracker)) {
            AnalyticsHub.setUserAttribute("user_stage", "stage_pregnancy")
        } else if (tracker == "baby") {
            AnalyticsHub.setUserAttribute("user_stage", "stage_parent")
        } else if (tracker == "healing") {
            AnalyticsHub.setUserAttribute("user_stage", "stage_healing")
        }
    }

    fun setWorkingStatus(workingStatus: String?) {
        AnalyticsHub.setUserAttribute("user_working_status", workingStatus)
    }

    /**
     * Only an account type of exactly 2 counts as VIP. Null and every other value write "false",
     * so both the attribute and the profile field always get one of the two strings.
     */
    fun setVipStatus(accountType: Int?) {
        if (accountType != null && accountType == 2) {
            AnalyticsHub.setUserAttribute("is_vip", "true")
            AnalyticsHub.updateSmartechProfile("IS_VIP", "true")
        } else {
            AnalyticsHub.setUserAttribute("is_vip", "false")
            AnalyticsHub.updateSmartechProfile("IS_VIP", "false")
        }
    }
}
