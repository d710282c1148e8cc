/*
 * Converts ChecklistCardData to and from JSON with Moshi. The class is built with its no-argument
 * constructor and then has properties assigned. So fromJson keeps one flag per key and sets only
 * the properties whose keys appeared. A key that is present with a JSON null therefore overwrites
 * the field with null, while an absent key leaves the value the constructor gave it. toJson writes
 * all eleven keys in the same order as options. Several JSON names differ from the property names:
 * meta, target and target_text.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dallenia.checklist.data.models.CheckListItem
import com.dallenia.data.TargetMetaData

/**
 * JsonAdapter for [ChecklistCardData].
 */
internal class ChecklistCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChecklistCardData>() {
    /**
     * The index of each name is the branch number in fromJson. "meta" maps to targetMetaData, and
     * "target"/"target_text" map to baseTarget/baseTargetText.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "sub_title", "image", "description", "share", "data", "meta", "theme_id", "fact", "target", "target_text")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Uses the boxed Boolean type so share can be null. A JSON null is stored as null rather than
     * rejected, unlike the primitive adapters in the other files.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "share")
    /**
     * Built from a parameterized List<CheckListItem> type so each element is parsed with
     * CheckListItem's adapter.
     */
    private val listAdapter: JsonAdapter<List<CheckListItem>?> =
        moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, CheckListItem::class.java), emptySet(), "data")
    private val targetMetaDataAdapter: JsonAdapter<TargetMetaData?> = moshi.adapter(TargetMetaData::class.java, emptySet(), "targetMetaData")

    public override fun fromJson(reader: JsonReader): ChecklistCardData {
        reader.beginObject()
        var title: String? = null
        var subTitle: String? = null
        var image: String? = null
        var description: String? = null
        var share: Boolean? = null
        var data: List<CheckListItem>? = null
        var targetMetaData: TargetMetaData? = null
        var themeId: String? = null
        var fact: String? = null
        var target: String? = null
        var targetText: String? = null

        // One flag per key, indexed like options. They record presence separately from the value,
        // because null is a valid value for every property here.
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
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    set0 = 1
                }
                1 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    set1 = 1
                }
                2 -> {
                    image = stringAdapter.fromJson(reader)
                    set2 = 1
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    set3 = 1
                }
                4 -> {
                    share = booleanAdapter.fromJson(reader)
                    set4 = 1
                }
                5 -> {
                    data = listAdapter.fromJson(reader)
                    set5 = 1
                }
                6 -> {
                    targetMetaData = targetMetaDataAdapter.fromJson(reader)
                    set6 = 1
                }
                7 -> {
                    themeId = stringAdapter.fromJson(reader)
                    set7 = 1
                }
                8 -> {
                    fact = stringAdapter.fromJson(reader)
                    set8 = 1
                }
                9 -> {
                    target = stringAdapter.fromJson(reader)
                    set9 = 1
                }
                10 -> {
                    targetText = stringAdapter.fromJson(reader)
                    set10 = 1
                }
            }
        }
        reader.endObject()
        // Properties are assigned only after the whole object has been read. A JSON object with no
        // known keys yields a plain default instance.
        val result = ChecklistCardData()
        if (set0 == 1) result.title = title
        if (set1 == 1) result.subTitle = subTitle
        if (set2 == 1) result.image = image
        if (set3 == 1) result.description = description
        if (set4 == 1) result.share = share
        if (set5 == 1) result.data = data
        if (set6 == 1) result.targetMetaData = targetMetaData
        if (set7 == 1) result.themeId = themeId
        if (set8 == 1) result.fact = fact
        // The JSON key is "target" but the property written is baseTarget; the same pairing is
        // used by toJson.
        if (set9 == 1) result.baseTarget = target
        if (set10 == 1) result.baseTargetText = targetText
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: ChecklistCardData?) {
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
        listAdapter.toJson(writer, value_.data)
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

    public override fun toString(): kotlin.String {
        // 39 is 21 prefix characters, 17 for the class name and 1 closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("ChecklistCardData").append(')')
        }
    }
}
