/*
 * Holds one control-group record for a message and widget, with cRepeat as the only field that can
 * change after construction. toJson and fromJson map it to and from org.json under the same six
 * keys. equals and hashCode compare every field, including cRepeat, so calling setCRepeat changes
 * both equality and hash.
 */
package com.pritanor.android.campaign

import org.json.JSONObject

class SMTControlGroupData(
    private val mid: Int,
    private val widgetId: Int,
    private val cg: Int,
    private val cgMurmurHash: Long,
    private var cRepeat: Int,
    private val cControlGroupData: Int
) {

    /**
     * Changing cRepeat changes equals and hashCode, so an instance already stored in a HashSet or
     * used as a HashMap key may no longer be found after this call.
     */
    fun setCRepeat(cRepeat: Int) {
        this.cRepeat = cRepeat
    }

    fun getCRepeat(): Int = cRepeat
    fun getCg(): Int = cg
    fun getCgMurmurHash(): Long = cgMurmurHash
    fun getMid(): Int = mid
    fun getWidgetId(): Int = widgetId
    fun getCControlGroupData(): Int = cControlGroupData

    /**
     * Converting SMTControlGroupData class to json object
     */
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("mid", mid)
            put("widgetId", widgetId)
            put("cg", cg)
            put("cgMurmurHash", cgMurmurHash)
            put("cRepeat", cRepeat)
            put("cControlGroupData", cControlGroupData)
        }
    }

    companion object {
        /**
         * Converting json object to SMTControlGroupData class
         */
        fun fromJson(jsonObject: JSONObject): SMTControlGroupData {
            // optInt and optLong return 0 for a missing or non-numeric key instead of throwing, so
            // an empty JSONObject yields a record whose fields are all 0.
            return SMTControlGroupData(
                jsonObject.optInt("mid"),
                jsonObject.optInt("widgetId"),
                jsonObject.optInt("cg"),
                jsonObject.optLong("cgMurmurHash"),
                jsonObject.optInt("cRepeat"),
                jsonObject.optInt("cControlGroupData")
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SMTControlGroupData) return false

        if (mid != other.mid) return false
        if (widgetId != other.widgetId) return false
        if (cg != other.cg) return false
        if (cgMurmurHash != other.cgMurmurHash) return false
        if (cRepeat != other.cRepeat) return false
        return cControlGroupData == other.cControlGroupData
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field, and Int overflow simply wraps
        // around, which hashing tolerates.
        var result = mid
        result = 31 * result + widgetId
        result = 31 * result + cg
        // Long.hashCode folds the 64-bit value into an Int by XORing its high and low 32-bit
        // halves.
        result = 31 * result + cgMurmurHash.hashCode()
        result = 31 * result + cRepeat
        result = 31 * result + cControlGroupData
        return result
    }

    override fun toString(): String {
        return "SMTControlGroupData(mid=$mid, widgetId=$widgetId, cg=$cg, cgMurmurHash=$cgMurmurHash, " +
                "cRepeat=$cRepeat, cControlGroupData=$cControlGroupData)"
    }
}
