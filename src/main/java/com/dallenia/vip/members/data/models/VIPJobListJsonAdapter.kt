package com.dallenia.vip.members.data.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Json model adapter for [VIPJobList] object
 */
class VIPJobListJsonAdapter(moshi: Moshi) : JsonAdapter<VIPJobList>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("total", "list", "unlock_card" )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "total")

    private val jobListAdapter: JsonAdapter<MutableList<VIPJob>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, VIPJob::class.java), emptySet(), "jobList")

    private val unlockCardDataAdapter: JsonAdapter<UnlockCardData> =
        moshi.adapter(UnlockCardData::class.java, emptySet(), "unlockCardData")

    /**
     * Cached constructor of [VIPJobList] used when some values are missing from the JSON
     */
    @Volatile
    private var constructorRef: Constructor<VIPJobList>? = null

    /**
     * Method to read JSON and parse it to [VIPJobList] object
     * @param reader reader for the stream of JSON values
     */
    override fun fromJson(reader: JsonReader): VIPJobList {
        var total = 0
        var jobList: MutableList<VIPJob>? = null
        var unlockCardData: UnlockCardData? = null
        // Each bit starts set and is cleared once its key is seen: bit 0 is total, bit 1 is list,
        // bit 2 is unlock_card.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for total is rejected because the property is a non-null Int. A
                    // missing key instead keeps the default 0.
                    total = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit null for list or unlock_card is accepted and still clears the
                    // bit, which gives the same null as the default.
                    jobList = jobListAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    unlockCardData = unlockCardDataAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is ~7, so all three keys appeared. For example, JSON with only "total" leaves the
        // mask at -2, and the else branch runs.
        if (mask == -8) {
            return VIPJobList(total, jobList, unlockCardData)
        } else {
            // Kotlin's default-arguments constructor takes the mask plus a trailing marker, and
            // each still-set bit makes it use that parameter's declared default. With mask -2,
            // jobList and unlockCardData fall back to null. The looked-up constructor is cached
            // for later calls.
            val localConstructor: Constructor<VIPJobList> =
                this.constructorRef ?: VIPJobList::class.java.getDeclaredConstructor(
                    Int::class.java, MutableList::class.java, UnlockCardData::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(total, jobList, unlockCardData, mask, null)
        }
    }

    /**
     * Method to compose [VIPJobList] object to JSON
     * @param writer writer that receives the JSON
     * @param value_ instance of [VIPJobList] that needs to be serialized into JSON format
     */
    override fun toJson(writer: JsonWriter, value_: VIPJobList?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)

        writer.name("list")
        jobListAdapter.toJson(writer, value_.jobList)

        writer.name("unlock_card")
        unlockCardDataAdapter.toJson(writer, value_.unlockCardData)

        writer.endObject()
    }

    /**
     * Returns the string representation of [VIPJobList] json adapter
     */
    override fun toString(): String {
        // A capacity of 32 fits "GeneratedJsonAdapter(" (21 characters) plus "VIPJobList" (10)
        // plus ")" (1).
        val stringBuilder = StringBuilder(32)
        stringBuilder.append("GeneratedJsonAdapter(").append("VIPJobList").append(')')
        return stringBuilder.toString()
    }
}
