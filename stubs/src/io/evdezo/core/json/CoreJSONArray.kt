// Stand-in for the JSON array of the nudge SDK's core (io.evdezo.core), which no registry serves:
// org.json's array whose objects come back as CoreJSONObject.
package io.evdezo.core.json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class CoreJSONArray() : JSONArray() {

    /** The object at [index], wrapped once and stored back so later lookups return the same one. */
    override fun getJSONObject(index: Int): CoreJSONObject {
        val value = try {
            super.getJSONObject(index)
        } catch (e: JSONException) {
            throw CoreJSONException(e.message)
        }
        if (value is CoreJSONObject) return value
        val wrapped = CoreJSONObject.wrap(value)
        put(index, wrapped)
        return wrapped
    }

    companion object {
        @JvmStatic
        fun wrap(source: JSONArray): CoreJSONArray {
            val target = CoreJSONArray()
            for (i in 0 until source.length()) target.put(source.get(i))
            return target
        }
    }
}
