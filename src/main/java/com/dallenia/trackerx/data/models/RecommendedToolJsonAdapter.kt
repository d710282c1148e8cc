/*
 * Converts RecommendedTool to and from JSON, sharing one string adapter across all six fields.
 * fromJson reads each recognized key into a local and records which keys appeared in a bit mask.
 * If every key appeared it uses the plain constructor; otherwise it uses the Kotlin defaults
 * constructor, found by reflection and cached after the first lookup. toJson always writes all six
 * keys, nulls included.
 */
package com.dallenia.trackerx.data.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RecommendedToolJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendedTool>() {
    /**
     * The position of each key in this list is the branch number selectName returns in fromJson,
     * so the order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bg_color", "text_color",
        "tool_image_url", "tool_title", "target", "target_url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "bgColor")

    /**
     * Volatile so that a constructor looked up on one thread is seen by others; a race only
     * repeats the same reflection lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<RecommendedTool>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("RecommendedTool").append(')') }

    override fun fromJson(reader: JsonReader): RecommendedTool {
        var bgColor: String? = null
        var textColor: String? = null
        var toolImageUrl: String? = null
        var toolTitle: String? = null
        var target: String? = null
        var targetUrl: String? = null
        // Starts with all bits set, and each key clears its own bit (bit 0 for bg_color up to bit
        // 5 for target_url). A cleared bit means the key was seen, even when its value was null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bgColor = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    textColor = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    toolImageUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    toolTitle = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    target = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    targetUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was present. For
        // example, if only target_url is missing, bit 5 stays set, mask is 0xffffffe0, and the
        // else branch runs.
        if (mask == 0xffffffc0.toInt()) {
            return RecommendedTool(
                bgColor,
                textColor,
                toolImageUrl,
                toolTitle,
                target,
                targetUrl
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence mask
            val localConstructor: Constructor<RecommendedTool> = this.cachedConstructor ?:
            RecommendedTool::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.cachedConstructor = it }
            // The defaults constructor treats each set bit in mask as an omitted argument and uses
            // its declared default, which is null for every field here. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(bgColor, textColor, toolImageUrl, toolTitle,
                target, targetUrl, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RecommendedTool?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bg_color")
        stringAdapter.toJson(writer, value.bgColor)
        writer.name("text_color")
        stringAdapter.toJson(writer, value.textColor)
        writer.name("tool_image_url")
        stringAdapter.toJson(writer, value.toolImageUrl)
        writer.name("tool_title")
        stringAdapter.toJson(writer, value.toolTitle)
        writer.name("target")
        stringAdapter.toJson(writer, value.target)
        writer.name("target_url")
        stringAdapter.toJson(writer, value.targetUrl)
        writer.endObject()
    }
}
