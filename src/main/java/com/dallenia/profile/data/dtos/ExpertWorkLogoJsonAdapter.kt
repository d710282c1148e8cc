/*
 * Converts ExpertWorkLogo to and from a JSON object with keys image_url, aspect_ratio and
 * target_url, using one String adapter for both URLs and a boxed Float adapter for the ratio.
 * fromJson clears one mask bit per key it sees. Once the object closes, it uses the direct
 * constructor only when all three keys arrived; otherwise a cached reflective constructor lets the
 * class apply its defaults. toJson writes the keys in the same order.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpertWorkLogoJsonAdapter(moshi: Moshi) : JsonAdapter<ExpertWorkLogo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image_url", "aspect_ratio", "target_url")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "imageUrl")

    /**
     * Uses the boxed Float type so the adapter's value can be null, matching the nullable field.
     */
    private val aspectRatioAdapter: JsonAdapter<Float?> =
        moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "aspectRatio")

    @Volatile
    private var constructorRef: Constructor<ExpertWorkLogo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ExpertWorkLogo)"

    override fun fromJson(reader: JsonReader): ExpertWorkLogo {
        var mask0 = -1
        var imageUrl: String? = null
        var aspectRatio: Float? = null
        var targetUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    aspectRatio = aspectRatioAdapter.fromJson(reader)
                    // Bit 1 marks aspect_ratio as present, so an explicit null stays null instead
                    // of becoming the 0f default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    targetUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Three keys seen clears bits 0 to 2, giving 0xfffffff8; with aspect_ratio missing the
        // mask is 0xfffffffa, bit 1 stays set and the ratio becomes 0f.
        if (mask0 == 0xfffffff8.toInt()) {
            return ExpertWorkLogo(
                imageUrl = imageUrl,
                aspectRatio = aspectRatio,
                targetUrl = targetUrl
            )
        } else {
            // The ratio parameter is looked up by its boxed class to match the constructor's
            // nullable Float parameter.
            val localConstructor: Constructor<ExpertWorkLogo> = this.constructorRef ?: ExpertWorkLogo::class.java.getDeclaredConstructor(String::class.java, Float::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                imageUrl,
                aspectRatio,
                targetUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExpertWorkLogo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("aspect_ratio")
        aspectRatioAdapter.toJson(writer, value_.aspectRatio)
        writer.name("target_url")
        stringAdapter.toJson(writer, value_.targetUrl)
        writer.endObject()
    }
}
