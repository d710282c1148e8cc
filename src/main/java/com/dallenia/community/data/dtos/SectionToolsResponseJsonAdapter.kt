package com.dallenia.community.data.dtos

import app.engine.database.tools.ToolEntity
import java.lang.reflect.Constructor
import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import app.reflect.u_2
import json.adapters.c_2

/**
 * Maps section_title, image and tools onto SectionToolsResponse. The index of each name in options
 * is also its when branch and its mask bit.
 */
internal class SectionToolsResponseJsonAdapter(
    moshi: r_2
) : f_2<SectionToolsResponse>() {
    private val options: i_2.a_2 = i_2.a_2.a("section_title", "image",
            "tools")

    /**
     * Shared by section_title and image, since both are nullable strings.
     */
    private val stringAdapter: f_2<String?> =
            moshi.f(String::class.java, emptySet(), "sectionTitle")

    private val toolsAdapter: f_2<List<ToolEntity>?> =
            moshi.f(u_2.j(List::class.java, ToolEntity::class.java),
            emptySet(), "tools")

    @Volatile
    private var constructorRef: Constructor<SectionToolsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SectionToolsResponse)"

    override fun fromJson(reader: i_2): SectionToolsResponse {
        var sectionTitle: String? = null
        var image: String? = null
        var tools: List<ToolEntity>? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask0 = -1
        reader.b()
        while (reader.i()) {
            when (reader.j0(options)) {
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
                    // A name outside options leaves mask0 unchanged.
                    reader.v0()
                    reader.x0()
                }
            }
        }
        reader.d()
        // -8 means all three names were present, so the plain constructor gets every value.
        if (mask0 == 7.inv()) {
            @Suppress("UNCHECKED_CAST")
            return SectionToolsResponse(
                    sectionTitle = sectionTitle,
                    image = image,
                    tools = tools)
        } else {
            // Looked up once and cached. Concurrent first calls may each look it up, and either
            // result is kept.
            val localConstructor: Constructor<SectionToolsResponse> = this.constructorRef ?:
                SectionToolsResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        c_2.c).also { this.constructorRef = it }
            // With only "tools" present, mask0 is -5. Bits 1 and 2 are still set and mark
            // sectionTitle and image as absent.
            return localConstructor.newInstance(
                    sectionTitle,
                    image,
                    tools,
                    mask0,
                    null)
        }
    }

    /**
     * Null throws instead of writing JSON null. All three keys are always written, in this order.
     */
    override fun toJson(writer: o_2, value_: SectionToolsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.o("section_title")
        stringAdapter.toJson(writer, value_.sectionTitle)
        writer.o("image")
        stringAdapter.toJson(writer, value_.image)
        writer.o("tools")
        toolsAdapter.toJson(writer, value_.tools)
        writer.g()
    }
}
