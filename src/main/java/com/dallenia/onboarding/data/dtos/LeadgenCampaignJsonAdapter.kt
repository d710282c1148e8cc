/*
 * Reads and writes a LeadgenCampaign as a JSON object with one optional "url" key. fromJson leaves
 * url null when the key is absent and skips any other key. toJson always writes the "url" name and
 * passes the value to Moshi's String adapter.
 */
package com.dallenia.onboarding.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LeadgenCampaignJsonAdapter(moshi: Moshi) : JsonAdapter<LeadgenCampaign>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "url"
    )

    override fun fromJson(reader: JsonReader): LeadgenCampaign {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            // There is no null check here, so an explicit JSON null gives a null url; a repeated
            // key keeps the last value.
            0 -> url = stringAdapter.fromJson(reader)
            // Unknown name: skip it together with its value
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return LeadgenCampaign(url)
    }

    override fun toJson(writer: JsonWriter, value_: LeadgenCampaign?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(").append("LeadgenCampaign").append(')') }
    }
}
