/*
 * Converts ParentTownDisLike to and from a JSON object with "count" and "disliked" keys, handing
 * each value to the primitive int and boolean adapters taken from the Moshi instance. While
 * reading, a bitmask records which keys appeared. When both keys appeared, the public constructor
 * is called directly. Otherwise the Kotlin default-arguments constructor is looked up by
 * reflection, cached in a volatile field and given the mask, so missing properties take their
 * declared defaults. Writing emits both keys and rejects a null value.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParentTownDisLikeJsonAdapter(moshi: Moshi) : JsonAdapter<ParentTownDisLike>() {
    /**
     * Key order here fixes what selectName returns: 0 means count and 1 means disliked.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "disliked")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "disliked")

    @Volatile
    private var constructorCache: Constructor<ParentTownDisLike>? = null

    override fun toString(): String {
        return StringBuilder(39).append("GeneratedJsonAdapter(").append("ParentTownDisLike").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ParentTownDisLike {
        var count: Int? = 0
        var disliked: Boolean? = false
        reader.beginObject()
        // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys give -1 and are skipped along with their values, so extra
                    // payload fields are ignored.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for count throws instead of falling back to the default.
                    count = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    disliked = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("disliked", "disliked", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // Both low bits cleared means every key was present, so no defaults are needed. Example:
        // {"count":3} leaves 0xFFFFFFFE, which differs from this value, so the reflective branch
        // runs and disliked takes its default.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            ParentTownDisLike(
                    count!!,
                    disliked!!
            )
        } else {
            val localConstructor: Constructor<ParentTownDisLike>? = constructorCache
            val constructor = localConstructor ?: ParentTownDisLike::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }
            // Where a bit is still set, the value passed for that property is only a placeholder;
            // the constructor uses the default instead.
            constructor.newInstance(
                    count,
                    disliked,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParentTownDisLike?) {
        when (value_) {
            // The exception text points to nullSafe() for callers that must write null.
            null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()
                writer.name("count")
                intAdapter.toJson(writer, value_.count)
                writer.name("disliked")
                booleanAdapter.toJson(writer, value_.disliked)
                writer.endObject()
            }
        }
    }
}
