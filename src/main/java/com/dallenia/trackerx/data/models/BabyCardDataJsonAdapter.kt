/*
 * Converts BabyCardData to and from a JSON object with snake_case keys for Moshi. fromJson walks
 * the object's names, matches each against the options list by index, decodes the value with a
 * typed sub-adapter and raises a matching "set" flag. After the object closes it builds a default
 * BabyCardData and copies in only the flagged values. toJson writes all eleven keys in a fixed
 * order through the same sub-adapters. Three keys map to differently named properties: "meta" to
 * targetMetaData, "target" to baseTarget and "target_text" to baseTargetText.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dallenia.data.TargetMetaData

public class BabyCardDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BabyCardData>() {

    /**
     * The position of each key here is the number its branch matches in fromJson's when. Adding a
     * key means appending it here and adding a branch with that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "sub_title", "image",
            "description", "share", "data", "meta", "theme_id", "fact", "target", "target_text")

    /**
     * One nullable String adapter serves every string field, so an explicit JSON null reads as
     * null. The third argument only names a field for Moshi's lookup diagnostics.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The boxed Boolean type lets "share" hold null, which a primitive boolean could not.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "share")

    private val targetMetaDataAdapter: JsonAdapter<TargetMetaData?> = moshi.adapter(TargetMetaData::class.java,
            emptySet(), "targetMetaData")

    override fun fromJson(reader: JsonReader): BabyCardData {
        var title: String? = null
        var subTitle: String? = null
        var image: String? = null
        var description: String? = null
        var share: Boolean? = null
        var data: String? = null
        var targetMetaData: TargetMetaData? = null
        var themeId: String? = null
        var fact: String? = null
        var target: String? = null
        var targetText: String? = null
        // These flags tell a key that is absent apart from a key that is present with a null
        // value. Both leave the local variable null, but only the second overwrites the default.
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
        // The input must start with an object; Moshi's reader throws if the next token is anything
        // else.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other name. If a key
            // repeats, the later value overwrites the earlier one.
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
                    data = stringAdapter.fromJson(reader)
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
                    // Skipping the value as well as the name leaves the reader at the next name or
                    // at the object's end.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only fields present in the JSON overwrite the defaults.
        val result = BabyCardData()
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
            // The JSON key "target" fills the property baseTarget.
            result.baseTarget = target
        }
        if (targetTextSet) {
            result.baseTargetText = targetText
        }
        return result
    }

    /**
     * This adapter does not accept a null root value.
     */
    override fun toJson(writer: JsonWriter, value_: BabyCardData?) {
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
        stringAdapter.toJson(writer, value_.data)
        writer.name("meta")
        // targetMetaData goes under the key "meta", which is also the key fromJson reads it from.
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

    /**
     * The name in this label is fixed text.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"BabyCardData"})"
}
