/*
 * Converts AppUpdate objects to and from JSON objects with the keys title, message, trigger_time,
 * is_mandatory, negative_btn, positive_btn and image. fromJson records in a bit mask which keys it
 * has seen. If every key appeared, it calls the constructor directly. Otherwise it calls a
 * constructor found by reflection and cached in constructorRef. toJson writes each property under
 * its JSON key.
 */
package com.fenrero.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class AppUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppUpdate>() {
    /**
     * selectName returns the position of the key in this list, so the order here, from 0 for title
     * to 6 for image, must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message",
        "trigger_time", "is_mandatory", "negative_btn", "positive_btn", "image")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "triggerTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isMandatory")

    /**
     * The constructor is looked up on the first read that has a missing key and reused after that.
     * Volatile makes the stored value visible to other threads, and a race between threads only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AppUpdate>? = null

    override fun fromJson(reader: JsonReader): AppUpdate {
        var title: String? = null
        var message: String? = null
        // These starting values are passed on only when the key is absent. In that case the mask
        // bit for the property is still set, so the constructor uses its own default instead.
        var triggerTime: Long? = 0L
        var isMandatory: Boolean? = false
        var negativeBtn: String? = null
        var positiveBtn: String? = null
        var image: String? = null
        // Every bit starts set, and reading the key at index i clears bit i. Bits 0 to 6 therefore
        // track title through image.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit null for trigger_time throws instead of being stored, because
                    // the property is a primitive long.
                    triggerTime = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("triggerTime", "trigger_time", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    isMandatory = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isMandatory", "is_mandatory", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    negativeBtn = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    positiveBtn = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    image = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Keys that are not in options are skipped together with their whole value,
                    // even a nested one, so unknown fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask is equal only when bits 0 to 6 are all cleared, that is, when every key
        // appeared. Example: a document with only title and trigger_time leaves the mask at
        // 0xfffffffa, so the reflective path runs.
        if (mask == 0xffffff80.toInt()) {
            return AppUpdate(
                title = title,
                message = message,
                triggerTime = triggerTime ?: error("triggerTime == null"),
                isMandatory = isMandatory ?: error("isMandatory == null"),
                negativeBtn = negativeBtn,
                positiveBtn = positiveBtn,
                image = image,
            )
        }
        // Some properties were absent: use the synthetic constructor that fills in their defaults from the mask.
        val localConstructor = constructorRef ?: AppUpdate::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Bits still set in the mask mark the parameters that the constructor replaces with their
        // defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            title,
            message,
            triggerTime,
            isMandatory,
            negativeBtn,
            positiveBtn,
            image,
            mask,
            null
        )
    }

    /**
     * All seven keys are written in this fixed order. A null AppUpdate throws, because writing
     * null values is left to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AppUpdate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("trigger_time")
        longAdapter.toJson(writer, value_.triggerTime)
        writer.name("is_mandatory")
        booleanAdapter.toJson(writer, value_.isMandatory)
        writer.name("negative_btn")
        stringAdapter.toJson(writer, value_.negativeBtn)
        writer.name("positive_btn")
        stringAdapter.toJson(writer, value_.positiveBtn)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AppUpdate").append(')')
    }
}
