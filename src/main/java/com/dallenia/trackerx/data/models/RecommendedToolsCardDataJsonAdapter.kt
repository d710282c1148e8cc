/*
 * Converts RecommendedToolsCardData to and from JSON, with separate adapters for strings, the
 * share flag, the list of RecommendedTool and TargetMetaData. fromJson reads each known key into a
 * local plus a matching _set flag. It then creates an empty card and assigns only the properties
 * whose keys appeared. Absent keys keep the no-argument constructor's values, while keys present
 * with null overwrite them with null. toJson writes all eleven keys every time.
 */
package com.dallenia.trackerx.data.models

import com.dallenia.data.TargetMetaData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendedToolsCardDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendedToolsCardData>() {
    /**
     * The index in this list is the selectName result handled in fromJson. Several JSON keys
     * differ from property names: meta maps to targetMetaData, target to baseTarget and
     * target_text to baseTargetText.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "sub_title", "image",
        "description", "share", "data", "meta", "theme_id", "fact", "target", "target_text")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
        "title")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        setOf(), "share")

    /**
     * Built from the parameterized List<RecommendedTool> type, so each element of the data array
     * goes through the RecommendedTool adapter that Moshi resolves.
     */
    private val recommendedToolListAdapter: JsonAdapter<List<RecommendedTool>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        RecommendedTool::class.java), setOf(), "data")

    private val targetMetaDataAdapter: JsonAdapter<TargetMetaData?> =
        moshi.adapter(TargetMetaData::class.java, setOf(), "targetMetaData")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RecommendedToolsCardData").append(')') }

    override fun fromJson(reader: JsonReader): RecommendedToolsCardData {
        var title: String? = null
        var sub_title: String? = null
        var basicCardImage: String? = null
        var description: String? = null
        var share: Boolean? = null
        var data: List<RecommendedTool>? = null
        var targetMetaData: TargetMetaData? = null
        var themeId: String? = null
        var fact: String? = null
        var baseTarget: String? = null
        var baseTargetText: String? = null
        // Each _set flag records whether its key occurred, separately from the value. A key given
        // as JSON null must still be assigned, while a missing key must not be.
        var title_set = 0
        var sub_title_set = 0
        var basicCardImage_set = 0
        var description_set = 0
        var share_set = 0
        var data_set = 0
        var targetMetaData_set = 0
        var themeId_set = 0
        var fact_set = 0
        var baseTarget_set = 0
        var baseTargetText_set = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    title_set = 1
                }
                1 -> {
                    sub_title = stringAdapter.fromJson(reader)
                    sub_title_set = 1
                }
                2 -> {
                    basicCardImage = stringAdapter.fromJson(reader)
                    basicCardImage_set = 1
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    description_set = 1
                }
                4 -> {
                    // Uses the boxed Boolean adapter, so a JSON null yields null instead of
                    // failing.
                    share = booleanAdapter.fromJson(reader)
                    share_set = 1
                }
                5 -> {
                    data = recommendedToolListAdapter.fromJson(reader)
                    data_set = 1
                }
                6 -> {
                    targetMetaData = targetMetaDataAdapter.fromJson(reader)
                    targetMetaData_set = 1
                }
                7 -> {
                    themeId = stringAdapter.fromJson(reader)
                    themeId_set = 1
                }
                8 -> {
                    fact = stringAdapter.fromJson(reader)
                    fact_set = 1
                }
                9 -> {
                    baseTarget = stringAdapter.fromJson(reader)
                    baseTarget_set = 1
                }
                10 -> {
                    baseTargetText = stringAdapter.fromJson(reader)
                    baseTargetText_set = 1
                }

            }
        }
        reader.endObject()
        // Built with the no-argument constructor, then only present keys are applied. For example,
        // a payload with just title and data leaves the other nine properties at BaseCardData's
        // defaults.
        val result = RecommendedToolsCardData()
        if (title_set != 0) {
            result.title = title
        }
        if (sub_title_set != 0) {
            result.subTitle = sub_title
        }
        if (basicCardImage_set != 0) {
            result.image = basicCardImage
        }
        if (description_set != 0) {
            result.description = description
        }
        if (share_set != 0) {
            result.share = share
        }
        if (data_set != 0) {
            result.data = data
        }
        if (targetMetaData_set != 0) {
            result.targetMetaData = targetMetaData
        }
        if (themeId_set != 0) {
            result.themeId = themeId
        }
        if (fact_set != 0) {
            result.fact = fact
        }
        if (baseTarget_set != 0) {
            result.baseTarget = baseTarget
        }
        if (baseTargetText_set != 0) {
            result.baseTargetText = baseTargetText
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: RecommendedToolsCardData?) {
        // Only a non-null card can be written; callers who need null output must use the nullSafe
        // wrapper the message names.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null; whether the null pair appears in
        // the output depends on the writer's serializeNulls setting.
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
        recommendedToolListAdapter.toJson(writer, value.data)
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
