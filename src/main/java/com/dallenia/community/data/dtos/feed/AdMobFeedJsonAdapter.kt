/*
 * Reads and writes AdMobFeed as a JSON object with one "ad_unit" key and hands the value to
 * Moshi's String adapter. fromJson records which constructor parameters were seen in a bitmask.
 * When any parameter is missing, it calls the constructor that fills defaults, looked up by
 * reflection and cached across calls.
 */
package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdMobFeedJsonAdapter(moshi: Moshi) : JsonAdapter<AdMobFeed>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ad_unit")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "adUnit"
    )

    /**
     * Volatile so a constructor looked up on one thread is seen by others; threads racing here may
     * each look it up and store the same result.
     */
    @Volatile
    private var constructorCache :Constructor<AdMobFeed>? = null

    override fun fromJson(reader: JsonReader): AdMobFeed {
        var adUnit: String? = null
        reader.beginObject()
        // Starts with all bits set; each field that is read clears its bit, so -1 and 0xfffffffe
        // gives -2 once ad_unit is present.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    adUnit = stringAdapter.fromJson(reader)
                    // Clear bit 0: "ad_unit" was present in the JSON
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra JSON fields don't stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        if (mask0 == -2) {
            return AdMobFeed(
                adUnit = adUnit
            )
        }

        // Missing fields fall back to the constructor's default values
        val constructorCache: Constructor<AdMobFeed> = this.constructorCache
            ?: AdMobFeed::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }
        // mask0 tells that constructor which parameters to replace with defaults; null fills the
        // marker slot.
        return constructorCache.newInstance(adUnit, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AdMobFeed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("ad_unit")
            stringAdapter.toJson(writer, value_.adUnit)
            endObject()
        }
    }

    /**
     * Capacity 31 is the exact length: 21 for the prefix, 9 for AdMobFeed and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AdMobFeed").append(')')
    }
}
