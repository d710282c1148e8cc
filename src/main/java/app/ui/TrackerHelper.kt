/*
 * Keeps the stored tracker profile (pregnancy, healing or baby/kid) consistent across AppPrefs,
 * analytics user properties and events when the user changes it. It also turns stored dates into
 * indices for day-by-day content lists. Most profile-changing methods write prefs, set the
 * profile-modified flag and the user stage, and call notifyTrackerChanged, which sets the CoreApp
 * flag before calling the optional listener. Date math runs through the shared yyyy-MM-dd
 * dateFormat, parseDate (0 on failure) and daysBetween. The pregnancy methods compare local
 * midnights of today and the due date; the kid and healing methods compare a start midnight with
 * the current instant.
 */
package app.ui

import android.content.Context
import android.text.TextUtils
import analytics.AnalyticsHub
import analytics.userprops.UserPropertiesLogger
import androidx.core.content.ContextCompat
import app.core.base.CoreApp
import app.crashlytics.Logger
import app.dimens.ColorResources
import app.dimens.DrawableResources
import app.network.MoshiFactory
import app.resources2.AppPrefs
import app.resources2.TrackerProfileListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallenia.utils.network.ParentTownChildInfo
import com.dallenia.utils.network.TrackerInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Months
import org.joda.time.Years

object TrackerHelper {

    /**
     * Shared "yyyy-MM-dd" pattern in the default locale, so parsing yields local midnight.
     * parseDate, formatDueDate and every index method read and write dates through this one
     * instance.
     */
    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    @JvmStatic
    fun asTrackerListener(context: Context): TrackerProfileListener? {
        // Returns the context itself when it implements the listener interface; any other context
        // gives null, which the notify paths accept.
        return if (context is TrackerProfileListener) context else null
    }

    fun notifyTrackerChanged(context: Context, listener: TrackerProfileListener?) {
        // The app-wide flag is set before the listener runs, so a listener that reads it already
        // sees the update.
        refreshCoreApp(context)
        listener?.onTrackerProfileChanged()
    }

    @JvmStatic
    fun clearTracker(
        context: Context,
        trackerProfileChangeListener: TrackerProfileListener?,
    ) {
        // The loss date is cleared first. The fallback below then picks only between no tracker
        // and the baby tracker.
        AppPrefs.setHealingLossDate(context = context, lossDate = null)

        // A last kid id of 0 means no kid, so the type becomes empty. A positive id selects the
        // baby tracker, and a negative id leaves the stored type untouched.
        if (AppPrefs.getLastKidId(context) == 0) {
            AppPrefs.setTrackerType(context, "")
        } else if (AppPrefs.getLastKidId(context) > 0) {
            AppPrefs.setTrackerType(context, "baby")
        }

        AppPrefs.setProfileModified(context, true)
        UserPropertiesLogger.setUserStage(context)
        notifyTrackerChanged(context, trackerProfileChangeListener)
    }

    @JvmStatic
    fun startHealing(
        context: Context,
        trackerInfo: TrackerInfo,
        trackerProfileChangeListener: TrackerProfileListener?,
    ) {
        UserPropertiesLogger.setIsPregnant("false")

        // The loss date comes from the caller's TrackerInfo. The due date is nulled right after,
        // so healing and pregnancy are not both stored.
        AppPrefs
            .setHealingLossDate(context, trackerInfo.healingLossDate)
        AppPrefs.setTrackerType(context, "healing")
        AppPrefs.setDueDate(context, null)
        AppPrefs.setOnboardingHealingMode(context, true)
        AppPrefs.setProfileModified(context, true)
        UserPropertiesLogger.setUserStage(context)
        notifyTrackerChanged(context, trackerProfileChangeListener)
    }

    @JvmStatic
    fun saveDueDate(
        context: Context,
        dueDateFormatted: String,
        selectedOption: String?,
        trackerProfileChangeListener: TrackerProfileListener?,
    ) {
        // The stored value must be read before setDueDate below overwrites it. No stored date
        // sends an Added event, a different date sends an Updated event with the old and new
        // values, and an identical date sends no event.
        if (TextUtils.isEmpty(AppPrefs.getDueDate(context))) {
            AnalyticsHub.newEvent()
                .setName("PT Due Date Added")
                .put("due_date", dueDateFormatted)
                .put("calculation_method", selectedOption)
                .setFlag(false)
                .send()
        } else {
            if (AppPrefs.getDueDate(context) != dueDateFormatted) {
                AnalyticsHub.newEvent()
                    .setName("PT Due Date Updated")
                    .put("due_date", AppPrefs.getDueDate(context))
                    .put("calculation_method", selectedOption)
                    .put("updated_due_date", dueDateFormatted)
                    .putInt("stage_number", -1).setFlag(false)
                    .send()
            }
        }

        // Pregnant means the new date is non-empty and not before today. A due date of today still
        // counts as pregnant, because isDueDatePassed needs a negative day difference.
        val isPregnant =
            !TextUtils.isEmpty(dueDateFormatted) && !isDueDatePassed(dueDateFormatted)
        UserPropertiesLogger.setIsPregnant(isPregnant.toString())

        AppPrefs.setDueDate(context, dueDateFormatted)
        AppPrefs.setTrackerType(context, "pregnant")
        AppPrefs.setHealingLossDate(context, null)
        AppPrefs.setProfileModified(context, true)
        NotificationSettings.enableFeature(context)
        UserPropertiesLogger.setUserStage(context)
        notifyTrackerChanged(context, trackerProfileChangeListener)
    }

    @JvmStatic
    fun deleteDueDate(context: Context, trackerProfileChangeListener: TrackerProfileListener?) {
        // Requires a stored due date. The week is computed here, before the prefs are cleared, so
        // the Deleted event can carry it. An unparseable date gives 0 from parseDate, and
        // getPregnancyWeek then returns week 0.
        val dueDate = AppPrefs.getDueDate(context)!!
        val pregnancyWeek = getPregnancyWeek(parseDate(dueDate))

        UserPropertiesLogger.setIsPregnant("false")
        AnalyticsHub.newEvent()
            .setName("PT Due Date Deleted")
            .putInt("week", pregnancyWeek)
            .put("due_date", AppPrefs.getDueDate(context))
            .send()

        AppPrefs.setDueDate(context, null)
        AppPrefs.setPregnancyWeek(context, null)
        AppPrefs.setPregnancyDay(context, null)
        // Falls back to another tracker: with no kid (id 0), healing if a loss date exists,
        // otherwise empty. A positive kid id selects baby, and a negative id leaves the type
        // unchanged.
        if (AppPrefs.getLastKidId(context) == 0) {
            if (!TextUtils.isEmpty(AppPrefs.getHealingLossDate(context))) {
                AppPrefs.setTrackerType(context, "healing")
            } else {
                AppPrefs.setTrackerType(context, "")
            }
        } else if (AppPrefs.getLastKidId(context) > 0) {
            AppPrefs.setTrackerType(context, "baby")
        }
        AppPrefs.setProfileModified(context, true)
        NotificationSettings.enableFeature(context)
        UserPropertiesLogger.setUserStage(context)
        notifyTrackerChanged(context, trackerProfileChangeListener)
    }

    @JvmStatic
    fun applyTrackerInfo(context: Context, trackerInfo: TrackerInfo?) {
        // A null TrackerInfo changes nothing.
        if (trackerInfo == null) return
        // Must run before the setDueDate below, because persistTrackerInfo detects a changed due
        // date by comparing it with the value still stored.
        persistTrackerInfo(context, trackerInfo)
        // Each field is copied as it stands, so a null in TrackerInfo clears the matching pref.
        AppPrefs.setDueDate(
            context = context,
            dueDate = trackerInfo.dueDate,
        )
        AppPrefs.setPregnancyWeek(
            context = context,
            week = trackerInfo.pregnancyWeek,
        )
        AppPrefs.setPregnancyDay(
            context = context,
            day = trackerInfo.pregnancyDay,
        )
        AppPrefs.setHealingLossDate(
            context = context,
            lossDate = trackerInfo.healingLossDate,
        )
        AppPrefs.setTrackerType(
            context = context,
            type = trackerInfo.trackerType,
        )
        // With a smallest kid id, that id becomes the last kid. The name is stored only for the
        // kid whose id matches; with no match, the stored name is left as it was.
        trackerInfo.smallestKidId?.toInt()?.let { smallestKidId ->
            AppPrefs.setLastKidId(context, smallestKidId)
            if (trackerInfo.kids != null && trackerInfo.kids.isNotEmpty()) {
                for (kidInfo: ParentTownChildInfo in trackerInfo.kids) {
                    if (smallestKidId == kidInfo.id) {
                        AppPrefs.setSmallestKidName(context, kidInfo.name)
                        break
                    }
                }
            }
        } ?: run {
            // Without a smallest kid id, the first listed kid becomes the last kid and the stored
            // name is not touched. With no kids at all, the last kid id keeps its old value.
            if (trackerInfo.kids != null && trackerInfo.kids.isNotEmpty()) {
                // no smallest kid known: select the first kid
                val firstKidId = trackerInfo.kids[0].id
                AppPrefs.setLastKidId(context, firstKidId)
            }
        }
        // The whole TrackerInfo is also kept as JSON through its Moshi adapter, alongside the
        // individual prefs set above.
        AppPrefs.setTrackerInfo(
            context,
            MoshiFactory.getMoshi().adapter(TrackerInfo::class.java)
                .toJson(trackerInfo),
        )
        UserPropertiesLogger.setUserStage(context)
    }

    @JvmStatic
    fun shouldClearThreeDeeCache(
        mFirebaseRemoteConfig: FirebaseRemoteConfig?,
        context: Context,
    ): Boolean {
        // Returns true unless the remote counter equals the stored one. For example, stored 3 and
        // remote 4 returns true and stores 4, so the next call returns false until the remote
        // value changes again.
        var isClearCache = true
        mFirebaseRemoteConfig?.also {
            if (it.getLong("clear_three_dee_cache_counter")
                    .toInt() == AppPrefs.getClearThreeDeeCacheCounter(context)
            ) {
                isClearCache = false
            } else {
                AppPrefs.setClearThreeDeeCacheCounter(
                    context,
                    mFirebaseRemoteConfig.getLong("clear_three_dee_cache_counter").toInt(),
                )
            }
        } ?: AppPrefs.setClearThreeDeeCacheCounter(context, null)
        return isClearCache
    }

    // Whole days between two timestamps; outside pregnancy the start day is counted too
    @JvmStatic
    fun daysBetween(startDate: Long, endDate: Long, isPregnancy: Boolean): Int {
        // Outside pregnancy, integer division truncates toward zero, so 36 hours counts as 1 day and
        // -36 hours as -1. Pregnancy dates are local midnights, so their difference is rounded to
        // absorb a daylight-saving hour.
        // Outside pregnancy the +1 counts the start day itself, so a start date of today gives 1.
        var diffDays = if (isPregnancy) {
            // For example, two local midnights five days apart across a daylight-saving change
            // differ by 119 hours, which is 4.958 days and rounds to 5.
            Math.round((endDate - startDate) / (1000.0 * 60 * 60 * 24)).toInt()
        } else {
            ((endDate - startDate) / (1000 * 60 * 60 * 24)).toInt()
        }
        if (!isPregnancy) {
            diffDays += 1
        }
        return diffDays
    }

    @JvmStatic
    fun getHealingDayIndex(healingStartDate: String, snippetListSize: Int): Int {
        // Example: a start midnight three days ago, read in the afternoon, gives daysBetween 4 and
        // index 3. Results at or beyond the list size clamp to the last index, and a start date
        // more than a day ahead gives 0. An unparseable date becomes epoch 0, so the difference is
        // huge and the index clamps to the last one.
        var healingDayIndex = 0
        val diffDays =
            daysBetween(parseDate(healingStartDate), Calendar.getInstance().timeInMillis, false)
        Logger.log("TrackerHelper", "diffInDays $diffDays")
        if (diffDays >= snippetListSize) {
            healingDayIndex = snippetListSize - 1
        } else if (diffDays > 0) {
            healingDayIndex = diffDays - 1
        } else if (diffDays > 0) {
            healingDayIndex = diffDays
        }
        return healingDayIndex
    }

    @JvmStatic
    fun getBabyAgeIndex(dob: String): Int {
        var babyAgeIndex = 0
        val firstDay = Calendar.getInstance()
        firstDay.timeInMillis = parseDate(dob)
        val lastDay = Calendar.getInstance()
        // Whole elapsed days from the birth instant to now, truncated by long division.
        val diffInDays =
            (lastDay.timeInMillis - firstDay.timeInMillis) / (24 * 60 * 60 * 1000)

        if (diffInDays > 0) {
            // Up to 91 days the index is the whole week count, so 20 days gives 2 and 91 days
            // gives 13.
            if (diffInDays <= 91) {
                babyAgeIndex =
                    Math.ceil((diffInDays / 7).toDouble()).toInt()
            } else if (diffInDays > 91) {
                // Beyond 91 days, both ends are rebuilt as Joda midnights from their calendar
                // fields; Calendar.MONTH is zero-based, hence the +1.
                val timeA = DateTime(
                    lastDay.get(Calendar.YEAR), lastDay.get(Calendar.MONTH) + 1,
                    lastDay.get(Calendar.DATE), 0, 0
                )
                val timeB = DateTime(
                    firstDay.get(Calendar.YEAR), firstDay.get(Calendar.MONTH) + 1,
                    firstDay.get(Calendar.DATE), 0, 0
                )
                val diffDOBInYears = Years.yearsBetween(timeB, timeA)
                val diffDOBInMonth = Months.monthsBetween(timeB, timeA)
                val diffDOBInDays = Days.daysBetween(timeB, timeA)
                Logger.log(
                    "TrackerHelper",
                    "diffYears " + diffDOBInYears.years + " diffMonth " + diffDOBInMonth.months + " diffDays " + diffDOBInDays.days
                )
                val deltaDays = diffDOBInDays.minus(diffDOBInYears.years * 365)
                Logger.log("TrackerHelper", "deltaDays " + deltaDays.days)
                // Whole months plus 9, so 5 months gives 14 and 47 months gives 56. Anything from
                // 48 months on is fixed at 57.
                babyAgeIndex = Math.abs(diffDOBInMonth.months)
                babyAgeIndex = if (babyAgeIndex > 47) 57 else babyAgeIndex + 9
            }
        }
        return babyAgeIndex
    }

    @JvmStatic
    fun getBabyDayIndex(dob: String, snippetListSize: Int): Int {
        // Same rule as getHealingDayIndex: birth day itself gives index 0, three days later gives
        // 3, and results clamp to the list's last index.
        var babyDayIndex = 0
        val diffDays =
            daysBetween(parseDate(dob), Calendar.getInstance().timeInMillis, false)
        Logger.log("TrackerHelper", "diffInDays $diffDays")
        if (diffDays >= snippetListSize) {
            babyDayIndex = snippetListSize - 1
        } else if (diffDays > 0) {
            babyDayIndex = diffDays - 1
        } else if (diffDays > 0) {
            babyDayIndex = diffDays
        }
        return babyDayIndex
    }

    @JvmStatic
    fun getLegacyPregnancyIndex(dueDate: String, snippetListSize: Int): Int {
        var selectedIndex = 0
        // Today is formatted and parsed again to get its local midnight, so rounding in
        // daysBetween yields whole days to the due date.
        val today = dateFormat.format(Date())
        val diffInDays = daysBetween(parseDate(today), parseDate(dueDate), true)
        // Same thresholds as getPregnancyIndex but offset from 260. Due in 100 days gives 160 and
        // due today gives 260. Five days overdue gives 265, clamped to the list's last index. More
        // than 259 days ahead leaves 0.
        if (diffInDays > 0) {
            val daysRemaining = 280 - diffInDays
            selectedIndex = if (daysRemaining < 21) {
                selectedIndex
            } else {
                260 - diffInDays
            }
        } else if (diffInDays < 0) {
            selectedIndex = 260 + abs(diffInDays)
            selectedIndex = if (selectedIndex > snippetListSize - 1) snippetListSize - 1 else selectedIndex
        } else if (diffInDays == 0) {
            selectedIndex = 260
        }
        Logger.log(
            "TrackerHelper",
            "diffDays $diffInDays, selectedIndex $selectedIndex"
        )
        return selectedIndex
    }

    @JvmStatic
    fun getKidDayIndex(dob: String, snippetListSize: Int): Int {
        // Unlike the baby and healing variants there is no -1, so a birth date of today gives 1
        // and three days ago gives 4, clamped to the last index.
        var kidDayIndex = 0
        val diffDays =
            daysBetween(parseDate(dob), Calendar.getInstance().timeInMillis, false)
        Logger.log("TrackerHelper", "diffInDays $diffDays")
        if (diffDays >= snippetListSize) {
            kidDayIndex = snippetListSize - 1
        } else if (diffDays > 0) {
            kidDayIndex = diffDays
        }
        return kidDayIndex
    }

    @JvmStatic
    fun getPregnancyIndex(dueDate: String, snippetListSize: Int): Int {
        var selectedIndex = 0
        val today = dateFormat.format(Date())
        // Positive means the due date lies ahead, negative means it has passed.
        val diffInDays = daysBetween(parseDate(today), parseDate(dueDate), true)
        if (diffInDays > 0) {
            val daysRemaining = 280 - diffInDays
            // For example, due in 100 days gives 280 - 100 = 180. Due in 270 days gives 10
            // remaining, under 21, so the index stays 0.
            selectedIndex = if (daysRemaining < 21) {
                selectedIndex
            } else {
                280 - diffInDays
            }
        } else if (diffInDays < 0) {
            // Five days overdue gives 285, reduced to the list's last index if that is smaller. An
            // unparseable due date parses to epoch 0, so the result clamps to the last index.
            selectedIndex = 280 + abs(diffInDays)
            selectedIndex = if (selectedIndex > snippetListSize - 1) snippetListSize - 1 else selectedIndex
        } else if (diffInDays == 0) {
            selectedIndex = 280
        }
        Logger.log(
            "TrackerHelper",
            "diffDays $diffInDays, selectedIndex $selectedIndex"
        )
        return selectedIndex
    }

    @JvmStatic
    fun getPregnancyWeek(pregnancyDueDateIndex: Long): Int {
        var currentWeek = 0
        // 0 is what parseDate returns on failure, so such input yields week 0 without further
        // math.
        if (pregnancyDueDateIndex == 0L) return currentWeek
        val firstDay = Calendar.getInstance()
        firstDay.timeInMillis = pregnancyDueDateIndex
        val lastDay = Calendar.getInstance()
        val millis = lastDay.timeInMillis
        // Both ends are formatted and parsed again to drop the time of day, leaving the two local
        // midnights that daysBetween rounds.
        val today = dateFormat.format(millis)
        val lmpDate = dateFormat.format(firstDay.timeInMillis)
        val todayAsDate = parseDate(today)
        val lmpDateAsDate = parseDate(lmpDate)
        // days counts up toward 280 on the due date. For example, due in 100 days gives 180.
        val days = 280 - daysBetween(todayAsDate, lmpDateAsDate, true)
        currentWeek = days.toFloat().div(7).toInt()
        val deviation = days - currentWeek * 7
        val mod = if (deviation > 0) 1 else 0 // we need to add to current week
        Logger
            .log("TrackerHelper", "days %d, deltaDays %d, currentWeek %s, mod %d", days, deviation, currentWeek, mod)
        // Example: 180 days is 25 full weeks with 5 left over, so mod is 1 and the result is 25.
        // 182 days is 26 with none over, giving 25. Values above 41 cap at 41, and anything not
        // positive gives 0.
        currentWeek = if (currentWeek > 41) 41 else if (currentWeek > 0) {
            currentWeek + mod - 1
        } else
            0
        return currentWeek
    }

    @JvmStatic
    fun getTrackerColor(context: Context, currentTrackerType: String?): Int {
        val colorId: Int
        // Only "healing" and "baby" have their own colors; null, empty or any other value gets the
        // pregnancy color.
        if ("healing" == currentTrackerType) {
            colorId = ColorResources.tracker_healing_base
        } else if ("baby" == currentTrackerType) {
            colorId = ColorResources.tracker_baby_status_bar_color
        } else {
            colorId = ColorResources.tracker_pregnancy_status_bar_color
        }
        return ContextCompat.getColor(context, colorId)
    }

    @JvmStatic
    fun parseDate(date: String): Long {
        var time: Long = 0
        try {
            // Any failure, including a null result from parse, is caught and leaves 0, which
            // callers then treat as the epoch.
            time = dateFormat.parse(date).time
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return time
    }

    @JvmStatic
    fun isPregnantTracker(trackerType: String?): Boolean {
        // Accepts both spellings. The writers in this object always store "pregnant".
        return ("pregnant" == trackerType ||
                "pregnancy" == trackerType)
    }

    @JvmStatic
    fun isBabyTracker(trackerType: String?): Boolean {
        return "baby" == trackerType
    }

    @JvmStatic
    fun isHealingTracker(trackerType: String?): Boolean {
        return "healing" == trackerType
    }

    @JvmStatic
    fun onKidDeleted(
        context: Context,
        childInfoListSize: Int,
        lastKidId: Int,
        trackerProfileChangeListener: TrackerProfileListener?,
    ) {
        // When the last kid is gone, the tracker falls back to healing if a loss date exists, then
        // to pregnancy if a due date exists, otherwise to none. Healing wins when both are stored.
        if (childInfoListSize == 0) {
            AppPrefs.setLastKidId(context, lastKidId)
            if (!TextUtils.isEmpty(AppPrefs.getHealingLossDate(context))) {
                AppPrefs.setTrackerType(context, "healing")
            } else if (!TextUtils.isEmpty(AppPrefs.getDueDate(context))) {
                AppPrefs.setTrackerType(context, "pregnant")
            } else {
                AppPrefs.setTrackerType(context, "")
            }
        } else {
            AppPrefs.setLastKidId(context, lastKidId)
        }
        // The listener runs before the kid count, profile-modified flag and user stage are updated
        // below.
        notifyTrackerChanged(context, trackerProfileChangeListener)

        UserPropertiesLogger.setNumKids(childInfoListSize.toString())
        AppPrefs.setProfileModified(context, true)
        UserPropertiesLogger.setUserStage(context)
        AnalyticsHub.newEvent().setName("PT Kid Profile Deleted")
            .putInt("kid_id", lastKidId).send()
    }

    @JvmStatic
    fun onKidUpdated(
        context: Context,
        lastKidId: Int,
        size: Int,
        trackerProfileChangeListener: TrackerProfileListener?,
    ) {
        // The baby tracker is forced regardless of the previous type; size is only reported as the
        // kid count.
        AppPrefs.setLastKidId(context, lastKidId)
        AppPrefs.setProfileModified(context, true)
        AppPrefs.setTrackerType(context, "baby")
        UserPropertiesLogger.setNumKids(size.toString())
        AnalyticsHub.newEvent().setName("PT Kid Profile Updated").putInt("kid_id", lastKidId)
            .setFlag(false).send()
        notifyTrackerChanged(context, trackerProfileChangeListener)
    }

    @JvmStatic
    fun onKidAdded(
        context: Context,
        lastKidId: Int,
        isBabyBorn: Boolean,
        trackerProfileChangeListener: TrackerProfileListener?,
    ) {
        AppPrefs.setLastKidId(context, lastKidId)
        AppPrefs.setTrackerType(context, "baby")
        UserPropertiesLogger.setUserStage(context)
        // The event name depends on whether the kid was just born or added as an existing child.
        if (isBabyBorn) {
            AnalyticsHub.newEvent().setName("PT Baby Is Born")
                .putInt("kid_id", lastKidId).setFlag(false).send()
        } else {
            AnalyticsHub.newEvent().setName("PT Kid Profile Added")
                .putInt("kid_id", lastKidId).setFlag(false).send()
        }
        AppPrefs.setProfileModified(context, true)
        notifyTrackerChanged(context, trackerProfileChangeListener)
    }

    @JvmStatic
    fun isDueDatePassed(dueDate: String): Boolean {
        val today = dateFormat.format(Date())
        // The day difference is due date minus today, so a due date of today gives 0 and is not
        // passed; yesterday gives -1.
        val diffInDays = daysBetween(parseDate(today), parseDate(dueDate), true)
        return diffInDays < 0
    }

    @JvmStatic
    fun switchTrackerType(
        context: Context,
        trackerType: String,
        kidId: Int?,
        trackerProfileChangeListener: TrackerProfileListener?,
    ) {
        // The previous kid and type are read before any write, so the listener is notified only
        // when something actually changes.
        val lastSelectedKidId = AppPrefs.getLastKidId(context)
        val currentTrackerType = AppPrefs.getTrackerType(context)
        when (trackerType) {
            "healing" -> {
                AppPrefs.setTrackerType(context, "healing")
                if (currentTrackerType != "healing") {
                    notifyTrackerChanged(context, trackerProfileChangeListener)
                }
            }
            "pregnant" -> {
                AppPrefs.setTrackerType(context, "pregnant")
                if (currentTrackerType != "pregnant") {
                    notifyTrackerChanged(context, trackerProfileChangeListener)
                }
            }
            "baby" -> {
                // The baby tracker needs a kid id; with null nothing is written. It notifies when
                // the type changes or when a different kid is selected.
                kidId?.also {
                    AppPrefs.setLastKidId(context, it)
                    AppPrefs.setTrackerType(context, "baby")
                    if (currentTrackerType != "baby") {
                        notifyTrackerChanged(context, trackerProfileChangeListener)
                    } else if (lastSelectedKidId != it) {
                        notifyTrackerChanged(context, trackerProfileChangeListener)
                    }
                }
            }
        }
        // Runs for every trackerType, including values the when ignores.
        UserPropertiesLogger.setUserStage(context)
    }

    fun refreshCoreApp(context: Context) {
        (context.applicationContext as CoreApp).setTrackerUpdatedFlag()
    }

    fun persistTrackerInfo(context: Context, trackerInfo: TrackerInfo) {
        // A change is detected by comparing with the stored due date, so this must run before that
        // pref is overwritten.
        if (!TextUtils.isEmpty(trackerInfo.dueDate) &&
            AppPrefs.getDueDate(context) != trackerInfo.dueDate
        ) {
            // update evdezo attribute for due date
            UserPropertiesLogger.setUserDueDate(trackerInfo.dueDate)
            AnalyticsHub.updateEvdezoAttribute(
                "USER_DUE_DATE",
                trackerInfo.dueDate,
            )
        }
        // A null due date reports not pregnant. An empty one also gives false through the isEmpty
        // check, without reaching isDueDatePassed.
        trackerInfo.dueDate?.also {
            val isPregnant =
                !TextUtils.isEmpty(trackerInfo.dueDate) && !isDueDatePassed(it)
            UserPropertiesLogger.setIsPregnant(isPregnant.toString())
        } ?: UserPropertiesLogger.setIsPregnant("false")

        // The kid count is stored and reported from the list size, and 0 when the list is null.
        trackerInfo.kids?.also { kids ->
            AppPrefs.setChildCount(context, kids.size)
            UserPropertiesLogger.setNumKids(kids.size.toString())
            kids.forEach {
                // update evdezo attribute for the smallest kid
                if (it.id == trackerInfo.smallestKidId?.toInt()) {
                    AnalyticsHub.updateEvdezoAttribute(
                        "USER_SMALLEST_KID_NAME", it.name,
                    )
                    // Leaves the also block after the first matching kid, so at most one name is
                    // sent.
                    return@also // break
                }
            }
        } ?: run {
            UserPropertiesLogger.setNumKids("0")
            AppPrefs.setChildCount(context, 0)
        }
    }

    fun formatDueDate(dueDateParam: String?): String {
        // Turns a stored yyyy-MM-dd string into day, short month name and year in the default
        // locale. Null or unparseable input gives an empty string.
        val formatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        var formattedDueDate = ""
        if (dueDateParam == null) return formattedDueDate
        try {
            formattedDueDate = formatter.format(dateFormat.parse(dueDateParam))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return formattedDueDate
    }

    fun getHealingIcon(isSelected: Boolean): Int {
        return if (isSelected) DrawableResources.ic_healing_tracker_selected
        else DrawableResources.ic_healing_tracker
    }

    fun getKidIcon(isSelected: Boolean): Int {
        return if (isSelected) DrawableResources.ic_kid_tracker_selected
        else DrawableResources.ic_kid_tracker
    }

    fun getPregnancyIcon(isSelected: Boolean): Int {
        return if (isSelected) DrawableResources.ic_preg_tracker_selected
        else DrawableResources.ic_preg_tracker
    }

    fun getTrackerIcon(context: Context, isSelected: Boolean): Int {
        // Comparisons here ignore case, unlike isPregnantTracker and the other type checks.
        val trackerType = AppPrefs.getTrackerType(context.applicationContext)
        if (TextUtils.isEmpty(trackerType))
        // no tracker type yet: default to the pregnancy icon
            return getPregnancyIcon(isSelected)
        else {
            if ("healing".equals(trackerType, true)) {
                return getHealingIcon(isSelected)
            } else if ("pregnant".equals(trackerType, true) || "pregnancy".equals(trackerType, true)) {
                return getPregnancyIcon(isSelected)
            } else {
                return getKidIcon(isSelected)
            }
        }
    }
}
