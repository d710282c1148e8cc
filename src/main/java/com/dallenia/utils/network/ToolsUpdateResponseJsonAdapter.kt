/*
 * Turns a JSON object into ToolsUpdateResponse and back, using the same mask scheme as the
 * ToolUpdate adapter, with bit 0 for tools and bit 1 for version. The tools list is decoded
 * through Moshi's adapter for a List of ToolUpdate, which resolves each element's adapter through
 * the same Moshi instance. The reflected constructor is fetched once and kept in constructorCache.
 */
package com.dallenia.utils.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ToolsUpdateResponseJsonAdapter(moshi: Moshi): JsonAdapter<ToolsUpdateResponse>() {

    private val options = JsonReader.Options.of("tools", "version")

    private val toolsAdapter: JsonAdapter<List<ToolUpdate>?> =  moshi.adapter(
        Types.newParameterizedType(List::class.java, ToolUpdate::class.java), emptySet(), "tools"
    )

    /**
     * The primitive int adapter is used because version is non-null, and a null value it reads is
     * rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "version")

    @Volatile
    private var constructorCache: Constructor<ToolsUpdateResponse>? = null

    override fun toJson(writer: JsonWriter, value: ToolsUpdateResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tools")
        toolsAdapter.toJson(writer, value.tools)

        writer.name("version")
        intAdapter.toJson(writer, value.version)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ToolsUpdateResponse {
        var tools: List<ToolUpdate>? = null
        var version: Int = 0
        // Each bit still set marks a property that was not read and takes its default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tools = toolsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A missing version keeps its default of 0, but an explicit JSON null throws,
                    // because version is a non-null Int.
                    version = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing both keys leaves 0xfffffffc. A body with only version, for example, leaves
        // 0xfffffffd, and the default constructor then fills tools with null.
        return if (mask0 == 0xfffffffc.toInt()) {
            ToolsUpdateResponse(
                tools = tools,
                version = version
            )
        } else {
            val localConstructor: Constructor<ToolsUpdateResponse>? = constructorCache
            val constructor = localConstructor ?: ToolsUpdateResponse::class.java.getDeclaredConstructor(
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorCache = it
            }
            constructor.newInstance(
                tools,
                version,
                mask0,
                null
            )
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ToolsUpdateResponse)"
    }
}
