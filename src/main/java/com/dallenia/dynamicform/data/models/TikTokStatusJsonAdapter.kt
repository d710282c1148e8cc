/*
 * Converts TikTokStatus to and from JSON objects with six integer keys, all read and written
 * through one shared Int adapter. fromJson clears one mask bit for each key found and rejects a
 * JSON null for any key. It then calls either the plain constructor or a cached reflective
 * defaults constructor, depending on whether all six keys appeared. toJson writes every count in a
 * fixed order.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TikTokStatusJsonAdapter(moshi: Moshi) : JsonAdapter<TikTokStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("followerCount",
            "followingCount",
            "heart",
            "heartCount",
            "videoCount",
            "diggCount")

    /**
     * One adapter instance is reused for all six keys because every property has type Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "followerCount")

    /**
     * Volatile so the constructor found by reflection is visible to other threads once stored;
     * racing first calls may each perform the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<TikTokStatus>? = null

    override fun fromJson(reader: JsonReader): TikTokStatus {
        // The 0 starting values are placeholders: a key left absent keeps its mask bit set, so the
        // defaults constructor ignores the 0 and uses the declared -1.
        var followerCount: Int? = 0
        var followingCount: Int? = 0
        var heart: Int? = 0
        var heartCount: Int? = 0
        var videoCount: Int? = 0
        var diggCount: Int? = 0
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null has no Int value, so unexpectedNull builds an exception naming
                    // the property, and throwing it ends parsing.
                    followerCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followerCount",
                            "followerCount", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    followingCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followingCount",
                            "followingCount", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    heart = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heart", "heart", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    heartCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heartCount", "heartCount",
                            reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    videoCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoCount", "videoCount",
                            reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    diggCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("diggCount", "diggCount",
                            reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Keys outside options are skipped together with their values, so extra fields
                    // in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with bits 0 to 5 cleared, meaning all six keys were read. The !! checks cannot
        // fail, because each var holds either its 0 start value or a non-null value that was read.
        if (mask0 == -64) {
            return TikTokStatus(
                    followerCount = followerCount!!,
                    followingCount = followingCount!!,
                    heart = heart!!,
                    heartCount = heartCount!!,
                    videoCount = videoCount!!,
                    diggCount = diggCount!!
            )
        } else {
            val localConstructor: Constructor<TikTokStatus>? = this.cachedConstructor
            // The defaults constructor takes the six counts, the int mask and a marker, eight
            // parameters in all. For example, JSON with only followerCount 10 gives mask0 -2, so
            // followerCount is 10 and the other five become -1.
            val constructorToUse = localConstructor ?: TikTokStatus::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.cachedConstructor = it }
            return constructorToUse.newInstance(followerCount, followingCount, heart, heartCount, videoCount,
                    diggCount, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TikTokStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("followerCount")
        intAdapter.toJson(writer, value_.followerCount)
        writer.name("followingCount")
        intAdapter.toJson(writer, value_.followingCount)
        writer.name("heart")
        intAdapter.toJson(writer, value_.heart)
        writer.name("heartCount")
        intAdapter.toJson(writer, value_.heartCount)
        writer.name("videoCount")
        intAdapter.toJson(writer, value_.videoCount)
        writer.name("diggCount")
        intAdapter.toJson(writer, value_.diggCount)
        writer.endObject()
    }

    /**
     * 34 is the exact length of the text built: 21 for the prefix, 12 for TikTokStatus and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("TikTokStatus").append(')')
        }
}
