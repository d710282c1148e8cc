/*
 * Converts PopularPollsCardData to and from JSON with Moshi. The class takes no constructor
 * arguments, so fromJson builds it with the no-argument constructor and then assigns the inherited
 * properties one by one. The keys target, target_text, sub_title, meta and theme_id map to
 * differently named properties. One shared nullable string adapter serves all seven string fields,
 * with separate adapters for the PollFeed payload, the share flag and the metadata. toJson writes
 * all eleven keys in a fixed order.
 */
package com.dallenia.community.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dallenia.community.data.dtos.feed.PollFeed
import com.dallenia.data.TargetMetaData

class PopularPollsCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<PopularPollsCardData>() {

    /**
     * Positions here are the indexes matched in fromJson's when: 0 is target, 8 is meta and 10 is
     * title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "target", "target_text", "data", "description", "fact", "image", "share", "sub_title",
        "meta", "theme_id", "title"
    )
    /**
     * The last argument only names the property in Moshi's error messages, and this one adapter is
     * reused for every string field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "baseTarget")
    private val nullablePollFeedAdapter: JsonAdapter<PollFeed?> = moshi.adapter(
        PollFeed::class.java, emptySet(),
        "data"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "share")
    private val nullableTargetMetaDataAdapter: JsonAdapter<TargetMetaData?> = moshi.adapter(
        TargetMetaData::class.java,
        emptySet(), "targetMetaData"
    )

    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("PopularPollsCardData")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PopularPollsCardData {
        reader.beginObject()

        var baseTarget: String? = null
        var baseTargetText: String? = null
        var data: PollFeed? = null
        var description: String? = null
        var fact: String? = null
        var image: String? = null
        var share: Boolean? = null
        var subTitle: String? = null
        var targetMetaData: TargetMetaData? = null
        var themeId: String? = null
        var title: String? = null

        // Each flag records that its key appeared, even with a null value, so absent keys can be
        // told apart from explicit nulls.
        var baseTargetSet = false
        var baseTargetTextSet = false
        var dataSet = false
        var descriptionSet = false
        var factSet = false
        var imageSet = false
        var shareSet = false
        var subTitleSet = false
        var targetMetaDataSet = false
        var themeIdSet = false
        var titleSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    baseTarget = nullableStringAdapter.fromJson(reader)
                    baseTargetSet = true
                }

                -1 -> {
                    // Keys not in options are skipped together with their whole value, nested
                    // objects included, so unknown keys do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                1 -> {
                    baseTargetText = nullableStringAdapter.fromJson(reader)
                    baseTargetTextSet = true
                }

                2 -> {
                    // A JSON null yields null here but still marks data as set, so it will
                    // overwrite whatever the constructor gave the property.
                    data = nullablePollFeedAdapter.fromJson(reader)
                    dataSet = true
                }

                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    descriptionSet = true
                }

                4 -> {
                    fact = nullableStringAdapter.fromJson(reader)
                    factSet = true
                }

                5 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    imageSet = true
                }

                6 -> {
                    // share is read as a boxed Boolean, so a JSON null stays null instead of
                    // failing as a primitive would.
                    share = nullableBooleanAdapter.fromJson(reader)
                    shareSet = true
                }

                7 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    subTitleSet = true
                }

                8 -> {
                    targetMetaData = nullableTargetMetaDataAdapter.fromJson(reader)
                    targetMetaDataSet = true
                }

                9 -> {
                    themeId = nullableStringAdapter.fromJson(reader)
                    themeIdSet = true
                }

                10 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
            }
        }
        reader.endObject()
        // Properties are assigned only for keys that appeared. For {"title": null}, only titleSet
        // is true, so title becomes null while every other property keeps the value the
        // constructor gave it.
        val result = PopularPollsCardData()
        if (baseTargetSet) {
            result.baseTarget = baseTarget
        }
        if (baseTargetTextSet) {
            result.baseTargetText = baseTargetText
        }
        if (dataSet) {
            result.data = data
        }
        if (descriptionSet) {
            result.description = description
        }
        if (factSet) {
            result.fact = fact
        }
        if (imageSet) {
            result.image = image
        }
        if (shareSet) {
            result.share = share
        }
        if (subTitleSet) {
            result.subTitle = subTitle
        }
        if (targetMetaDataSet) {
            result.targetMetaData = targetMetaData
        }
        if (themeIdSet) {
            result.themeId = themeId
        }
        if (titleSet) {
            result.title = title
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PopularPollsCardData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are passed to the delegates as they are. Whether the key then appears
        // with a null value depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("target")
        nullableStringAdapter.toJson(writer, value_.baseTarget)

        writer.name("target_text")
        nullableStringAdapter.toJson(writer, value_.baseTargetText)

        writer.name("data")
        nullablePollFeedAdapter.toJson(writer, value_.data)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("fact")
        nullableStringAdapter.toJson(writer, value_.fact)

        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)

        writer.name("share")
        nullableBooleanAdapter.toJson(writer, value_.share)

        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value_.subTitle)

        // targetMetaData is written under meta, matching the key fromJson reads.
        writer.name("meta")
        nullableTargetMetaDataAdapter.toJson(writer, value_.targetMetaData)

        writer.name("theme_id")
        nullableStringAdapter.toJson(writer, value_.themeId)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.endObject()
    }
}
