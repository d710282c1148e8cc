/*
 * Reads and writes FbPageList objects as JSON objects with six named keys. fromJson walks the
 * object's keys and matches each against the options table. It decodes each value with the shared
 * string or int adapter and clears one bit of a mask per key seen. When all six keys appear it
 * calls the primary constructor; otherwise it calls the cached Kotlin default-argument constructor
 * with that mask, so absent keys take their declared defaults. toJson writes every property in a
 * fixed order.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE WARNING
 * @suppress
 */
@Suppress(
  "DEPRECATION",
  "UNUSED_ANONYMOUS_PARAMETER",
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
  "USELESS_CAST",
  "REDUNDANT_PROJECTION",
  "LocalVariableName"
)
class FbPageListJsonAdapter(moshi: Moshi) : JsonAdapter<FbPageList>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 5 depend on this
     * order; unknown keys give -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageId", "pageName",
            "fanCount", "pageImage", "pageAccessToken", "pageUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "pageId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "fanCount")

    /**
     * Filled the first time an object lacks a key, then reused; volatile so other threads see the
     * stored reference.
     */
    @Volatile
    private var constructorCache: Constructor<FbPageList>? = null

    override fun fromJson(reader: JsonReader): FbPageList {
        var pageId: String? = null
        var pageName: String? = null
        // This 0 is only a placeholder: in the default-argument path the still-set bit for
        // fanCount makes the constructor ignore it.
        var fanCount: Int? = 0
        var pageImage: String? = null
        var pageAccessToken: String? = null
        var pageUrl: String? = null
        // All bits start set, meaning "not seen"; each key clears its own bit (pageId 1, pageName
        // 2, fanCount 4, pageImage 8, pageAccessToken 16, pageUrl 32).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pageId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    pageName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    // A JSON null for fanCount throws, so its bit is cleared only after a non-null
                    // read, which is why the `!!` below cannot fail.
                    fanCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fanCount", "fanCount",
                              reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    pageImage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    pageAccessToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    pageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning every key was present. Example: only
        // pageId and fanCount leave mask0 = -1 and ~1 and ~4 = -6, so the else branch runs.
        if (mask0 == -64) {
            return FbPageList(pageId, pageName,
                fanCount!!,
                pageImage, pageAccessToken, pageUrl)
        } else {
            // The parameter types are the six properties plus the mask int and the marker; the
            // trailing null passed below fills the marker slot.
            val localConstructor: Constructor<FbPageList> = this.constructorCache ?: FbPageList::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            return localConstructor.newInstance(
                pageId,
                pageName,
                fanCount,
                pageImage,
                pageAccessToken,
                pageUrl,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FbPageList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageId")
        stringAdapter.toJson(writer, value.pageId)
        writer.name("pageName")
        stringAdapter.toJson(writer, value.pageName)
        writer.name("fanCount")
        intAdapter.toJson(writer, value.fanCount)
        writer.name("pageImage")
        stringAdapter.toJson(writer, value.pageImage)
        writer.name("pageAccessToken")
        stringAdapter.toJson(writer, value.pageAccessToken)
        writer.name("pageUrl")
        stringAdapter.toJson(writer, value.pageUrl)
        writer.endObject()
    }

    /**
     * Capacity 32 is exactly the length of "GeneratedJsonAdapter(FbPageList)".
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("FbPageList").append(')') }
}
