/*
 * Converts between JSON objects and BoothStoriesCardData. The class has no constructor parameters,
 * so fromJson always builds it with the plain constructor and then copies in only the fields whose
 * keys were present; absent keys leave BaseCardData's initial values. The data key is parsed as a
 * nested BoothStoriesResponse object rather than a string. toJson writes the eleven keys in the
 * same order as options.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dallenia.data.TargetMetaData

class BoothStoriesCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<BoothStoriesCardData>() {
    /**
     * These indices differ from the other card adapter because there is no api key: 0 is title, 5
     * is data and 10 is target_text. The when in fromJson depends on this order.
     */
    private val options = JsonReader.Options.of(
        "title", "sub_title", "image", "description",
        "share", "data", "meta", "theme_id", "fact", "target", "target_text"
    )

    /**
     * Shared by every string-valued key.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(),
        "title"
    )

    private val booleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(), "share"
    )

    /**
     * Reads and writes the data key as a nested BoothStoriesResponse object.
     */
    private val responseAdapter = moshi.adapter<BoothStoriesResponse?>(
        BoothStoriesResponse::class.java,
        emptySet(), "data"
    )

    private val targetMetaDataAdapter = moshi.adapter<TargetMetaData?>(
        TargetMetaData::class.java,
        emptySet(), "targetMetaData"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(BoothStoriesCardData)".toString()
    }

    /**
     * Each Set flag records whether its key appeared, so an explicit JSON null still overwrites
     * the initial value while a missing key does not.
     */
    override fun fromJson(reader: JsonReader): BoothStoriesCardData {
        reader.beginObject()
        var titleSet = false
        var title: String? = null
        var subTitle: String? = null
        var subTitleSet = false
        var image: String? = null
        var imageSet = false
        var description: String? = null
        var descriptionSet = false
        var share: Boolean? = null
        var shareSet = false
        var data: BoothStoriesResponse? = null
        var dataSet = false
        var targetMetaData: TargetMetaData? = null
        var targetMetaDataSet = false
        var themeId: String? = null
        var themeIdSet = false
        var fact: String? = null
        var factSet = false
        var target: String? = null
        var targetSet = false
        var targetText: String? = null
        var targetTextSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is skipped together with its whole value, including any
                    // nested content, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = true
                }
                1 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    subTitleSet = true
                }
                2 -> {
                    image = stringAdapter.fromJson(reader)
                    imageSet = true
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    descriptionSet = true
                }
                4 -> {
                    share = booleanAdapter.fromJson(reader)
                    shareSet = true
                }
                5 -> {
                    data = responseAdapter.fromJson(reader)
                    dataSet = true
                }
                6 -> {
                    targetMetaData = targetMetaDataAdapter.fromJson(reader)
                    targetMetaDataSet = true
                }
                7 -> {
                    themeId = stringAdapter.fromJson(reader)
                    themeIdSet = true
                }
                8 -> {
                    fact = stringAdapter.fromJson(reader)
                    factSet = true
                }
                9 -> {
                    target = stringAdapter.fromJson(reader)
                    targetSet = true
                }
                10 -> {
                    targetText = stringAdapter.fromJson(reader)
                    targetTextSet = true
                }
            }
        }
        reader.endObject()
        // Building the card needs no JSON values, so no reflective constructor or cache is needed
        // here, unlike the api-bearing card.
        val result = BoothStoriesCardData()
        if (titleSet) {
            result.title = title
        }
        if (subTitleSet) {
            result.subTitle = subTitle
        }
        if (imageSet) {
            result.image = image
        }
        if (descriptionSet) {
            result.description = description
        }
        if (shareSet) {
            result.share = share
        }
        // data holds the response object, as typed by BaseCardData<BoothStoriesResponse>.
        if (dataSet) {
            result.data = data
        }
        if (targetMetaDataSet) {
            result.targetMetaData = targetMetaData
        }
        if (themeIdSet) {
            result.themeId = themeId
        }
        if (factSet) {
            result.fact = fact
        }
        // target and target_text map to baseTarget and baseTargetText.
        if (targetSet) {
            result.baseTarget = target
        }
        if (targetTextSet) {
            result.baseTargetText = targetText
        }
        return result
    }

    /**
     * Uses the same key names and order as fromJson; nested data is written as an object through
     * responseAdapter.
     */
    override fun toJson(writer: JsonWriter, value: BoothStoriesCardData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("sub_title")
        stringAdapter.toJson(writer, value.subTitle)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("share")
        booleanAdapter.toJson(writer, value.share)
        writer.name("data")
        responseAdapter.toJson(writer, value.data)
        writer.name("meta")
        targetMetaDataAdapter.toJson(writer, value.targetMetaData)
        writer.name("theme_id")
        stringAdapter.toJson(writer, value.themeId)
        writer.name("fact")
        stringAdapter.toJson(writer, value.fact)
        writer.name("target")
        stringAdapter.toJson(writer, value.baseTarget)
        writer.name("target_text")
        stringAdapter.toJson(writer, value.baseTargetText)
        writer.endObject()
    }
}
