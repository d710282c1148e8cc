/*
 * Maps a NavigationCardData to and from a JSON object with the same eleven keys as the list card,
 * except that data is a plain string rather than a nested list. fromJson pairs each local with a
 * presence flag, builds an instance with the empty constructor and copies in only the values whose
 * keys were seen; toJson emits every key in one fixed sequence.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dallenia.data.TargetMetaData

class NavigationCardDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NavigationCardData>() {
    /**
     * A name's position here is the index selectName returns, so branch 5 is data and branch 6 is
     * meta; reordering names without renumbering the branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "sub_title",
            "image", "description", "share", "data", "meta", "theme_id", "fact", "target",
            "target_text")

    /**
     * Shared by all string keys, data included, since data is a String for this card.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "share")
    /**
     * Reads the object under the meta key into targetMetaData.
     */
    private val targetMetaDataAdapter: JsonAdapter<TargetMetaData?> =
            moshi.adapter(TargetMetaData::class.java, emptySet(), "targetMetaData")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("NavigationCardData").append(')') }
    override fun fromJson(reader: JsonReader): NavigationCardData {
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
        var target_text: String? = null
        // Presence flags: a key sent as null still sets its flag and overwrites the field with
        // null, while a missing key leaves the field untouched.
        var title_set = false
        var subTitle_set = false
        var image_set = false
        var description_set = false
        var share_set = false
        var data_set = false
        var targetMetaData_set = false
        var themeId_set = false
        var fact_set = false
        var target_set = false
        var target_text_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are dropped; the name has to be consumed first because
                    // selectName does not consume a name it fails to match.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { title = stringAdapter.fromJson(reader)
                        title_set = true }
                1 -> { subTitle = stringAdapter.fromJson(reader)
                        subTitle_set = true }
                2 -> { image = stringAdapter.fromJson(reader)
                        image_set = true }
                3 -> { description = stringAdapter.fromJson(reader)
                        description_set = true }
                4 -> { share = booleanAdapter.fromJson(reader)
                        share_set = true }
                // Read as a string, so an object or array under data fails in the string adapter
                // rather than being skipped.
                5 -> { data = stringAdapter.fromJson(reader)
                        data_set = true }
                6 -> { targetMetaData = targetMetaDataAdapter.fromJson(reader)
                        targetMetaData_set = true }
                7 -> { themeId = stringAdapter.fromJson(reader)
                        themeId_set = true }
                8 -> { fact = stringAdapter.fromJson(reader)
                        fact_set = true }
                9 -> { target = stringAdapter.fromJson(reader)
                        target_set = true }
                10 -> { target_text = stringAdapter.fromJson(reader)
                        target_text_set = true }
            }
        }
        reader.endObject()
        // Built empty and then filled in, so any field without a key keeps the value it was given
        // at construction.
        val result = NavigationCardData().apply {
            if (title_set) {
                this.title = title
            }
            if (subTitle_set) {
                this.subTitle = subTitle
            }
            if (image_set) {
                this.image = image
            }
            if (description_set) {
                this.description = description
            }
            if (share_set) {
                this.share = share
            }
            if (data_set) {
                this.data = data
            }
            if (targetMetaData_set) {
                this.targetMetaData = targetMetaData
            }
            if (themeId_set) {
                this.themeId = themeId
            }
            if (fact_set) {
                this.fact = fact
            }
            // target and target_text go into baseTarget and baseTargetText, not into fields named
            // after the keys.
            if (target_set) {
                this.baseTarget = target
            }
            if (target_text_set) {
                this.baseTargetText = target_text
            }
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: NavigationCardData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in options order, one for each field, whatever the field holds.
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
}
