/*
 * Converts between JSON objects and SectionDescriptionData, using the same eleven keys and the
 * same string payload as the section card. Deserialisation collects values and presence flags in a
 * single pass over the keys. It then creates a default SectionDescriptionData and applies only the
 * keys that were present. Serialisation emits every key, whatever the object holds. The adapters
 * are resolved once per instance and reused for every call.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dallenia.data.TargetMetaData

class SectionDescriptionDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SectionDescriptionData>() {
    /**
     * The index of a key here is the number selectName hands back. For example, "meta" is 6 and
     * "theme_id" is 7, matching the when branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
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
     * Covers every text field, including data; there is no separate adapter for the payload.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The boxed Boolean type lets share be absent or null rather than forced to a primitive value.
     */
    val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "share")
    val targetMetaDataAdapter: JsonAdapter<TargetMetaData> =
        moshi.adapter(
            TargetMetaData::class.java,
            emptySet(),
            "targetMetaData"
        )

    /**
     * JSON key order does not matter, because each branch only fills a local variable. A repeated
     * key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): SectionDescriptionData {
        reader.beginObject()
        var title: String? = null
        var subTitle: String? = null
        var image: String? = null
        var description: String? = null
        var share: Boolean? = null
        var data: String? = null
        var targetMetaData: TargetMetaData? = null
        var themeId: String? = null
        var fact: String? = null
        var baseTarget: String? = null
        var baseTargetText: String? = null
        // The flags separate a key that was absent, which leaves the default in place, from a key
        // that was present, whose decoded value replaces the default even if it is null.
        var titleValueSet = false
        var subTitleValueSet = false
        var imageValueSet = false
        var descriptionValueSet = false
        var shareValueSet = false
        var dataValueSet = false
        var targetMetaDataValueSet = false
        var themeIdValueSet = false
        var factValueSet = false
        var baseTargetValueSet = false
        var baseTargetTextValueSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched names produce -1, and the name and value are both skipped whole so
                    // parsing can continue.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.fromJson(reader)
                    titleValueSet = true
                }

                1 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    subTitleValueSet = true
                }

                2 -> {
                    image = stringAdapter.fromJson(reader)
                    imageValueSet = true
                }

                3 -> {
                    description = stringAdapter.fromJson(reader)
                    descriptionValueSet = true
                }

                4 -> {
                    share = booleanAdapter.fromJson(reader)
                    shareValueSet = true
                }

                5 -> {
                    data = stringAdapter.fromJson(reader)
                    dataValueSet = true
                }

                6 -> {
                    targetMetaData = targetMetaDataAdapter.fromJson(reader)
                    targetMetaDataValueSet = true
                }

                7 -> {
                    themeId = stringAdapter.fromJson(reader)
                    themeIdValueSet = true
                }

                8 -> {
                    fact = stringAdapter.fromJson(reader)
                    factValueSet = true
                }

                // "target" feeds baseTarget, and "target_text" (index 10) feeds baseTargetText.
                9 -> {
                    baseTarget = stringAdapter.fromJson(reader)
                    baseTargetValueSet = true
                }
                10 -> {
                    baseTargetText = stringAdapter.fromJson(reader)
                    baseTargetTextValueSet = true
                }
            }
        }
        // This must run after the loop so the reader moves past this object's closing brace.
        reader.endObject()
        // Only keys present in the JSON override the defaults of the new instance.
        val result = SectionDescriptionData()
        if (titleValueSet) {
            result.title = title
        }
        if (subTitleValueSet) {
            result.subTitle = subTitle
        }

        if (imageValueSet) {
            result.image = image
        }

        if (descriptionValueSet) {
            result.description = description
        }

        if (shareValueSet) {
            result.share = share
        }

        if (dataValueSet) {
            result.data = data
        }

        if (targetMetaDataValueSet) {
            result.targetMetaData = targetMetaData
        }

        if (themeIdValueSet) {
            result.themeId = themeId
        }

        if (factValueSet) {
            result.fact = fact
        }

        if (baseTargetValueSet) {
            result.baseTarget = baseTarget
        }

        if (baseTargetTextValueSet) {
            result.baseTargetText = baseTargetText
        }

        return result
    }

    /**
     * Writes the keys in options order, with targetMetaData named "meta" and baseTarget named
     * "target", so a later fromJson fills the same fields.
     */
    override fun toJson(writer: JsonWriter, value: SectionDescriptionData?) {
        // Passing null throws a NullPointerException; a nullSafe() wrapper is needed to emit JSON
        // null.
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
        stringAdapter.toJson(writer, value.data)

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

    /**
     * Gives "GeneratedJsonAdapter(SectionDescriptionData)".
     */
    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "SectionDescriptionData" + ')')
    }
}
