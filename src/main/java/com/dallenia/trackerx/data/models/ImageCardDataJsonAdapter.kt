/*
 * Converts JSON to and from ImageCardData through Moshi. Only image_ratio is a constructor
 * argument, tracked by a one-bit mask; the other eleven keys map to mutable properties, each with
 * its own set flag. fromJson reads every key into locals and then builds the object, directly when
 * image_ratio was present and otherwise through a cached reflective default-arguments constructor.
 * After that it assigns only the properties whose keys appeared. toJson writes all twelve keys in
 * the same order as options, using the same four delegate adapters.
 */
package com.dallenia.trackerx.data.models

import com.dallenia.data.TargetMetaData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<ImageCardData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("image_ratio", "title", "sub_title", "image", "description", "share", "data", "meta", "theme_id", "fact", "target", "target_text")

    /**
     * This one adapter serves every string field, not just imageRatio.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageRatio")

    private val boolAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "share")

    /**
     * With Any as the target type, data is read as Moshi's generic value structures, such as maps
     * and lists, and not as a card-specific class.
     */
    private val objectAdapter: JsonAdapter<Any> =
        moshi.adapter(Any::class.java, emptySet(), "data")

    private val targetMetaDataAdapter: JsonAdapter<TargetMetaData> =
        moshi.adapter(TargetMetaData::class.java, emptySet(), "targetMetaData")

    override fun toString(): String {
        return StringBuilder(35)
            .append("GeneratedJsonAdapter(").append("ImageCardData")
            .append(')').toString()
    }

    @Volatile
    private var constructorRef: Constructor<ImageCardData>? = null
    override fun fromJson(reader: JsonReader): ImageCardData {
        reader.beginObject()
        var imageRatio: String? = null
        var title: String? = null
        var subTitle: String? = null
        var image: String? = null
        var description: String? = null
        var share: Boolean? = null
        var data: Any? = null
        var targetMetaData: TargetMetaData? = null
        var themeId: String? = null
        var fact: String? = null
        var baseTarget: String? = null
        var baseTargetText: String? = null

        // Only bit 0 is used, for image_ratio, because the remaining fields are not constructor
        // parameters and are tracked by the flags below.
        var mask = -1
        // Each flag records that its key appeared, so the property is assigned even when the
        // parsed value is null, and it is left untouched when the key is absent.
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
                    // Keys outside options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    imageRatio = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    setTitle = true
                }
                2 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    setSubTitle = true
                }
                3 -> {
                    image = stringAdapter.fromJson(reader)
                    setImage = true
                }
                4 -> {
                    description = stringAdapter.fromJson(reader)
                    setDescription = true
                }
                5 -> {
                    share = boolAdapter.fromJson(reader)
                    setShare = true
                }
                6 -> {
                    data = objectAdapter.fromJson(reader)
                    setData = true
                }
                7 -> {
                    targetMetaData = targetMetaDataAdapter.fromJson(reader)
                    setTargetMetaData = true
                }
                8 -> {
                    themeId = stringAdapter.fromJson(reader)
                    setThemeId = true
                }
                9 -> {
                    fact = stringAdapter.fromJson(reader)
                    setFact = true
                }
                10 -> {
                    baseTarget = stringAdapter.fromJson(reader)
                    setBaseTarget = true
                }
                11 -> {
                    baseTargetText = stringAdapter.fromJson(reader)
                    setBaseTargetText = true
                }
            }
        }
        reader.endObject()
        val result: ImageCardData
        // -2 is -1 with bit 0 cleared, meaning image_ratio was present; for {"title":"A"} the mask
        // stays -1 and the else branch runs.
        if (mask == -2) {
            result = ImageCardData(imageRatio)
        } else {
            // A missing image_ratio takes its default through the synthetic default-arguments constructor
            var constructor = constructorRef
            if (constructor == null) {
                @Suppress("UNCHECKED_CAST")
                constructor = ImageCardData::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            }
            // With mask -1, bit 0 is set, so imageRatio takes its declared default; the null fills
            // the marker parameter.
            result = constructor.newInstance(imageRatio, mask, null)
        }
        // Properties are assigned only after construction; a property whose key was absent keeps
        // whatever the new instance already holds.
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
            result.data = data
        }
        if (setTargetMetaData) {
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

    override fun toJson(writer: JsonWriter, value: ImageCardData?) {
        // Null input throws here and is never written as a JSON null.
        value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written on each call, even when the property is null; how a null value
        // comes out depends on the writer's null settings.
        writer.name("image_ratio")
        stringAdapter.toJson(writer, value.imageRatio)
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
}
