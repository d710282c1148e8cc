/*
 * Converts ParentTownReports to and from a JSON object with the keys "id" and "reason", using
 * value adapters taken from the given Moshi instance. fromJson records in a bitmask which keys
 * appeared. When both keys appear it calls the constructor directly; otherwise it calls a
 * reflective constructor that fills in the missing ones.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParentTownReportsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParentTownReports>() {
    /**
     * The key order fixes the indices: selectName returns 0 for "id" and 1 for "reason", matching
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "reason")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val reasonAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "reason")

    @Volatile
    private var constructorCache: Constructor<ParentTownReports>? = null

    override fun fromJson(reader: JsonReader): ParentTownReports {
        var id: Int? = 0
        var reason: String? = null
        // Starts with every bit set. Bit 0 is cleared when "id" is read and bit 1 when "reason" is
        // read, so any bit still set marks a parameter that takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "id" throws here instead of being stored.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    reason = reasonAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both low bits cleared means both keys were present. For {"id":5} only bit 0 is cleared,
        // so the mask stays 0xfffffffe and the else branch gives reason its declared default.
        if (mask == 0xfffffffc.toInt()) {
            return ParentTownReports(
                id = id!!,
                reason = reason
            )
        } else {
            // This constructor takes id, reason, the mask and a marker. It is looked up once and
            // cached in the volatile field.
            val localConstructor = this.constructorCache
                        ?: ParentTownReports::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                            .also { this.constructorCache = it }
                        return localConstructor.newInstance(id, reason, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ParentTownReports?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("reason")
        reasonAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    /**
     * A capacity of 39 is exactly the length of the text built here.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ParentTownReports")
            .append(')')
    }
}
