/*
 * Serializes a list of kicks into a JSONArray, in list order, with one object per kick holding
 * kickType and kickDateTime.
 */
package app.telbedex

import com.dallenia.telbedex.state.KickList
import org.json.JSONArray
import org.json.JSONObject

fun ArrayList<KickList>.toJsonArray(): JSONArray {
    val array = JSONArray()

    map {
        val kickJson =
            JSONObject().apply {
                put("kickType", it.kickType)
                put("kickDateTime", it.kickDateTime)
            }
        array.put(kickJson)
    }

    return array
}
