/*
 * Converts JSON objects to and from VIPCampaignScreeningRequest. fromJson reads questionId as a
 * string and answer through an adapter for Any, ignores unknown keys, and rejects null or missing
 * values for either property before it builds the request. toJson writes both keys in that order.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VIPCampaignScreeningRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VIPCampaignScreeningRequest>() {
    val options: JsonReader.Options = JsonReader.Options.of("questionId", "answer")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "questionId")

    /**
     * The adapter for Any accepts whatever JSON value the answer holds, so its Kotlin type depends
     * on the payload.
     */
    val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
            "answer")

    override fun fromJson(reader: JsonReader): VIPCampaignScreeningRequest {
        reader.beginObject()
        var questionId: String? = null
        var answer: Any? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null fails here, separately from the missing-key check
                    // after the loop.
                    questionId = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("questionId", "questionId", reader)
                }
                1 -> {
                    answer = this.anyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("answer", "answer", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are required. If a key never appeared, its variable is still null and
        // missingProperty is thrown; if a key is repeated, the last value read is kept.
        return VIPCampaignScreeningRequest(
                questionId = questionId ?: throw Util.missingProperty("questionId", "questionId",
                        reader),
                answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: VIPCampaignScreeningRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionId")
        this.stringAdapter.toJson(writer, value_.questionId)
        writer.name("answer")
        this.anyAdapter.toJson(writer, value_.answer)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("VIPCampaignScreeningRequest").append(')')
    }
}
