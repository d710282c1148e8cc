/*
 * Converts PrivaRioFeedList to and from a JSON object that holds a single feed key, delegating the
 * list items to a Moshi adapter for List<PrivaRioFeed>. fromJson tracks in a one-bit mask whether
 * feed appeared and picks either the primary constructor or the reflective default-argument
 * constructor accordingly.
 */
package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi [JsonAdapter] for [PrivaRioFeedList].
 */
class PrivaRioFeedListJsonAdapter(moshi: Moshi) : JsonAdapter<PrivaRioFeedList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("feed")

    private val feedsAdapter: JsonAdapter<List<PrivaRioFeed>?> =
        moshi.adapter<List<PrivaRioFeed>?>(
            Types.newParameterizedType(List::class.java, PrivaRioFeed::class.java),
            emptySet(),
            "feeds"
        )

    @Volatile
    private var constructorCache: Constructor<PrivaRioFeedList>? = null

    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("PrivaRioFeedList")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): PrivaRioFeedList {
        reader.beginObject()
        var mask0 = -1
        var feeds0: List<PrivaRioFeed>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    feeds0 = feedsAdapter.fromJson(reader)
                    // Cleared even when feed holds JSON null, since the nullable list adapter
                    // returns null rather than throwing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Bit 0 cleared means feed was read, so feeds is passed directly. An object with no feed
        // key leaves mask at -1 and takes the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            PrivaRioFeedList(
                feeds = feeds0
            )
        } else {
            val localConstructor: Constructor<PrivaRioFeedList>? = constructorCache
            // Looks up the default-argument constructor taking the list, the int mask and the
            // marker type, then caches it in constructorCache for later calls.
            val constructor = localConstructor ?: PrivaRioFeedList::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }

            // With mask -1, the set bit makes feeds take its declared default, null, so an absent
            // key and a JSON null end up the same.
            constructor.newInstance(
                feeds0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PrivaRioFeedList?) {
        // Null input is rejected; wrap this adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feed")
        feedsAdapter.toJson(writer, value_.feeds)
        writer.endObject()
    }
}
