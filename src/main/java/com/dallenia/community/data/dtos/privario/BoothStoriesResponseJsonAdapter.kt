/*
 * Converts BoothStoriesResponse to and from a JSON object whose only known key, "feed", fills the
 * booths list through a Moshi adapter for List of PrivaRioFeed. Unknown keys are skipped. A
 * bitmask records whether "feed" appeared. If it did, the primary constructor is called. Otherwise
 * the Kotlin defaults constructor is found by reflection, cached in a volatile field and given the
 * mask, so booths takes its default. toJson always writes the "feed" key.
 */
package com.dallenia.community.data.dtos.privario

import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BoothStoriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BoothStoriesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("feed")

    private val boothsAdapter: JsonAdapter<List<PrivaRioFeed>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PrivaRioFeed::class.java), emptySet(), "booths")

    @Volatile
    private var constructorCache: Constructor<BoothStoriesResponse>? = null

    override fun fromJson(reader: JsonReader): BoothStoriesResponse {
        var booths: List<PrivaRioFeed>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    booths = boothsAdapter.fromJson(reader)
                    // 0xfffffffe as an Int is -2, which has every bit set except bit 0, so this
                    // clears bit 0.
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // -2 means "feed" was read; an object without that key leaves the mask at -1, so the
        // defaults path runs.
        if (mask == -2) {
            return BoothStoriesResponse(booths)
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorCache = this.constructorCache ?: BoothStoriesResponse::class.java.getDeclaredConstructor(List::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorCache = it }
            return constructorCache.newInstance(booths, mask, null)
        }
    }

    /**
     * Null input throws, so callers that need null handling wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BoothStoriesResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("feed")
        boothsAdapter.toJson(writer, value_.booths)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"BoothStoriesResponse"})"
}
