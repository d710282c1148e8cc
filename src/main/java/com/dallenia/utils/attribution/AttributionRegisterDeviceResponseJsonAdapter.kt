/*
 * Converts AttributionRegisterDeviceResponse to and from JSON with Moshi by matching each key by
 * hand. fromJson reads keys in any order into nullable locals, skips unknown keys and builds the
 * object only after the object closes, throwing when any of the four required strings is null or
 * absent. toJson writes all six keys in a fixed order and emits adsId and attributionToken even
 * when they are null.
 */
package com.dallenia.utils.attribution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttributionRegisterDeviceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributionRegisterDeviceResponse>() {

    /**
     * The indexes 0 to 5 of these names are the branch numbers in fromJson, so reordering the
     * names without changing the when branches assigns values to the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "deviceToken", "appInstanceId", "deviceType", "refUrl", "adsId", "attributionToken"
    )

    /**
     * Both adapters read plain strings, and fromJson decides whether a null is accepted: it
     * rejects null only for the four required fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "deviceToken")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "adsId")

    override fun fromJson(reader: JsonReader): AttributionRegisterDeviceResponse {
        reader.beginObject()
        var deviceToken: String? = null
        var appInstanceId: String? = null
        var deviceType: String? = null
        var refUrl: String? = null
        var adsId: String? = null
        var attributionToken: String? = null

        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other key;
            // for example, "refUrl" gives 3.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once through unexpectedNull,
                // which names the field and the reader path.
                0 -> deviceToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "deviceToken",
                        "deviceToken",
                        reader
                    )
                1 -> appInstanceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "appInstanceId",
                        "appInstanceId",
                        reader
                    )
                2 -> deviceType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "deviceType",
                        "deviceType",
                        reader
                    )
                3 -> refUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "refUrl",
                        "refUrl",
                        reader
                    )
                4 -> adsId = nullableStringAdapter.fromJson(reader)
                5 -> attributionToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are discarded together with their values, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared leaves its local null and raises missingProperty,
        // while the two optional fields simply stay null when absent.
        return AttributionRegisterDeviceResponse(
            deviceToken = deviceToken ?: throw Util.missingProperty(
                "deviceToken",
                "deviceToken",
                reader
            ),
            appInstanceId = appInstanceId ?: throw Util.missingProperty(
                "appInstanceId",
                "appInstanceId",
                reader
            ),
            deviceType = deviceType ?: throw Util.missingProperty(
                "deviceType",
                "deviceType",
                reader
            ),
            refUrl = refUrl ?: throw Util.missingProperty(
                "refUrl",
                "refUrl",
                reader
            ),
            adsId = adsId,
            attributionToken = attributionToken
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null, so callers that need null
     * output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AttributionRegisterDeviceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceToken")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.name("appInstanceId")
        stringAdapter.toJson(writer, value_.appInstanceId)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.name("refUrl")
        stringAdapter.toJson(writer, value_.refUrl)
        writer.name("adsId")
        nullableStringAdapter.toJson(writer, value_.adsId)
        writer.name("attributionToken")
        nullableStringAdapter.toJson(writer, value_.attributionToken)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(55) {
            append("GeneratedJsonAdapter(").append("AttributionRegisterDeviceResponse").append(')')
        }
    }
}
