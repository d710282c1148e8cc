/*
 * Converts between JSON objects and VipCreditHistoryResponse values using Moshi. fromJson reads
 * the four known keys in any order through per-type delegate adapters and skips every other key.
 * It records in a bitmask which keys were seen. It then builds the object either through the
 * primary constructor or, when a key was absent, through a default-arguments constructor that is
 * looked up by reflection and cached. toJson writes the same four keys back in a fixed order.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VipCreditHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VipCreditHistoryResponse>() {
    /**
     * selectName returns the position of the matched name in this list, so this order fixes the
     * branch numbers 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("vipCreditBalance", "vipCreditBalanceLabel",
            "vipCreditImage", "creditsHistory")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "vipCreditBalance")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "vipCreditBalanceLabel")

    /**
     * Reads and writes the array found under the JSON key creditsHistory, which fills the property
     * vipCreditHistoryList.
     */
    private val listOfVipCreditHistoryAdapter: JsonAdapter<List<VipCreditHistory>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VipCreditHistory::class.java), emptySet(), "vipCreditHistoryList")

    @Volatile
    private var constructorRef: Constructor<VipCreditHistoryResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(VipCreditHistoryResponse)"
    }

    override fun fromJson(reader: JsonReader): VipCreditHistoryResponse {
        var constructorRefTemp = constructorRef
        // Bitmask of keys not yet seen. It starts with every bit set, and each branch below clears
        // one of the low four bits.
        var i = -1

        reader.beginObject()
        var vipCreditBalance = 0
        var vipCreditBalanceLabel: String? = null
        var vipCreditImage: String? = null
        var vipCreditHistoryList: List<VipCreditHistory>? = null


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 -1 -> {
                     reader.skipName()
                     reader.skipValue()
                 }

                0 -> {
                     // An explicit JSON null here fails with the library's unexpected-null
                     // exception, because the balance is a non-null Int.
                     vipCreditBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipCreditBalance",
                                "vipCreditBalance", reader)
                    i = i and 1.inv()
                }

                1 -> {
                    // A JSON null is accepted and still clears the bit, so it replaces any default
                    // rather than falling back to it.
                    vipCreditBalanceLabel = stringAdapter.fromJson(reader)
                    i = i and 2.inv()
                }

                2 -> {
                    vipCreditImage = stringAdapter.fromJson(reader)
                    i = i and 4.inv()
                }

                3 -> {
                    vipCreditHistoryList = listOfVipCreditHistoryAdapter.fromJson(reader)
                    i = i and 8.inv()
                }


            }
        }
        reader.endObject()

        // -16 means all four low bits were cleared. Otherwise the mask goes to the
        // default-arguments constructor, where set bits mark arguments to default. For example,
        // with only vipCreditBalance and creditsHistory present, i is -1 and ~1 and ~8 = -10,
        // which leaves bits 2 and 4 set, so the label and the image take their defaults.
        return if (i == -16) VipCreditHistoryResponse(vipCreditBalance,vipCreditBalanceLabel,vipCreditImage,vipCreditHistoryList)
        else (
            constructorRefTemp
                ?: VipCreditHistoryResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
        ).newInstance(
            vipCreditBalance,
            vipCreditBalanceLabel,
            vipCreditImage,
            vipCreditHistoryList,
            i,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: VipCreditHistoryResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("vipCreditBalance")
        intAdapter.toJson(writer, value_.vipCreditBalance)
        writer.name("vipCreditBalanceLabel")
        stringAdapter.toJson(writer, value_.vipCreditBalanceLabel)
        writer.name("vipCreditImage")
        stringAdapter.toJson(writer, value_.vipCreditImage)
        writer.name("creditsHistory")
        listOfVipCreditHistoryAdapter.toJson(writer, value_.vipCreditHistoryList)
        writer.endObject()
    }

}
