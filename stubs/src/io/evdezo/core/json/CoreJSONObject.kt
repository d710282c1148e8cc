// Stand-in for the JSON object of the nudge SDK's core (io.evdezo.core), which no registry serves:
// org.json's object whose lookups hand back the SDK's own types and fail with CoreJSONException.
package io.evdezo.core.json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class CoreJSONObject() : JSONObject() {

    override fun getString(name: String?): String = try {
        super.getString(name)
    } catch (e: JSONException) {
        throw CoreJSONException(e.message)
    }

    /** The nested object, wrapped once and stored back so later lookups return the same one. */
    override fun getJSONObject(name: String?): CoreJSONObject {
        val value = try {
            super.getJSONObject(name)
        } catch (e: JSONException) {
            throw CoreJSONException(e.message)
        }
        if (value is CoreJSONObject) return value
        val wrapped = wrap(value)
        put(name, wrapped)
        return wrapped
    }

    override fun optJSONArray(name: String?): CoreJSONArray? {
        val value = super.optJSONArray(name) ?: return null
        if (value is CoreJSONArray) return value
        val wrapped = CoreJSONArray.wrap(value)
        put(name, wrapped)
        return wrapped
    }

    companion object {
        @JvmStatic
        fun wrap(source: JSONObject): CoreJSONObject {
            val target = CoreJSONObject()
            val keys = source.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                target.put(key, source.get(key))
            }
            return target
        }
    }
}
