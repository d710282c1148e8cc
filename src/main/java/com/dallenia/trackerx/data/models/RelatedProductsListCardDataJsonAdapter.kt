/*
 * Converts between JSON objects and RelatedProductsListCardData for Moshi. fromJson reads each key
 * once, finds its position in options, decodes the value with the adapter for that field's type
 * and records that the key was seen. Once the object closes, it builds a default instance and
 * overwrites only the fields that were seen. toJson writes all eleven keys in one fixed order. The
 * four adapters are fetched from Moshi once, at construction, and both directions share them.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dallenia.data.TargetMetaData

class RelatedProductsListCardDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelatedProductsListCardData>() {
    /**
     * Positions here are what the when branches in fromJson match on. For example, selectName
     * returns 1 for "sub_title" and 10 for "target_text". Inserting or reordering a key shifts
     * every branch after it.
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
     * One String adapter decodes and encodes the eight string fields. The last argument names a
     * field for Moshi's error messages.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * javaObjectType requests the boxed java.lang.Boolean rather than the primitive, to match the
     * nullable share field.
     */
    val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "share")
    /**
     * Types.newParameterizedType builds List<RelatedProducts> so Moshi decodes each element as
     * RelatedProducts; the raw List class would carry no element type.
     */
    val relatedProductsListAdapter: JsonAdapter<List<RelatedProducts>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RelatedProducts::class.java
            ),
            emptySet(),
            "data"
        )

    val targetMetaDataAdapter: JsonAdapter<TargetMetaData> =
        moshi.adapter(
            TargetMetaData::class.java,
            emptySet(),
            "targetMetaData"
        )

    /**
     * Keys may arrive in any order. A key that repeats is decoded each time, and its last value
     * wins.
     */
    override fun fromJson(reader: JsonReader): RelatedProductsListCardData {
        reader.beginObject()
        var title: String? = null
        var subTitle: String? = null
        var image: String? = null
        var description: String? = null
        var share: Boolean? = null
        var data: List<RelatedProducts>? = null
        var targetMetaData: TargetMetaData? = null
        var themeId: String? = null
        var fact: String? = null
        var baseTarget: String? = null
        var baseTargetText: String? = null
        // A flag records that its key appeared, not what value it held, so a key whose adapter
        // returns null still replaces the default.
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
                    // An unknown name yields -1. Both the name and its whole value, nested arrays
                    // or objects included, are skipped so the loop continues at the next key.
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
                    data = relatedProductsListAdapter.fromJson(reader)
                    dataValueSet = true
                }

                6 -> {
                    // The JSON key "meta" (index 6) fills targetMetaData. Likewise, "target"
                    // (index 9) fills baseTarget below.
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
        // Consumes the closing brace so an enclosing adapter resumes after this object.
        reader.endObject()
        // Only keys present in the JSON override the defaults of the new instance.
        val result = RelatedProductsListCardData()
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
     * Every key is written on each call, whether or not the field was ever set. The names match
     * those fromJson reads, so output read back fills the same fields.
     */
    override fun toJson(writer: JsonWriter, value: RelatedProductsListCardData?) {
        // A null card throws instead of being written as JSON null; nullSafe() wraps the adapter
        // to allow it.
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
        relatedProductsListAdapter.toJson(writer, value.data)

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
        return ("GeneratedJsonAdapter(" + "RelatedProductsListCardData" + ')')
    }
}
