/*
 * Reads and writes OnboardingChildrenResponse as a JSON object whose single known key,
 * "leadgen_campaign", holds a nested object. The nested value is parsed by whatever adapter Moshi
 * supplies for LeadgenCampaign, such as LeadgenCampaignJsonAdapter. Unknown keys are skipped, and
 * a missing key leaves the field null.
 */
package com.dallenia.onboarding.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OnboardingChildrenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingChildrenResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("leadgen_campaign")

    private val leadgenCampaignAdapter: JsonAdapter<LeadgenCampaign> = moshi.adapter(
        LeadgenCampaign::class.java, emptySet(), "leadgenCampaign"
    )

    override fun fromJson(reader: JsonReader): OnboardingChildrenResponse {
        var leadgenCampaign: LeadgenCampaign? = null
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            // There is no null check, so a JSON null or an absent campaign yields a response whose
            // leadgenCampaign is null.
            0 -> leadgenCampaign = leadgenCampaignAdapter.fromJson(reader)
            // Unknown name: skip it together with its value
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return OnboardingChildrenResponse(leadgenCampaign)
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingChildrenResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The name is written every time; what follows it for a null campaign depends on the
        // nested adapter.
        writer.name("leadgen_campaign")
        leadgenCampaignAdapter.toJson(writer, value_.leadgenCampaign)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) { append("GeneratedJsonAdapter(").append("OnboardingChildrenResponse").append(')') }
    }
}
