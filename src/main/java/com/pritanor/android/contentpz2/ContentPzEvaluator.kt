/*
 * Evaluates content personalisation filters against an event's JSON payload and keeps the related
 * per-user data in app preferences. evaluateFilters normalises the event map and hands it to
 * matchFilters. matchFilters sorts each filter's field into a payload shape with
 * getFilterPayloadType and splits it into keys with buildFilterKey. The value found there goes to
 * matchValue, which picks the string or numeric comparison from the filter's dataType. Control
 * group records and segment lists are stored as JSON strings in shared preferences, and clearing
 * control group data writes the empty string that loadControlGroupData reads as "nothing stored".
 */
package com.pritanor.android.contentpz2

import android.content.Context
import com.pritanor.android.campaign.ContentPzFilter
import com.pritanor.android.campaign.EventRule
import com.pritanor.android.campaign.SMTControlGroupData
import com.pritanor.android.inappview.EventType
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.utility.SMTCommonUtility
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.regex.Pattern

internal object ContentPzEvaluator {
    private val TAG = ContentPzEvaluator::class.java.simpleName

    // Payload filter types, derived from the shape of the filter field
    private val PAYLOAD_TYPE_ARRAY = 1
    private val PAYLOAD_TYPE_ARRAY_FIELD = 2
    private val PAYLOAD_TYPE_PLAIN = 3
    private val PAYLOAD_TYPE_OBJECT_FIELD = 4
    /**
     * Returned when a field fits none of the four shapes or the pattern check throws;
     * buildFilterKey gives null for it and matchFilters counts it as a non-match.
     */
    private val PAYLOAD_TYPE_UNKNOWN = 5

    /**
     * Falls back to the guid only when identity is empty, so campaign 12, variant 3, identity ""
     * and guid "abc" gives "12-3-abc". An empty string is returned only if building the string
     * throws.
     */
    fun buildKey(baseCampaignId:Int ,testVariantId:Int , identity: String, guid: String): String {
        return try {
           if(identity.isEmpty()){
               "$baseCampaignId-$testVariantId-$guid"
           }else{
               "$baseCampaignId-$testVariantId-$identity"
           }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            ""
        }
    }

    /**
     * Overwrites any earlier value under the same preference key with the whole list as one JSON
     * array string, so callers must pass the complete set and not just new entries.
     */
    fun saveControlGroupData(context: Context, models: ArrayList<SMTControlGroupData>){
        val jsonArray = JSONArray()
        models.forEach {
            jsonArray.put(it.toJson())
        }
        SMTLogger.internal(
            TAG,
            "ContentPz - Saving control group data"
        )
        SMTPreferenceHelper.getAppPreferenceInstance(
            context, null
        ).setString("smt_content_pz_control_group_data", jsonArray.toString())
    }

    fun loadControlGroupData(context: Context): ArrayList<SMTControlGroupData> {
        var models = arrayListOf<SMTControlGroupData>()
        val jsonArrayAsString: String =
            SMTPreferenceHelper.getAppPreferenceInstance(
                context, null
            ).getString("smt_content_pz_control_group_data", "")
        SMTLogger.internal(
            TAG,
            "ContentPz - User control group data from pref: $jsonArrayAsString"
        )
        // An empty stored value, either never saved or cleared, yields an empty list without
        // parsing.
        if (jsonArrayAsString.isNotEmpty()) {
            try {
                val jsonArray = JSONArray(jsonArrayAsString)
                for (i in 0 until jsonArray.length()) {
                    val obj = jsonArray.getJSONObject(i)
                    models.add(SMTControlGroupData.fromJson(obj))
                }
            } catch (e: JSONException) {
                SMTLogger.printStackTrace(e)
                SMTLogger.e(
                    TAG,
                    "ContentPz - Error parsing stored JSON for control group: " + e.message
                )
            }
        }
        return models
    }

    fun clearControlGroupData(context: Context){
        try {
            SMTPreferenceHelper.getAppPreferenceInstance(
                context, null
            ).setString("smt_content_pz_control_group_data", "")
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    fun loadSegmentList(context: Context, key: String): List<String> {
        val segmentArray: MutableList<String> = ArrayList()
        try {
            var segmentData: String? = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
                .getString("smt_list_segment_data", "")
            // The stored value must be a JSON object whose "data" object holds one array per key;
            // any parse failure falls through to the empty list below.
            if (segmentData != "" && segmentData != null) {
                return SMTCommonUtility.jsonArrayToStringList(
                    JSONObject(segmentData).optJSONObject("data")?.optJSONArray(key)
                )
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        return segmentArray
    }

    fun evaluateFilters(
        filters: ArrayList<ContentPzFilter?>,
        filterType: String,
        eventPayLoad: HashMap<String, Any?>
    ): Boolean {
        var isContentPz: Boolean
        try {
            // The map is turned into JSON, its keys are case-converted and it is turned back into
            // a map, so matchFilters looks up "payload" in the converted map. Any exception on the
            // way, including a malformed payload string thrown from matchFilters, makes the result
            // false.
            val jsonObject = JSONObject(eventPayLoad)
            val finalJsonData = SMTCommonUtility.jsonKeyCaseConverter(jsonObject, lowercaseOrUppercase = true)
            val finalData: HashMap<String, Any?> = SMTCommonUtility.jsonToHashMap(finalJsonData)
            isContentPz = matchFilters(filters, filterType, finalData)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            SMTLogger.e(TAG,"ContentPz - Json parsing error: "  + e.localizedMessage)
            isContentPz = false
        }
        SMTLogger.i(
            TAG,
            "ContentPz - show contentPz value after filter evaluation success for event: " + eventPayLoad["eventName"] + " & isContentPz: " + isContentPz
        )
        return isContentPz
    }

    private fun matchFilters(
        filters: ArrayList<ContentPzFilter?>,
        filterType: String,
        finalEventPayloadData: HashMap<String, Any?>
    ): Boolean {
        // With no filters every event counts as a match, whatever filterType says.
        if (filters.isEmpty()) return true
        var isMatchingEvent = false
        filters.forEach { filter: ContentPzFilter? ->
            isMatchingEvent = false
            if (filter != null) {
                val filterPayloadType: Int =
                    getFilterPayloadType(filter.field)
                val isString = filter.dataType.equals("string", ignoreCase = true)
                // Kotlin's toString on a missing "payload" gives "null", which is not empty, so
                // the JSONObject parse below throws and evaluateFilters returns false.
                val eventPayloadString = finalEventPayloadData["payload"].toString()

                if (eventPayloadString.isNotEmpty()) {
                    val eventPayLoad = JSONObject(eventPayloadString.trim())

                    /**
                     * Filter according to the payload type of the filter field
                     */
                    SMTLogger.internal(TAG, "ContentPz - WhereTo - Filter payload type while filter evaluation: $filterPayloadType")
                    when (filterPayloadType) {
                        PAYLOAD_TYPE_PLAIN -> {
                            val parentKey : String? = buildFilterKey(filter.field, PAYLOAD_TYPE_PLAIN,true)
                            if(!parentKey.isNullOrEmpty()) {
                                // optString returns "" for a missing key, so a string
                                // "doesNotContains" filter matches an absent field, while a
                                // numeric filter fails to parse "" and does not match.
                                isMatchingEvent = matchValue(
                                    actual = eventPayLoad.optString(parentKey),
                                    filter = filter,
                                    isStringOperation = isString
                                )
                            }
                        }

                        PAYLOAD_TYPE_ARRAY -> {
                            val arrayKey : String?=  buildFilterKey(filter.field, PAYLOAD_TYPE_ARRAY,true)
                            if(!arrayKey.isNullOrEmpty()) {
                                isMatchingEvent = arrayContainsMatch(
                                    array = eventPayLoad.optJSONArray(arrayKey),
                                    filter = filter,
                                    isStringOperation = isString
                                )
                            }
                        }

                        PAYLOAD_TYPE_OBJECT_FIELD -> {
                            val objectKey = buildFilterKey(filter.field, PAYLOAD_TYPE_OBJECT_FIELD,true)
                            if(!objectKey.isNullOrEmpty()) {
                                val jsonObject = eventPayLoad.optJSONObject(objectKey)
                                if (jsonObject != null) {
                                    val objVal = buildFilterKey(filter.field, PAYLOAD_TYPE_OBJECT_FIELD,false)
                                    if(objVal != null) {
                                        // A missing child key makes opt return null, whose Kotlin
                                        // toString is the literal "null", and that text is what
                                        // gets compared.
                                        isMatchingEvent = matchValue(
                                            actual = jsonObject.opt(objVal).toString(),
                                            filter = filter,
                                            isStringOperation = isString
                                        )
                                    }
                                }
                            }
                        }

                        PAYLOAD_TYPE_ARRAY_FIELD -> {
                            val arrayKey = buildFilterKey(filter.field, PAYLOAD_TYPE_ARRAY_FIELD,true)
                            if(!arrayKey.isNullOrEmpty()) {
                                val childKey = buildFilterKey(filter.field, PAYLOAD_TYPE_ARRAY_FIELD,false)
                                // For "items[].price" the array key is "items" and the child key
                                // is "price", and the filter matches if any element's price
                                // passes.
                                isMatchingEvent = arrayFieldMatches(
                                    array = eventPayLoad.optJSONArray(arrayKey),
                                    filter = filter,
                                    isStringOperation = isString,
                                    fieldName = childKey
                                )
                            }
                        }

                        else -> isMatchingEvent = false
                    }
                }
            }
            SMTLogger.internal(TAG, "ContentPz - filterType value while filter evaluation: $filterType")

            // Short-circuit logic
            if (filterType.equals("all", ignoreCase = true)) {
                if (!isMatchingEvent) return isMatchingEvent
            } else if (filterType.equals("any", ignoreCase = true)) {
                if (isMatchingEvent) return true
            }
        }
        // No filter matched for "any"; every filter matched otherwise
        return !filterType.equals("any", ignoreCase = true)
    }

    /**
     * The filter's shape decides the split. "amount" is returned as is, "tags[]" gives "tags" as
     * parent and null as child, "address.city" gives "address" and "city", and "items[].price"
     * gives "items" and "price".
     */
    fun buildFilterKey(filterString: String, filterType: Int, isParentKey: Boolean): String? {
        var returnString: String? = filterString
        try {
            returnString = when (filterType) {
                PAYLOAD_TYPE_PLAIN -> filterString

                PAYLOAD_TYPE_ARRAY -> {
                    if (isParentKey) filterString.substringBefore("[") else null
                }

                PAYLOAD_TYPE_OBJECT_FIELD -> {
                    if (isParentKey) {
                        filterString.substringBefore(".")
                    } else {
                        filterString.substringAfter(".")
                    }
                }

                PAYLOAD_TYPE_ARRAY_FIELD -> {
                    if (isParentKey) {
                        // When there is no "^", substringAfter returns the whole string, so only
                        // the text before "[" remains as the array key.
                        filterString.substringAfter("^").substringBefore("[")
                    } else {
                        filterString.substringAfter(".")
                    }
                }
                else -> null
            }
        }catch (e: Throwable){
            SMTLogger.printStackTrace(e)
            returnString = null
        }
        SMTLogger.internal(TAG, "ContentPz - final filter key: $returnString & filterPayloadType is ${filterType}")

        return returnString
    }

    /**
     * Both sides are trimmed and lowercased with the default locale before comparing, so " Shoes "
     * with "contains" and "SHO" matches. Operator names must match exactly after trimming, and an
     * unknown operator gives false.
     */
    fun matchString(actual: String?, filter: ContentPzFilter): Boolean {
        if (actual == null) return false
        val actualString = actual.trim().lowercase(Locale.getDefault())
        val expectedString = filter.value.trim().lowercase(Locale.getDefault())

        return when (filter.operator.trim()) {
            "is" -> actualString == expectedString
            "doesNotContains" -> !actualString.contains(expectedString)
            "contains" -> actualString.contains(expectedString)
            "startsWith" -> actualString.startsWith(expectedString)
            "endsWith" -> actualString.endsWith(expectedString)
            else -> false
        }
    }

    private fun getFilterPayloadType(filterString: String): Int {
        try {
            // Order matters because "items[].price" also fits the object-field pattern and
            // "tags[]" also fits the plain pattern, so the array checks must come first. A field
            // with two dots, such as "a.b.c", fits none of the patterns and is UNKNOWN.
            return when {
                Pattern.matches("^[^.]+\\[]\\.[^.]+$", filterString) -> PAYLOAD_TYPE_ARRAY_FIELD
                Pattern.matches("^[^.]+\\[]$", filterString) -> PAYLOAD_TYPE_ARRAY
                Pattern.matches("^[^.]+\\.[^.]+$", filterString) -> PAYLOAD_TYPE_OBJECT_FIELD
                Pattern.matches("^[^.]+$", filterString) -> PAYLOAD_TYPE_PLAIN
                else -> PAYLOAD_TYPE_UNKNOWN
            }
        }catch (e: Throwable){
            SMTLogger.printStackTrace(e)
            return PAYLOAD_TYPE_UNKNOWN
        }

    }

    // Matches number against filter
    fun matchNumber(actual: String?, filter: ContentPzFilter): Boolean {
        if (actual == null) return false
        return try {
            val actualFloat = actual.trim().toDouble()
            val expectedFloat = filter.value.trim().toDouble()
            return when (filter.operator.trim()) {
                "==" -> actualFloat == expectedFloat
                ">" -> actualFloat > expectedFloat
                "<" -> actualFloat < expectedFloat
                ">=" -> actualFloat >= expectedFloat
                "<=" -> actualFloat <= expectedFloat

                "!=" -> actualFloat != expectedFloat
                else -> false
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            false
        }
    }

    fun matchValue(
        actual: String?,
        filter: ContentPzFilter,
        isStringOperation: Boolean
    ): Boolean {
        // Any dataType other than "string" (case-insensitive) is compared numerically.
        return if (isStringOperation) matchString(actual, filter) else matchNumber(actual, filter)
    }

    /**
     * Each element is turned into text and tested in order, returning true at the first match. A
     * null array, an empty array or an element that throws counts as no match for that element or
     * array.
     */
    fun arrayContainsMatch(
        array: JSONArray?,
        filter: ContentPzFilter,
        isStringOperation: Boolean
    ): Boolean {
        if (array == null) return false
        for (i in 0 until array.length()) {
            val isMatching = try {
                val item = array.get(i)?.toString()
                matchValue(item, filter, isStringOperation)
            } catch (e: Throwable) {
                SMTLogger.printStackTrace(e)
                false
            }
            if (isMatching) return true
        }
        return false
    }

    /**
     * Each element must be a JSON object that has fieldName. A non-object element or a missing
     * field throws, is logged and skipped, and the search goes on with the next index.
     */
    fun arrayFieldMatches(array: JSONArray?, filter: ContentPzFilter, isStringOperation: Boolean, fieldName: String?): Boolean {
        if (array == null || fieldName == null) return false
        for (i in 0 until array.length()) {
            val matches = try {
                val obj = array.getJSONObject(i)
                val value = obj.get(fieldName)?.toString()
                matchValue(value, filter, isStringOperation)
            } catch (e: Throwable) {
                SMTLogger.printStackTrace(e)
                SMTLogger.e(TAG, "ContentPz - Error checking JSON array element at index $i: ${e.message}")
                false
            }
            if (matches) return true
        }
        return false
    }

    /**
     * Builds the minimal event map that evaluateFilters expects, holding only eventId, eventName
     * and eventTime and no "payload" entry. If something throws partway, the keys set so far are
     * still returned.
     */
    fun buildEventPayload(multiEventsRules: EventRule): HashMap<String,Any?> {
        val parent = HashMap<String,Any?>()
        try {
            val m = multiEventsRules.eventName
            // Names are matched case-insensitively: the first app launch event maps to 20, the app
            // launch event maps to 21, and every other name maps to 0.
            parent["eventId"] =  when {
                m.equals(EventType.FIRST_APP_LAUNCH.value, ignoreCase = true) -> {
                    20
                }
                m.equals(EventType.APP_LAUNCH.value, ignoreCase = true) -> {
                    21
                }
                else -> {
                    0
                }
            }
            // The name is stored lowercased with the default locale, whatever case the rule used.
            parent["eventName"] = m.lowercase(Locale.getDefault())
            parent["eventTime"] = multiEventsRules.eventTime
        }catch (e: Throwable){
            SMTLogger.printStackTrace(e)
        }
        return parent
    }

}
