/*
 * Converts JSON to and from TelbeDexCardData through Moshi. Because the class has no constructor
 * parameters, there is no mask and no reflective constructor. fromJson reads up to eleven known
 * keys into locals, setting a flag for each, then creates the object with its no-arg constructor
 * and assigns only the properties whose keys appeared. toJson writes all eleven keys in options
 * order.
 */
package com.dallenia.trackerx.data.models

import com.dallenia.data.TargetMetaData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TelbeDexCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<TelbeDexCardData>() {
    /**
     * selectName returns these positions, from 0 for title to 10 for target_text, each one lower
     * than in ImageCardDataJsonAdapter because there is no image_ratio here.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "sub_title", "image", "description", "share", "data", "meta", "theme_id", "fact", "target", "target_text")

    /**
     * One adapter serves every string field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val boolAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "share")

    /**
     * Typed to TelbeDexResponse to match the BaseCardData type argument, so "data" is parsed
     * into that class rather than into a generic value.
     */
    private val objectAdapter: JsonAdapter<TelbeDexResponse> =
        moshi.adapter(TelbeDexResponse::class.java, emptySet(), "data")

    private val targetMetaDataAdapter: JsonAdapter<TargetMetaData> =
        moshi.adapter(TargetMetaData::class.java, emptySet(), "targetMetaData")



    override fun fromJson(reader: JsonReader): TelbeDexCardData {
        reader.beginObject()
        var title: String? = null
        var subTitle: String? = null
        var image: String? = null
        var description: String? = null
        var share: Boolean? = null
        var data: TelbeDexResponse? = null
        var targetMetaData: TargetMetaData? = null
        var themeId: String? = null
        var fact: String? = null
        var baseTarget: String? = null
        var baseTargetText: String? = null

        // A flag is set whenever its key appears, even with a null value, so a key that is present
        // but null overwrites the property and an absent key does not.
        var setTitle = false
        var setSubTitle = false
        var setImage = false
        var setDescription = false
        var setShare = false
        var setData = false
        var setTargetMetaData = false
        var setThemeId = false
        var setFact = false
        var setBaseTarget = false
        var setBaseTargetText = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    setTitle = true
                }
                1 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    setSubTitle = true
                }
                2 -> {
                    image = stringAdapter.fromJson(reader)
                    setImage = true
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    setDescription = true
                }
                4 -> {
                    share = boolAdapter.fromJson(reader)
                    setShare = true
                }
                5 -> {
                    // When a key is duplicated, the last value read wins.
                    data = objectAdapter.fromJson(reader)
                    setData = true
                }
                6 -> {
                    targetMetaData = targetMetaDataAdapter.fromJson(reader)
                    setTargetMetaData = true
                }
                7 -> {
                    themeId =  stringAdapter.fromJson(reader)
                    setThemeId = true
                }
                8 -> {
                    fact =  stringAdapter.fromJson(reader)
                    setFact = true
                }
                9 -> {
                    baseTarget =  stringAdapter.fromJson(reader)
                    setBaseTarget = true
                }
                10 -> {
                    baseTargetText =  stringAdapter.fromJson(reader)
                    setBaseTargetText = true
                }
            }
        }
        reader.endObject()
        val result: TelbeDexCardData
        // The object is built only after the whole JSON object has been consumed, so the no-arg
        // constructor's initial values remain for any absent key.
        result= TelbeDexCardData()
        if (setTitle) {
            result.title = title
        }
        if (setSubTitle) {
            result.subTitle = subTitle
        }
        if (setImage) {
            result.image = image
        }
        if (setDescription) {
            result.description = description
        }
        if (setShare) {
            result.share = share
        }
        if (setData) {
            // The parsed TelbeDexResponse goes into the base class's data property.
            result.data = data
        }
        if (setTargetMetaData){
            result.targetMetaData = targetMetaData
        }

        if (setThemeId) {
            result.themeId = themeId
        }
        if (setFact) {
            result.fact = fact
        }
        if (setBaseTarget) {
            result.baseTarget = baseTarget
        }
        if (setBaseTargetText) {
            result.baseTargetText = baseTargetText
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: TelbeDexCardData?) {
        // Rejects null before beginObject, so nothing partial is left in the writer.
        value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        boolAdapter.toJson(writer, value.share)
        writer.name("data")
        // data is written through the same TelbeDexResponse adapter that reads it.
        objectAdapter.toJson(writer, value.data)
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
     * The capacity is only a size hint for the builder; the string is the adapter's debug name.
     */
    override fun toString(): String {
        return StringBuilder(41)
            .append("GeneratedJsonAdapter(").append("TelbeDexCardData")
            .append(')').toString()
    }
}
