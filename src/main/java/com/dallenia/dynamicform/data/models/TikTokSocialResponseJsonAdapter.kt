/*
 * Converts TikTokSocialResponse to and from JSON objects with the keys user and stats, and hands
 * each value to the adapter Moshi supplies for its type. fromJson records in a bit mask which keys
 * appeared. It then calls either the plain constructor or a defaults constructor found by
 * reflection and cached across calls. toJson always writes both keys in a fixed order.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TikTokSocialResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TikTokSocialResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user", "stats")

    private val userAdapter: JsonAdapter<TikTokUser?> = moshi.adapter(TikTokUser::class.java,
            emptySet(), "user")

    private val statsAdapter: JsonAdapter<TikTokStatus?> = moshi.adapter(TikTokStatus::class.java,
            emptySet(), "stats")

    /**
     * Volatile so a constructor stored by one thread is seen by others; concurrent first calls may
     * each look it up, and the last write is kept.
     */
    @Volatile
    private var cachedConstructor: Constructor<TikTokSocialResponse>? = null

    override fun fromJson(reader: JsonReader): TikTokSocialResponse {
        var user: TikTokUser? = null
        var stats: TikTokStatus? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    user = userAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    stats = statsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // selectName returns -1 for a key not in options, so the name and its whole
                    // value are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both keys were present, so the constructor is called directly without
        // reflection.
        if (mask0 == -4) {
            return TikTokSocialResponse(
                    user = user,
                    stats = stats
            )
        } else {
            val localConstructor: Constructor<TikTokSocialResponse>? = this.cachedConstructor
            // With a key missing, the Kotlin defaults constructor is used: each bit still set in
            // mask0 makes it take the declared default for that parameter instead of the null
            // passed. For example, JSON with only stats gives mask0 -3, so user takes its default.
            val constructorToUse =
                    localConstructor ?: TikTokSocialResponse::class.java.getDeclaredConstructor(TikTokUser::class.java,
                    TikTokStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.cachedConstructor = it }
            return constructorToUse.newInstance(user, stats, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TikTokSocialResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("stats")
        statsAdapter.toJson(writer, value_.stats)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length of the text built: 21 for the prefix, 20 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("TikTokSocialResponse").append(')')
        }
}
