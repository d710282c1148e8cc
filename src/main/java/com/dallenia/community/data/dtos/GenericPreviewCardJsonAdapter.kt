package com.dallenia.community.data.dtos

import ux.t0_2
import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2

internal class GenericPreviewCardJsonAdapter(moshi: r_2) : f_2<GenericPreviewCard>() {

    /**
     * The when branches in fromJson use these indices 0 to 4. Unlike the other keys, "cardId" is
     * camelCase.
     */
    private val options: i_2.a_2 = i_2.a_2.a(
        "title", "description", "image", "url",
        "cardId"
    )

    /**
     * This one adapter serves all five fields; the name argument only mentions cardTitle.
     */
    private val stringAdapter: f_2<String?> = moshi.f(
        String::class.java, t0_2.e(),
        "cardTitle"
    )

    override fun fromJson(reader: i_2): GenericPreviewCard {
        var cardTitle: String? = null
        var cardDescription: String? = null
        var imageUrl: String? = null
        var targetUrl: String? = null
        var previewCardId: String? = null
        reader.b()
        while (reader.i()) {
            // A key that is not in options gives -1 and sets nothing. Any key that is missing
            // leaves its field null.
            when (reader.j0(options)) {
                -1 -> {
                    reader.v0()
                    reader.x0()
                }

                0 -> cardTitle = stringAdapter.fromJson(reader)
                1 -> cardDescription = stringAdapter.fromJson(reader)
                2 -> imageUrl = stringAdapter.fromJson(reader)
                3 -> targetUrl = stringAdapter.fromJson(reader)
                4 -> previewCardId = stringAdapter.fromJson(reader)
            }
        }
        reader.d()
        // No field has a default value, so the primary constructor is always used and no mask is
        // needed.
        return GenericPreviewCard(
            cardTitle = cardTitle,
            cardDescription = cardDescription,
            imageUrl = imageUrl,
            targetUrl = targetUrl,
            previewCardId = previewCardId
        )
    }

    override fun toJson(writer: o_2, value_: GenericPreviewCard?) {
        // A null value throws rather than writing JSON null.
        val i = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        i.apply {
            // All five keys are always written, including those with null values.
            writer.b()
            writer.o("title")
            stringAdapter.toJson(writer, cardTitle)
            writer.o("description")
            stringAdapter.toJson(writer, cardDescription)
            writer.o("image")
            stringAdapter.toJson(writer, imageUrl)
            writer.o("url")
            stringAdapter.toJson(writer, targetUrl)
            writer.o("cardId")
            stringAdapter.toJson(writer, previewCardId)
            writer.g()
        }
    }

    override fun toString(): String {
        // The capacity of 40 is 20 + 1 + 18 + 1, the exact length of
        // "GeneratedJsonAdapter(GenericPreviewCard)".
        val s = StringBuilder(40).append("GeneratedJsonAdapter").append('(').append("GenericPreviewCard")
            .append(')').toString()
        return s
    }
}
