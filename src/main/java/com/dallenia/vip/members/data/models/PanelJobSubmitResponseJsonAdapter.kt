/*
 * Converts PanelJobSubmitResponse to and from a JSON object whose only key is submitted. Unknown
 * keys are skipped. A missing or null key yields submitted = null, and the constructor is called
 * directly because the property has no default.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PanelJobSubmitResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PanelJobSubmitResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("submitted")
    /**
     * javaObjectType selects the boxed java.lang.Boolean so that the adapter can read and write
     * null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "submitted")

    override fun toString(): String = "GeneratedJsonAdapter(PanelJobSubmitResponse)"

    override fun fromJson(reader: JsonReader): PanelJobSubmitResponse {
        reader.beginObject()

        // The value stays null when submitted is absent, so no mask is needed.
        var boolean: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    boolean = booleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return PanelJobSubmitResponse(
            submitted = boolean
        )
    }

    /**
     * Null is rejected, and a null submitted is still written under its key.
     */
    override fun toJson(writer: JsonWriter, value: PanelJobSubmitResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("submitted")
        booleanAdapter.toJson(writer, value.submitted)
        writer.endObject()
    }
}
