/*
 * Reads and writes ParentTownLike as a JSON object with "count" and "liked" keys, using Moshi's
 * primitive int and boolean adapters for the values. fromJson clears one mask bit per key it
 * finds. If both keys arrived, it builds the object with the two-argument constructor. If any key
 * was absent, it builds the object through the reflected default-arguments constructor, so absent
 * fields become 0 or false. toJson writes both keys every time.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParentTownLikeJsonAdapter(moshi: Moshi) : JsonAdapter<ParentTownLike>() {

    /**
     * selectName returns each key's index in this list, which the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "liked")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "liked")

    @Volatile
    private var constructorCache: Constructor<ParentTownLike>? = null

    override fun toString(): String {
        return StringBuilder(36).append("GeneratedJsonAdapter(").append("ParentTownLike").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ParentTownLike {
        var count: Int? = 0
        var liked: Boolean? = false
        reader.beginObject()
        // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws rather than leaving the default of 0.
                    count = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    liked = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("liked", "liked", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // Example: an empty object {} leaves the mask at -1, which fails this check, so the
        // reflective constructor receives mask -1 and both fields get their defaults, giving count
        // 0 and liked false.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            ParentTownLike(
                    count!!,
                    liked!!
            )
        } else {
            val localConstructor: Constructor<ParentTownLike>? = constructorCache
            val constructor = localConstructor ?: ParentTownLike::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }
            // The mask tells the constructor which arguments to replace with defaults, so the
            // count and liked values passed here matter only where their bits are cleared.
            constructor.newInstance(
                    count,
                    liked,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParentTownLike?) {
        when (value_) {
            null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()
                writer.name("count")
                intAdapter.toJson(writer, value_.count)
                writer.name("liked")
                // Both keys are written even when they hold default values.
                booleanAdapter.toJson(writer, value_.liked)
                writer.endObject()
            }
        }
    }
}
