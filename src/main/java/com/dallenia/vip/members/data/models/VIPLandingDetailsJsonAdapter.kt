/*
 * Converts VIPLandingDetails to and from a JSON object with the keys title, types_jobs_title and
 * desc. fromJson matches each key to its index in options, decodes it with the shared string
 * adapter and clears that field's bit in a mask. When any key is absent, it falls back to the data
 * class's default-arguments constructor, which it looks up once and caches in constructorRef.
 * toJson writes all three keys in order.
 */
package com.dallenia.vip.members.data.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VIPLandingDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<VIPLandingDetails>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "types_jobs_title", "desc")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<VIPLandingDetails>? = null

    override fun fromJson(reader: JsonReader): VIPLandingDetails {
        var title: String? = null
        var jobTypesLabel: String? = null
        var desc: String? = null
        // All bits start set. Bits 1, 2 and 4 stand for title, jobTypesLabel and desc, and each is
        // cleared once its key has been read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null is rejected rather than treated as
                    // missing, because the properties are non-null.
                    if (title == null)
                        throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    jobTypesLabel = stringAdapter.fromJson(reader)
                    if (jobTypesLabel == null) {
                        throw Util.unexpectedNull("jobTypesLabel", "types_jobs_title", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    desc = stringAdapter.fromJson(reader)
                    if (desc == null) {
                        throw Util.unexpectedNull("desc", "desc", reader)
                    }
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
        // When all three keys have been read, the mask is -1 with its lowest three bits cleared,
        // which is -8, so the plain constructor receives every value.
        if (mask == -8) {
            @Suppress("UNCHECKED_CAST")
            return VIPLandingDetails(
                title as String, jobTypesLabel as String, desc as String
            )
        } else {
            val localConstructor: Constructor<VIPLandingDetails> =
                this.constructorRef ?: VIPLandingDetails::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // If only desc were missing, the mask would be -4. Its set bit 4 tells Kotlin's
            // synthetic constructor to use the default empty string for desc, and null is passed
            // for the trailing marker argument.
            return localConstructor.newInstance(title, jobTypesLabel, desc, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: VIPLandingDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("types_jobs_title")
        stringAdapter.toJson(writer, value_.jobTypesLabel)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder(39)
        stringBuilder.append("GeneratedJsonAdapter(").append("VIPLandingDetails").append(')')
        return stringBuilder.toString()
    }
}
