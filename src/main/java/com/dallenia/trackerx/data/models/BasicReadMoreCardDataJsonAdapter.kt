/*
 * Converts between JSON objects and BasicReadMoreCardData, covering the api constructor argument
 * and the card fields inherited from BaseCardData. fromJson reads each key into a local value plus
 * a per-key flag, builds the object, and then assigns only the base fields whose keys appeared.
 * toJson writes all twelve keys in a fixed order, each through the same delegate adapter that
 * reads it. The delegate adapters come from the Moshi instance passed in, and the cached
 * constructor is the only state kept between calls.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dallenia.data.TargetMetaData
import java.lang.reflect.Constructor

class BasicReadMoreCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<BasicReadMoreCardData>() {
    @Volatile
    private var constructorRef: Constructor<BasicReadMoreCardData>? = null

    /**
     * Key order fixes the index that selectName returns, and the when branches in fromJson must
     * stay aligned with it: 0 is api, 7 is meta and 11 is target_text.
     */
    private val options = JsonReader.Options.of(
        "api",
        "title", "sub_title", "image", "description", "share", "data", "meta",
        "theme_id", "fact", "target", "target_text"
    )

    /**
     * One adapter is shared by every string-valued key, not just api.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "api")

    /**
     * Uses the boxed Boolean type so that share can hold null.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(), "share"
    )

    /**
     * Handles the JSON key meta, which maps to the targetMetaData property.
     */
    private val targetMetaDataAdapter = moshi.adapter<TargetMetaData?>(
        TargetMetaData::class.java,
        emptySet(), "targetMetaData"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(BasicReadMoreCardData)".toString()
    }

    /**
     * Each key gets a value and a Set flag, so a key present with an explicit null can be told
     * apart from a missing key. A missing key leaves the property at the value the new object
     * already has.
     */
    override fun fromJson(reader: JsonReader): BasicReadMoreCardData {
        reader.beginObject()
        var api: String? = null
        var apiSet = false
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
        var dataAd: String? = null
        var dataAdSet = false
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
        while (reader.hasNext()) {
            // A duplicate key runs its branch again, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 marks a key not in options; its name and whole value are skipped,
                    // so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    api = stringAdapter.fromJson(reader)
                    apiSet = true
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = true
                }
                2 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    subTitleSet = true
                }
                3 -> {
                    image = stringAdapter.fromJson(reader)
                    imageSet = true
                }
                4 -> {
                    description = stringAdapter.fromJson(reader)
                    descriptionSet = true
                }
                5 -> {
                    share = booleanAdapter.fromJson(reader)
                    shareSet = true
                }
                6 -> {
                    dataAd = stringAdapter.fromJson(reader)
                    dataAdSet = true
                }
                7 -> {
                    targetMetaData = targetMetaDataAdapter.fromJson(reader)
                    targetMetaDataSet = true
                }
                8 -> {
                    themeId = stringAdapter.fromJson(reader)
                    themeIdSet = true
                }
                9 -> {
                    fact = stringAdapter.fromJson(reader)
                    factSet = true
                }
                10 -> {
                    target = stringAdapter.fromJson(reader)
                    targetSet = true
                }
                11 -> {
                    targetText = stringAdapter.fromJson(reader)
                    targetTextSet = true
                }
            }
        }
        reader.endObject()
        // A present api key, even one set to an explicit null, goes through the normal
        // constructor.
        val result = if (apiSet) {
            BasicReadMoreCardData(api)
        } else {
            // "api" was absent: use the synthetic default-arguments constructor, cached after first lookup
            val localConstructor = constructorRef ?: BasicReadMoreCardData::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask -1 has every bit set, so the synthetic constructor uses the default for api
            // (null) and ignores the api argument passed in. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                api,
                -1,
                null
            )
        }
        // Base fields are assigned only after construction and only when their key was read, so
        // JSON without title keeps whatever title BaseCardData starts with.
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
        if (dataAdSet) {
            // The data key fills the inherited data property, which is a String for this card
            // type.
            result.data = dataAd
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
            // target and target_text map to baseTarget and baseTargetText.
            result.baseTarget = target
        }
        if (targetTextSet) {
            result.baseTargetText = targetText
        }
        return result
    }

    /**
     * Writes keys in the same order as options. Whether null fields appear in the output depends
     * on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value: BasicReadMoreCardData?) {
        // Only the top-level card must be non-null; null fields inside it are passed on to the
        // delegate adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api")
        stringAdapter.toJson(writer, value.api)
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
