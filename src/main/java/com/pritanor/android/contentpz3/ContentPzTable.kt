/*
 * Stores Campaign rows in a SQLite table named contentPz and turns query results back into
 * Campaign objects. Writes go through insertData and insertCampaign, which insert a row per
 * campaign_id and widget_name pair, or update it only when modified_date differs. The three read
 * methods select "regular" rows whose from_date to to_date window contains the current time,
 * ordered by priority, and pass each row through mapCursorToCampaign, which can drop test rows for
 * this device. createTable, upgradeTable, clearTable and deleteOtherCampaigns manage the table
 * itself. Failures inside queries and writes are caught as Throwable and logged, so callers get an
 * empty result, false or no change instead of an exception.
 */
package com.pritanor.android.contentpz3

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import com.pritanor.android.Smartech
import com.pritanor.android.campaign.Campaign
import com.pritanor.android.contentpz2.CampaignPayloadHandler
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.utility.SMTCommonUtility
import org.json.JSONObject

/**
 * Every query and statement compile goes through the value of wrapper.e(); when that value is null
 * the ?. chains skip the work, so readers return empty results and createTable does nothing.
 */
internal class ContentPzTable(private val wrapper : ImageLoadRequest) : CoreWebViewHelper(wrapper) {

    /**
     * Log tag for every message in this class; it is the simple class name.
     */
    private val tag = ContentPzTable::class.java.simpleName


    /**
     * These names are shared by the CREATE statement, every selection string, every ContentValues
     * key and mapCursorToCampaign, so renaming one renames the column everywhere at once.
     */
    private val idColumn = "id"
    private val campaignIdColumn = "campaign_id"
    private val campaignNameColumn = "campaign_name"
    private val campaignTypeColumn = "campaign_type"
    private val widgetIdColumn = "widget_id"
    private val widgetNameColumn = "widget_name"
    private val payloadColumn = "payload"
    private val priorityColumn = "priority"
    private val fromDateColumn = "from_date"
    private val toDateColumn = "to_date"
    private val modifiedDateColumn = "modified_date"
    private val isTestColumn = "is_test"


    /* check whether a row exists for the campaign id and widget name */
    private fun rowExists(data: Campaign): Boolean {
        // Matches on the pair of campaign_id, bound as text, and widget_name. Any matching row
        // gives true; a thrown error gives false, which makes insertCampaign try an insert.
        var cursor: Cursor? = null
        return try {
            val dbFR =
                wrapper.e()
            cursor = dbFR?.query(
                "contentPz",
                null,
                " $campaignIdColumn = ? AND $widgetNameColumn = ? ",
                arrayOf(data.d().toString(), data.n()),
                null,
                null,
                null
            )
            // moveToFirst is true only when at least one row matched; no columns are read.
            cursor != null && cursor.moveToFirst()
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            false
        } finally {
            // The finally block closes the cursor on every path, including the catch path.
            cursor?.close()
        }
    }

    /**
     * True only when a row with the same campaign_id and widget_name pair holds a modified_date
     * that is NULL or differs from the incoming value; insertCampaign calls it only after
     * rowExists is true.
     */
    private fun hasModifiedRecord(data: Campaign): Boolean {
        var cursor: Cursor? = null
        return try {
            // With no incoming modified date the row is never reported as modified, so
            // insertCampaign leaves the stored row untouched.
            if (data.e() == null) return false

            val dbFR =
                wrapper.e()

            // The IS NULL test is needed because in SQL NULL != ? evaluates to NULL rather than
            // true, so a stored row with no modified_date would otherwise never count as changed.
            cursor = dbFR?.query(
                "contentPz",
                null,
                " $campaignIdColumn = ? AND $widgetNameColumn = ? AND ($modifiedDateColumn IS NULL OR $modifiedDateColumn != ?) ",
                arrayOf<String>(data.d().toString(), data.n(), data.e()!!),
                null,
                null,
                null

            )
            cursor != null && cursor.moveToFirst()
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            false
        } finally {
            cursor?.close()
        }
    }


    /**
     * Builds but does not run the CREATE statement; the result is null when wrapper.e() is null or
     * compiling throws.
     */
    private fun getCreateTableStatement(): SQLiteStatement? {
        SMTLogger.internal(tag, "ContentPz - getContentPzRuleCreateStatement method executed")
        return try {
            val dbFR =
                wrapper.e()
            // IF NOT EXISTS makes repeated createTable calls leave an existing table and its rows
            // alone; from_date and to_date are declared LONG, which SQLite gives numeric affinity.
            val createTableQuery =
                ("CREATE TABLE IF NOT EXISTS contentPz ( " + idColumn
                        + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + campaignIdColumn + " INTEGER, "
                        + campaignNameColumn + " TEXT NOT NULL, "
                        + campaignTypeColumn + " TEXT NOT NULL, "
                        + widgetIdColumn + " TEXT, "
                        + widgetNameColumn + " TEXT NOT NULL, "
                        + payloadColumn + " TEXT NOT NULL, "
                        + priorityColumn + " INTEGER, "
                        + fromDateColumn + " LONG,"
                        + toDateColumn + " LONG,"
                        + modifiedDateColumn + " TEXT , "
                        + isTestColumn + " BOOLEAN DEFAULT 0 "
                        + " ) ")
            dbFR?.compileStatement(createTableQuery)
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            t.printStackTrace()
            null
        }
    }


    /* In this method creating table in local DB */
    override fun createTable() {
        SMTLogger.internal(tag, "ContentPz - createTable method executed")
        try {
            // A null statement skips execution without an error.
            val stmt = getCreateTableStatement()
            // use closes the compiled statement after execute, including when execute throws.
            stmt?.use { it.execute() }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            t.printStackTrace()
        }
    }


    /**
     * Returns the distinct widget names of "regular" rows, with no date window check, so expired
     * campaigns still contribute names.
     */
    fun getAllWidgetNames(): Array<String> {
        SMTLogger.internal(tag, "ContentPz - getAllWidgetNames executed")
        // A HashSet collapses duplicate names across campaigns, and the returned array has no
        // guaranteed order.
        val campaignList = hashSetOf<String>()

        try {
            val dbFR =
                wrapper.e()
            val cursor = dbFR?.query(
                "contentPz",
                arrayOf(widgetNameColumn),
                "$campaignTypeColumn = ?",
                arrayOf("regular"),
                null, null, null
            )

            cursor?.use { campaignCursor ->
                val widgetNameIndex = campaignCursor.getColumnIndex(widgetNameColumn)

                // A missing column index is logged and leaves the result empty instead of making
                // getString fail.
                if (widgetNameIndex == -1) {
                    SMTLogger.e(
                        tag,
                        "ContentPz - KEY_WIDGET_NAME column not found in cursor."
                    )
                } else {
                    while (campaignCursor.moveToNext()) {
                        val widgetName = campaignCursor.getString(widgetNameIndex)
                        campaignList.add(widgetName)
                    }
                }
            }

        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }

        // On any earlier failure this is an empty array, never null.
        val widgetNames = campaignList.toTypedArray()
        SMTLogger.internal(tag, "ContentPz - All widget names ${widgetNames.contentToString()}")

        return widgetNames
    }


    /**
     * Passes no selection and no arguments for contentPz; the return value of wrapper.a is not
     * checked.
     */
    fun clearTable() {
        try {
            wrapper.a("contentPz", null as String?, null as Array<String>?)
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }


    /* here we are dropping the table and creating a new table when upgrading from version 9 or lower.*/
    override fun upgradeTable(oldVersion: Int, newVersion: Int) {
        // The parent upgrade runs first and outside the try block, so an error there propagates to
        // the caller.
        super.upgradeTable(oldVersion, newVersion)
        SMTLogger.internal(tag, "ContentPz - upgradeTable method executed")
        when {
            // For example oldVersion 9 drops and recreates the table, losing all stored rows,
            // while oldVersion 10 changes nothing here.
            oldVersion <= 9 -> {
                try {
                    dropTable()
                    createTable()
                } catch (t: Throwable) {
                    SMTLogger.printStackTrace(t)
                    t.printStackTrace()
                }
            }

        }
    }


    /* This method deletes the campaigns whose id is not in the given list, or all of them when the list is empty*/
    fun deleteOtherCampaigns(campaignIds: String) {
        SMTLogger.i(tag, "ContentPz - deleteOtherContentPz method executed campaignId: $campaignIds")
        try {
            // An empty string takes the else branch, which passes no selection, the same call that
            // clearTable makes.
            if (campaignIds.isNotEmpty()) {
                // For example "('12', \"34\", ,56)" becomes the array 12, 34, 56.
                val ids = parseCampaignIds(campaignIds)
                // Three ids give "?,?,?", so each id is bound as an argument rather than placed
                // into the SQL text.
                val placeholders = ids.joinToString(",") { "?" }
                val numberOfRowsDeleted = wrapper.a(
                    "contentPz",
                    "$campaignIdColumn NOT IN ($placeholders)",
                    ids
                )
                SMTLogger.i(
                    tag,
                    "ContentPz - deleteOtherContentPz for campaignId: $campaignIds result is $numberOfRowsDeleted"
                )
            } else {
                val numberOfRowsDeleted = wrapper.a(
                    "contentPz", null as String?, null as Array<String>?
                )
                SMTLogger.i(
                    tag,
                    "ContentPz - Deleted table when campaignId are null and result is $numberOfRowsDeleted"
                )
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Accepts a comma list, with or without surrounding parentheses, of ids that may be wrapped in
     * single or double quotes; blank entries such as those from ",," are dropped.
     */
    private fun parseCampaignIds(campaignIds: String): Array<String> {
        return campaignIds.trim().removePrefix("(").removeSuffix(")")
            .split(",")
            .map { it.trim().trim('\'', '"').trim() }
            .filter { it.isNotEmpty() }
            .toTypedArray()
    }

    /*
       This method fetches all currently active regular campaigns from the DB
   */
    fun getAllCampaigns(): List<Campaign> {
        SMTLogger.internal(tag, "ContentPz - getAllCampaigns method executed")
        val campaigns = mutableListOf<Campaign>()
        // The time is bound as a string, but because from_date and to_date have numeric affinity
        // SQLite converts it, so the window check compares numbers; a row is included when
        // from_date <= now <= to_date, both ends inclusive.
        val currentTime = System.currentTimeMillis()

        SMTLogger.d(tag, "ContentPz - Current time for query: $currentTime")

        try {
            val table = "contentPz"

            val writableDatabase = wrapper.e()

            // Rows sort by lower priority first, then by modified_date descending as stored text,
            // then by higher campaign_id; the returned list keeps this order.
            val cursor = writableDatabase?.query(
                table, null,
                "$fromDateColumn <= ? AND $toDateColumn >= ? AND $campaignTypeColumn = ?",
                arrayOf(currentTime.toString(), currentTime.toString(), "regular"),
                null, null, "$priorityColumn ASC, $modifiedDateColumn DESC, $campaignIdColumn DESC"
            )

            cursor?.use { cursor ->
                if (cursor.moveToFirst()) {
                    SMTLogger.internal(
                        tag, "ContentPz - Found campaigns. Processing results."
                    )
                    // do-while is used because moveToFirst already placed the cursor on the first
                    // row; rows that the mapper returns as null are skipped.
                    do {
                        mapCursorToCampaign(cursor)?.let { campaign ->
                            campaigns.add(campaign)
                        }
                    } while (cursor.moveToNext())
                } else {
                    SMTLogger.internal(tag, "ContentPz - No campaigns found in the table.")
                }
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            SMTLogger.e(tag, "ContentPz - Error fetching all campaigns: ${t.message}")
        }

        SMTLogger.internal(tag, "ContentPz - getAllCampaigns returning ${campaigns.size} campaigns.")
        return campaigns
    }

    /*
       This method fetches campaign data for a given widget name
   */
    fun getCampaignsByWidgetName(widgetName: String): List<Campaign> {
        // Same filter and ordering as getAllCampaigns, narrowed to an exact widget_name match.
        SMTLogger.internal(tag, "ContentPz - getCampaignsByWidgetName executed for widgetName: $widgetName")
        val campaigns = mutableListOf<Campaign>()
        val currentTime = System.currentTimeMillis()
        try {
            val table = "contentPz"
            val writableDatabase = wrapper.e()

            val cursor = writableDatabase?.query(
                table,
                null,
                "$widgetNameColumn = ? AND $fromDateColumn <= ? AND $toDateColumn >= ? AND $campaignTypeColumn = ?",
                arrayOf(widgetName, currentTime.toString(), currentTime.toString(), "regular"),
                null,
                null,
                "$priorityColumn ASC, $modifiedDateColumn DESC, $campaignIdColumn DESC"
            )

            cursor?.use { cursor ->
                if (cursor.moveToFirst()) {
                    SMTLogger.internal(
                        tag, "ContentPz - Found matching widgets for name: $widgetName. Processing results."
                    )
                    do {
                        mapCursorToCampaign(cursor)?.let { campaign ->
                            campaigns.add(campaign)
                        }
                    } while (cursor.moveToNext())
                } else {
                    SMTLogger.internal(tag, "ContentPz - No widgets found for name: $widgetName.")
                }
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            SMTLogger.e(tag, "ContentPz - Error fetching campaigns by widget name: ${t.message}")
        }

        SMTLogger.internal(tag, "ContentPz - getCampaignsByWidgetName returning ${campaigns.size} campaigns.")
        return campaigns
    }

    /**
     * Same filter and ordering as getAllCampaigns, with widget_name matching any of the given
     * names.
     */
    fun getMultipleCampaignsByWidgetNames(names : Array<String>): List<Campaign> {
        SMTLogger.internal(tag, "ContentPz - getMultipleCampaignByWidgetNames executed for widgetNames: ${names.joinToString()}")
        val campaigns = mutableListOf<Campaign>()

        // An empty array returns before any query is built.
        if (names.isEmpty()) {
            SMTLogger.internal(tag, "ContentPz - No widget names provided. Returning empty list.")
            return campaigns
        }

        try {
            val table = "contentPz"

            val currentTime = System.currentTimeMillis()
            // Create a comma-separated list of placeholders
            val placeholders = names.joinToString { "?" }
            val selection = "$widgetNameColumn IN ($placeholders) " +
                    " AND $fromDateColumn <= ? AND $toDateColumn >= ? AND $campaignTypeColumn = ?"

            // The argument order must follow the selection: the names first, then the time twice,
            // then "regular". For names a and b this gives a, b, now, now, regular.
            val selectionArgs = names.toMutableList().apply {
                add(currentTime.toString())
                add(currentTime.toString())
                add("regular")
            }.toTypedArray()

            val writableDatabase = wrapper.e()
            val cursor = writableDatabase?.query(
                table,
                null,
                selection,
                selectionArgs,
                null,
                null,
                "$priorityColumn ASC, $modifiedDateColumn DESC, $campaignIdColumn DESC"
            )
            cursor?.use { cursor ->
                if (cursor.moveToFirst()) {
                    SMTLogger.internal(
                        tag, "ContentPz - Found matching campaigns for names: ${names.joinToString()}. Mapping data."
                    )

                    do {
                        mapCursorToCampaign(cursor)?.let { campaign ->
                            campaigns.add(campaign)
                        }
                    } while (cursor.moveToNext())
                } else {
                    SMTLogger.internal(tag, "ContentPz - No campaigns found for names: ${names.joinToString()}.")
                }
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            SMTLogger.e(tag, "ContentPz - Error fetching multiple campaigns by widget names: ${t.message}")
        }

        SMTLogger.internal(tag, "ContentPz - getMultipleCampaignByWidgetNames returning ${campaigns.size} campaign(s).")
        return campaigns
    }

    /*
        private fun to map Cursor data to Campaign object.
    */
    private fun mapCursorToCampaign(cursor: Cursor): Campaign? {
        // Copies one cursor row into a new Campaign, or returns null when the test gate below
        // rejects the row. Columns missing from the cursor fall back to "" or 0.
        val campaign = Campaign()

        val contentPzIdIndex = cursor.getColumnIndex(campaignIdColumn)
        val campaignNameIndex = cursor.getColumnIndex(campaignNameColumn)
        val campaignTypeIndex = cursor.getColumnIndex(campaignTypeColumn)
        val widgetIdIndex = cursor.getColumnIndex(widgetIdColumn)
        val widgetNameIndex = cursor.getColumnIndex(widgetNameColumn)
        val payloadIndex = cursor.getColumnIndex(payloadColumn)
        val fromDateIndex = cursor.getColumnIndex(fromDateColumn)
        val toDateIndex = cursor.getColumnIndex(toDateColumn)
        val modifiedDateIndex = cursor.getColumnIndex(modifiedDateColumn)
        val isTestIndex = cursor.getColumnIndex(isTestColumn)
        val priorityIndex = cursor.getColumnIndex(priorityColumn)


        // is_test reads as true only when the stored integer is exactly 1.
        val isTestDB = if (isTestIndex != -1) cursor.getInt(isTestIndex) == 1 else false
        campaign.a(isTestDB)
        val payloadDB = if (payloadIndex != -1) cursor.getString(payloadIndex) else ""
        campaign.f(payloadDB)

        // The test gate runs before the remaining columns are copied. It removes the row only when
        // this device passes isThisTestDevice, the payload's whomTo.guid array is non-empty and
        // the device id is not in that array.
        if (campaign.o()) {
            SMTLogger.internal(tag, "ContentPz - mapCursorToContentPzRule - Campaign is marked as test.")
            try {
                if (SMTCommonUtility.isThisTestDevice(wrapper.d())) {
                    // Get the GUID of this device
                    val guid = Smartech.getInstance(wrapper.d()).deviceUniqueId

                    // Extract the "whomTo" object from the payload
                    val payload = JSONObject(campaign.f())
                    val whomTo = payload.optJSONObject("whomTo")

                    // Get the test GUID array
                    val testGuidArray = whomTo?.optJSONArray("guid")
                    // A missing or empty guid array lets every test device through.
                    if (testGuidArray != null && testGuidArray.length()>0) {
                        val isGuidPresent = SMTCommonUtility.checkGuidPresentInTestList(guid,testGuidArray)
                        if (!isGuidPresent) {
                            SMTLogger.internal(tag, "ContentPz - mapCursorToContentPzRule - GUID not found in test GUID list.")
                            return null // Skip campaign
                        }
                    }

                }
            } catch (t: Throwable) {
                // Any error in the gate, such as a payload that is not valid JSON, is logged and
                // the campaign is kept.
                SMTLogger.printStackTrace(t)
            }
        }
        // campaign_id and widget_id are read with getInt, so a NULL value becomes 0.
        campaign.a(if (contentPzIdIndex != -1) cursor.getInt(contentPzIdIndex) else 0)
        val campaignNameDB = if (campaignNameIndex != -1) (cursor.getString(campaignNameIndex)) else ""
        campaign.a(campaignNameDB)
        val campaignTypeDB = if (campaignTypeIndex != -1) (cursor.getString(campaignTypeIndex)) else ""
        campaign.b(campaignTypeDB)
        campaign.c(if (widgetIdIndex != -1) cursor.getInt(widgetIdIndex) else 0)
        val widgetNameDB = if (widgetNameIndex != -1) (cursor.getString(widgetNameIndex)) else ""
        campaign.i(widgetNameDB)
        // from_date and to_date are read back as strings even though they are stored as numbers.
        val fromDateDB = if (fromDateIndex != -1) (cursor.getString(fromDateIndex)) else ""
        campaign.c(fromDateDB)
        val toDateDB = if (toDateIndex != -1) (cursor.getString(toDateIndex)) else ""
        campaign.h(toDateDB)
        val modifiedDateDB = if (modifiedDateIndex != -1) (cursor.getString(modifiedDateIndex)) else ""
        campaign.d(modifiedDateDB)
        campaign.b(if (priorityIndex != -1) (cursor.getInt(priorityIndex)) else 0)

        // The payload handler runs last, after every column value has been set on the campaign.
        CampaignPayloadHandler().a(campaign.f(), campaign)
        return campaign

    }

    /**
     * Each campaign is written in list order. insertCampaign catches its own errors, so one bad
     * campaign does not stop the rest.
     */
    fun insertData(contentPzRules: ArrayList<Campaign>) {
        SMTLogger.internal(tag, "ContentPz - insertData method executed")
        try {
            for (data in contentPzRules) {
                insertCampaign(data)
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }


    /**
     * Writes one campaign as an upsert keyed on campaign_id and widget_name. The same
     * ContentValues serve both the insert and the update branch.
     */
    fun insertCampaign(data: Campaign) {
        try {
            // A widget_name value that is empty or the literal text "null" is skipped, since that
            // column is NOT NULL and part of the row key.
            if (data.n().isNotEmpty() && data.n() != "null") {
                val values = ContentValues().apply {
                    put(campaignIdColumn, data.d())
                    put(campaignNameColumn, data.a())
                    put(campaignTypeColumn, data.b())
                    put(payloadColumn, data.f())
                    put(widgetIdColumn, data.m())
                    put(widgetNameColumn, data.n())
                    put(priorityColumn, data.g())
                    put(fromDateColumn, data.c())
                    put(toDateColumn, data.h())
                    put(modifiedDateColumn, data.e())
                    put(isTestColumn, data.o())
                }

                // The existence check and the write are separate steps, so this relies on callers
                // not writing the same key at the same time.
                if (!rowExists(data)) {
                    // The returned id is logged, and -1 is treated as a failed insert.
                    val id = wrapper.a("contentPz", null, values)
                    SMTLogger.i(
                        tag,
                        "ContentPz: Inserted CampaignId: ${data.d()} & row ID: $id"
                    )

                    if (id == -1L) {
                        SMTLogger.e(tag, "ContentPz - Campaign insertion failed")
                    }
                } else {
                    // For example, a stored modified_date of A with an incoming B leads to an
                    // update, while an incoming A, or no incoming date, leaves the row as it is.
                    if (hasModifiedRecord(data)) {
                        SMTLogger.d(
                            tag,
                            "ContentPz - Campaign modified for CampaignId: ${data.d()}"
                        )
                        // The where clause uses the same pair as rowExists, so every row with that
                        // key gets every column overwritten.
                        val update = wrapper.a("contentPz", values, "$campaignIdColumn = ? AND $widgetNameColumn = ?", arrayOf(data.d().toString(), data.n()))
                        SMTLogger.i(
                            tag,
                            "ContentPz - Campaign modified result fot CampaignId: ${data.d()} is $update"
                        )
                        // A count of 0 is only logged; no insert is attempted as a fallback.
                        if (update == 0) {
                            SMTLogger.e(tag, "ContentPz - None of the Campaign got updated")
                        }
                    } else {
                        SMTLogger.d(
                            tag,
                            "ContentPz - Modified date is not change. CampaignId: ${data.d()} not modified"
                        )
                    }
                }
            } else {
                SMTLogger.internal(
                    tag,
                    "ContentPz - Widget name is null or empty. Skipping insertion."
                )
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }



    /* This method drops the contentPz table in DB */
    private fun dropTable() {
        // Only upgradeTable calls this, immediately before createTable; errors are logged and the
        // following createTable call still runs.
        try {
            val dbSet = wrapper.e()
            val stmt =
                dbSet?.compileStatement("DROP TABLE IF EXISTS " + "contentPz")
            stmt?.use { it.execute() }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    companion object

}
