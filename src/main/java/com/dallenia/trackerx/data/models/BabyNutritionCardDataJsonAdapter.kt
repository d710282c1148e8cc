/*
 * Converts BabyNutritionCardData to and from a JSON object for Moshi. It uses the same eleven keys
 * and the same absent-or-present flag scheme as the BabyCardData adapter. The difference is that
 * "data" is a nested object decoded into NutritionCardInfo instead of a string. fromJson collects
 * decoded values and flags while scanning the object once, then builds a default instance and
 * assigns only the flagged fields. toJson always emits every key in the same order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dallenia.data.TargetMetaData

public class BabyNutritionCardDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BabyNutritionCardData>() {

    /**
     * Index order matters: selectName returns a position in this list, and each branch below is
     * keyed by that number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "sub_title", "image",
            "description", "share", "data", "meta", "theme_id", "fact", "target", "target_text")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "share")

    /**
     * Decodes the nested "data" object. A JSON null for "data" yields a null NutritionCardInfo.
     */
    private val nutritionCardInfoAdapter: JsonAdapter<NutritionCardInfo?> = moshi.adapter(NutritionCardInfo::class.java,
            emptySet(), "data")

    /**
     * The name passed here is used only for Moshi's diagnostics; the JSON key for this value is
     * "meta".
     */
    private val targetMetaDataAdapter: JsonAdapter<TargetMetaData?> = moshi.adapter(TargetMetaData::class.java,
            emptySet(), "targetMetaData")

    override fun fromJson(reader: JsonReader): BabyNutritionCardData {
        var title: String? = null
        var subTitle: String? = null
        var image: String? = null
        var description: String? = null
        var share: Boolean? = null
        var data: NutritionCardInfo? = null
        var targetMetaData: TargetMetaData? = null
        var themeId: String? = null
        var fact: String? = null
        var target: String? = null
        var targetText: String? = null
        // Each flag records that its key appeared in the input, even when the value was null. That
        // lets an explicit null clear a default, while a missing key keeps it.
        var titleSet = false
        var subTitleSet = false
        var imageSet = false
        var descriptionSet = false
        var shareSet = false
        var dataSet = false
        var targetMetaDataSet = false
        var themeIdSet = false
        var factSet = false
        var targetSet = false
        var targetTextSet = false
        // Moshi's reader throws if the input is not a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside options gives -1. Repeated keys are all read, and the last value
            // wins.
            when (reader.selectName(options)) {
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
                    // The whole nested object is consumed here, so the reader resumes at the next
                    // key of the outer object.
                    data = nutritionCardInfoAdapter.fromJson(reader)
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name, or the next hasNext and
                    // selectName would land on a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only fields present in the JSON overwrite the defaults.
        val result = BabyNutritionCardData()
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
        if (targetSet) {
            // The "target" key is stored in baseTarget, and "target_text" is stored in
            // baseTargetText.
            result.baseTarget = target
        }
        if (targetTextSet) {
            result.baseTargetText = targetText
        }
        return result
    }

    /**
     * A null root value is rejected here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BabyNutritionCardData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("sub_title")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("share")
        booleanAdapter.toJson(writer, value_.share)
        writer.name("data")
        // The nested card info is written through its own adapter, so it appears as an object
        // under "data".
        nutritionCardInfoAdapter.toJson(writer, value_.data)
        writer.name("meta")
        targetMetaDataAdapter.toJson(writer, value_.targetMetaData)
        writer.name("theme_id")
        stringAdapter.toJson(writer, value_.themeId)
        writer.name("fact")
        stringAdapter.toJson(writer, value_.fact)
        writer.name("target")
        stringAdapter.toJson(writer, value_.baseTarget)
        writer.name("target_text")
        stringAdapter.toJson(writer, value_.baseTargetText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"BabyNutritionCardData"})"
}
