/*
 * Converts GenericTodoCardData to and from JSON for Moshi. fromJson reads each recognised key into
 * a local plus a flag, then creates the object with its no-arg constructor and assigns only the
 * properties whose keys appeared, so absent keys leave the object's starting values. Three JSON
 * keys differ from their property names: meta goes to targetMetaData, target to baseTarget and
 * target_text to baseTargetText. toJson writes them back under the same keys. Nested values go
 * through adapters Moshi supplies for GenericTodoResponse and TargetMetaData.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dallenia.data.TargetMetaData
import java.io.IOException

class GenericTodoCardDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenericTodoCardData>() {
    /**
     * Positions here are the indexes selectName returns, and the when in fromJson relies on this
     * exact order; for example, index 6 is meta.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "sub_title",
        "image",
        "description",
        "share",
        "data",
        "meta",
        "theme_id",
        "fact",
        "target",
        "target_text"
    )

    /**
     * Shared by the eight string keys: title, sub_title, image, description, theme_id, fact,
     * target and target_text.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    /**
     * Uses the boxed Boolean class so the adapter is typed Boolean? and share can stay null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "share"
    )
    /**
     * Obtained from moshi when this adapter is created, so creating this adapter fails if Moshi
     * cannot supply one for the type.
     */
    private val genericTodoResponseAdapter: JsonAdapter<GenericTodoResponse?> = moshi.adapter(
        GenericTodoResponse::class.java,
        emptySet(),
        "data"
    )
    /**
     * This adapter reads the meta key; "targetMetaData" here is the property name, not the JSON
     * key.
     */
    private val targetMetaDataAdapter: JsonAdapter<TargetMetaData?> = moshi.adapter(
        TargetMetaData::class.java,
        emptySet(),
        "targetMetaData"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GenericTodoCardData {
        // Each value has a Set flag because null is a valid parsed value, so the value alone
        // cannot show whether the key was present.
        var title: String? = null
        var titleSet = false
        var subTitle: String? = null
        var subTitleSet = false
        var image: String? = null
        var imageSet = false
        var description: String? = null
        var descriptionSet = false
        var share: Boolean? = null
        var shareSet = false
        var data: GenericTodoResponse? = null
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

        reader.beginObject()
        // A repeated key overwrites the earlier local value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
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
                    data = genericTodoResponseAdapter.fromJson(reader)
                    dataSet = true
                }

                6 -> {
                    // The JSON key meta fills targetMetaData.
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
        // The object is created empty first, so every property below must be assignable after
        // construction.
        val result = GenericTodoCardData()
        // Only keys that appeared are assigned. Example: {"title":"A","unknown":1} skips unknown
        // and sets title only, leaving the other ten properties as constructed.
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
            // The JSON key target maps to baseTarget, and target_text maps to baseTargetText
            // below.
            result.baseTarget = target
        }
        if (targetTextSet) {
            result.baseTargetText = targetText
        }
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: GenericTodoCardData?) {
        // This adapter handles non-null values only; nullable uses need its nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written, including those absent when the object was read, under the
        // same names fromJson accepts.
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
        genericTodoResponseAdapter.toJson(writer, value.data)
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

    override fun toString(): String {
        // 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the closing
        // parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("GenericTodoCardData").append(')')
        }
    }
}
