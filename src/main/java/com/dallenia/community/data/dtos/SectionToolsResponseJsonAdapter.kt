/*
 * Converts SectionToolsResponse to and from a JSON object with the keys "section_title", "image"
 * and "tools". fromJson reads the keys in any order, skips unknown ones, and clears one mask bit
 * for each key it sees. When all three keys appear, it calls the constructor directly. Otherwise
 * it uses the cached default-argument constructor, so absent properties take their declared null
 * defaults. toJson writes all three names in a fixed order.
 */
package com.dallenia.community.data.dtos

import app.engine.database.tools.ToolEntity
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SectionToolsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SectionToolsResponse>() {
    /**
     * Index 0 is section_title, 1 is image and 2 is tools; the fromJson branches and the bits 1, 2
     * and 4 follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("section_title", "image",
            "tools")

    /**
     * This one nullable String adapter serves both sectionTitle and image.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "sectionTitle")

    private val toolsAdapter: JsonAdapter<List<ToolEntity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ToolEntity::class.java),
            emptySet(), "tools")

    @Volatile
    private var constructorRef: Constructor<SectionToolsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SectionToolsResponse)"

    override fun fromJson(reader: JsonReader): SectionToolsResponse {
        var sectionTitle: String? = null
        var image: String? = null
        var tools: List<ToolEntity>? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sectionTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    image = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    tools = toolsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 7.inv() means bits 1, 2 and 4 were all cleared, so every key was seen.
        if (mask0 == 7.inv()) {
            @Suppress("UNCHECKED_CAST")
            return SectionToolsResponse(
                    sectionTitle = sectionTitle,
                    image = image,
                    tools = tools)
        } else {
            // Example: {"image":"x"} leaves mask0 = 2.inv(), and bits 1 and 4 tell this
            // constructor to use the null defaults for sectionTitle and tools. The lookup happens
            // once and is then kept in constructorRef.
            val localConstructor: Constructor<SectionToolsResponse> = this.constructorRef ?:
                SectionToolsResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    sectionTitle,
                    image,
                    tools,
                    mask0,
                    null)
        }
    }

    /**
     * A null SectionToolsResponse throws instead of writing a JSON null; the message points
     * callers to nullSafe() for that case.
     */
    override fun toJson(writer: JsonWriter, value_: SectionToolsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("section_title")
        stringAdapter.toJson(writer, value_.sectionTitle)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("tools")
        toolsAdapter.toJson(writer, value_.tools)
        writer.endObject()
    }
}
