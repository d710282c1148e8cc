/*
 * Reads and writes GenericPreviewCard as a flat JSON object with five string keys. fromJson
 * matches each key by its index in the options list and sends every value through one shared
 * String adapter, leaving any absent key null. No field has a default, so the constructor is
 * called directly, with no bitmask or reflection. toJson writes the same five keys in a fixed
 * order.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GenericPreviewCardJsonAdapter(moshi: Moshi) : JsonAdapter<GenericPreviewCard>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "description", "image", "url",
        "cardId"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "cardTitle"
    )

    override fun fromJson(reader: JsonReader): GenericPreviewCard {
        var cardTitle: String? = null
        var cardDescription: String? = null
        var imageUrl: String? = null
        var targetUrl: String? = null
        var previewCardId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, and a repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> cardTitle = stringAdapter.fromJson(reader)
                1 -> cardDescription = stringAdapter.fromJson(reader)
                2 -> imageUrl = stringAdapter.fromJson(reader)
                3 -> targetUrl = stringAdapter.fromJson(reader)
                4 -> previewCardId = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GenericPreviewCard(
            cardTitle = cardTitle,
            cardDescription = cardDescription,
            imageUrl = imageUrl,
            targetUrl = targetUrl,
            previewCardId = previewCardId
        )
    }

    override fun toJson(writer: JsonWriter, value_: GenericPreviewCard?) {
        // Throws on a null card; a caller that needs JSON null must wrap the adapter with
        // nullSafe().
        val i = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        i.apply {
            writer.beginObject()
            writer.name("title")
            stringAdapter.toJson(writer, cardTitle)
            writer.name("description")
            stringAdapter.toJson(writer, cardDescription)
            writer.name("image")
            stringAdapter.toJson(writer, imageUrl)
            writer.name("url")
            stringAdapter.toJson(writer, targetUrl)
            writer.name("cardId")
            stringAdapter.toJson(writer, previewCardId)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // A capacity of 40 fits the result exactly: 20 characters for GeneratedJsonAdapter, 2
        // parentheses and 18 for GenericPreviewCard.
        val s = StringBuilder(40).append("GeneratedJsonAdapter").append('(').append("GenericPreviewCard")
            .append(')').toString()
        return s
    }
}
