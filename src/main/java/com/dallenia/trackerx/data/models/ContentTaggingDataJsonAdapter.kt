/*
 * Converts ContentTaggingData to and from JSON with Moshi across eleven keys, with a list of
 * TaggingData under data. fromJson reads each known key into a local and sets a matching setN
 * flag. It then builds an instance with the no-argument constructor and assigns only the flagged
 * properties, so keys absent from the JSON keep whatever value that constructor leaves. Some keys
 * differ from their properties: meta fills targetMetaData, target fills baseTarget and target_text
 * fills baseTargetText. toJson writes all eleven keys in options order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dallenia.data.TargetMetaData

class ContentTaggingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentTaggingData>() {
    /**
     * Positions must match the when branches in fromJson; for example, index 5 is data and index 6
     * is meta.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "sub_title", "image", "description", "share", "data", "meta", "theme_id", "fact", "target", "target_text")
    /**
     * One adapter serves all eight string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * The boxed Boolean type is requested so that share can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "share")
    /**
     * Builds the parameterized type List<TaggingData> so Moshi can resolve an adapter for the
     * element type.
     */
    private val nullableListOfNullableTaggingDataAdapter: JsonAdapter<List<TaggingData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TaggingData::class.java), emptySet(), "data")
    private val nullableTargetMetaDataAdapter: JsonAdapter<TargetMetaData?> = moshi.adapter(TargetMetaData::class.java, emptySet(), "targetMetaData")

    override fun toString(): String = "GeneratedJsonAdapter(ContentTaggingData)"

    override fun fromJson(reader: JsonReader): ContentTaggingData {
        var title: String? = null
        var subTitle: String? = null
        var image: String? = null
        var description: String? = null
        var share: Boolean? = null
        var taggingData: List<TaggingData>? = null
        var targetMetaData: TargetMetaData? = null
        var themeId: String? = null
        var fact: String? = null
        var target: String? = null
        var targetText: String? = null
        // One flag per key records whether it appeared. A key given as an explicit null still sets
        // its flag, so null then overwrites the base card's default.
        var set0 = 0
        var set1 = 0
        var set2 = 0
        var set3 = 0
        var set4 = 0
        var set5 = 0
        var set6 = 0
        var set7 = 0
        var set8 = 0
        var set9 = 0
        var set10 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    set0 = 1
                }
                1 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    set1 = 1
                }
                2 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    set2 = 1
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    set3 = 1
                }
                4 -> {
                    share = nullableBooleanAdapter.fromJson(reader)
                    set4 = 1
                }
                5 -> {
                    taggingData = nullableListOfNullableTaggingDataAdapter.fromJson(reader)
                    set5 = 1
                }
                6 -> {
                    targetMetaData = nullableTargetMetaDataAdapter.fromJson(reader)
                    set6 = 1
                }
                7 -> {
                    themeId = nullableStringAdapter.fromJson(reader)
                    set7 = 1
                }
                8 -> {
                    fact = nullableStringAdapter.fromJson(reader)
                    set8 = 1
                }
                9 -> {
                    target = nullableStringAdapter.fromJson(reader)
                    set9 = 1
                }
                10 -> {
                    targetText = nullableStringAdapter.fromJson(reader)
                    set10 = 1
                }
                -1 -> {
                    // Unknown keys give -1 from selectName. The name and its value, including any
                    // nested object or array, are skipped so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"A","share":null,"x":1} sets title to A and share to null, skips x,
        // and leaves the other nine properties as the constructor set them.
        val result = ContentTaggingData()
        if (set0 != 0) {
            result.title = title
        }
        if (set1 != 0) {
            result.subTitle = subTitle
        }
        if (set2 != 0) {
            result.image = image
        }
        if (set3 != 0) {
            result.description = description
        }
        if (set4 != 0) {
            result.share = share
        }
        if (set5 != 0) {
            // The data key fills the base card's data property, typed here as List<TaggingData>.
            result.data = taggingData
        }
        if (set6 != 0) {
            result.targetMetaData = targetMetaData
        }
        if (set7 != 0) {
            result.themeId = themeId
        }
        if (set8 != 0) {
            result.fact = fact
        }
        if (set9 != 0) {
            result.baseTarget = target
        }
        if (set10 != 0) {
            result.baseTargetText = targetText
        }
        return result
    }

    /**
     * A null card throws instead of producing JSON null. Null properties are handed to the
     * nullable adapters rather than being left out.
     */
    override fun toJson(writer: JsonWriter, value_: ContentTaggingData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("share")
        nullableBooleanAdapter.toJson(writer, value_.share)
        writer.name("data")
        nullableListOfNullableTaggingDataAdapter.toJson(writer, value_.data)
        writer.name("meta")
        nullableTargetMetaDataAdapter.toJson(writer, value_.targetMetaData)
        writer.name("theme_id")
        nullableStringAdapter.toJson(writer, value_.themeId)
        writer.name("fact")
        nullableStringAdapter.toJson(writer, value_.fact)
        writer.name("target")
        nullableStringAdapter.toJson(writer, value_.baseTarget)
        writer.name("target_text")
        nullableStringAdapter.toJson(writer, value_.baseTargetText)
        writer.endObject()
    }
}
