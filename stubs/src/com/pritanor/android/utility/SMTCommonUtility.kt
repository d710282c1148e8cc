// Stand-in for the common helpers of the push/in-app marketing SDK (com.pritanor.android), whose
// core no registry serves: the calls the app makes.
package com.pritanor.android.utility

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Locale

object SMTCommonUtility {
    /** The image saved at [path], or null when the file is missing or does not decode. */
    @JvmStatic
    fun loadImageFromLocalStorage(path: String): Bitmap? {
        val file = File(path)
        if (!file.isFile) return null
        return BitmapFactory.decodeFile(file.path)
    }

    /** The array's entries as strings; empty for null. */
    @JvmStatic
    fun jsonArrayToStringList(array: JSONArray?): List<String> {
        val list = ArrayList<String>()
        if (array == null) return list
        for (i in 0 until array.length()) list.add(array.optString(i))
        return list
    }

    /** A copy of [json] whose keys, at every depth, are lower case (true) or upper case (false). */
    @JvmStatic
    fun jsonKeyCaseConverter(json: JSONObject, lowercaseOrUppercase: Boolean): JSONObject {
        val result = JSONObject()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val newKey = if (lowercaseOrUppercase) key.lowercase(Locale.getDefault()) else key.uppercase(Locale.getDefault())
            result.put(newKey, convertValue(json.opt(key), lowercaseOrUppercase))
        }
        return result
    }

    private fun convertValue(value: Any?, lowercaseOrUppercase: Boolean): Any? = when (value) {
        is JSONObject -> jsonKeyCaseConverter(value, lowercaseOrUppercase)
        is JSONArray -> JSONArray().also { array ->
            for (i in 0 until value.length()) array.put(convertValue(value.opt(i), lowercaseOrUppercase))
        }
        else -> value
    }

    /** The top-level entries of [json]; nested objects and arrays stay as they are. */
    @JvmStatic
    fun jsonToHashMap(json: JSONObject): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = json.opt(key)
        }
        return map
    }
}
