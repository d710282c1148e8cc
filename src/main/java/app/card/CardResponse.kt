/*
 * Parses a JSON response string into a list of typed card objects plus a few status fields.
 * parseCards reads "status", "status_code" and "notif_count" from the top level, then walks the
 * array stored under the given key inside "response". Each element's "card_type" picks a Moshi
 * adapter for one of three card data classes. Afterwards getCards and getStatus expose the
 * results. Nothing clears the list, so repeated calls append cards to those already parsed.
 */
package app.card

import app.network.MoshiFactory
import com.dallenia.trackerx.data.models.BaseCardData
import com.dallenia.trackerx.data.models.HealingCheckListCardData
import com.dallenia.trackerx.data.models.HealingRecoveryCardData
import com.dallenia.trackerx.data.models.SymptomListCardData
import org.json.JSONObject

class CardResponse {
    /**
     * Only parseCards fills this list, and it appends to it, so cards from earlier calls stay in
     * it.
     */
    private var cards = ArrayList<BaseCardData<*>>()
    private var status: Boolean = false
    private var statusCode: Int = 0
    private var notifCount: Int = 0

    fun getCards(): ArrayList<BaseCardData<*>> {
        return cards
    }

    fun getStatus(): Boolean {
        return status
    }

    /**
     * Any exception ends parsing at that point. Cards added before the failure and fields already
     * assigned keep their values. For example, if element 2 lacks "card_data", elements 0 and 1
     * stay in the list.
     */
    fun parseCards(json: String, key: String) {
        try {
            val mainObject = JSONObject(json)
            status = mainObject.getBoolean("status")
            statusCode = mainObject.getInt("status_code")
            notifCount = mainObject.getInt("notif_count")
            val responseObject = mainObject.getJSONObject("response")
            val cardArray = responseObject.getJSONArray(key)
            for (i in 0 until cardArray.length()) {
                val cardObject = cardArray.getJSONObject(i)
                val cardType = cardObject.getInt("card_type")
                val cardDataObject = cardObject.getJSONObject("card_data")
                // Any card_type other than 27, 28 or 29 is skipped without notice.
                when (cardType) {
                    27 -> {
                        val adapter = MoshiFactory.getMoshi()
                            .adapter(HealingRecoveryCardData::class.java)
                        // If fromJson returns null, the cast throws. The catch below swallows it,
                        // and the loop ends there.
                        val data = adapter.fromJson(cardDataObject.toString()) as BaseCardData<*>
                        cards.add(data)
                    }
                    28 -> {
                        val adapter = MoshiFactory.getMoshi()
                            .adapter(HealingCheckListCardData::class.java)
                        val data = adapter.fromJson(cardDataObject.toString()) as BaseCardData<*>
                        cards.add(data)
                    }
                    29 -> {
                        val adapter = MoshiFactory.getMoshi()
                            .adapter(SymptomListCardData::class.java)
                        val data = adapter.fromJson(cardDataObject.toString()) as BaseCardData<*>
                        cards.add(data)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
