/*
 * Reads and writes GifRequestData as a JSON object through Moshi, handing each field to a String,
 * nullable String or nullable Int adapter. fromJson matches names against options by index and
 * records which defaulted constructor arguments appeared in a bitmask. It then builds the object
 * with the plain constructor, or, when some of those fields were absent, with the Kotlin
 * default-argument constructor found by reflection and cached in constructorRef. pos and queryText
 * are not constructor arguments, so they are assigned afterwards. toJson writes all eight names in
 * a fixed order.
 */
package com.alrato.data

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GifRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<GifRequestData>() {
    /**
     * The index order here must match the when branches in fromJson; selectName returns -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "locale", "mediaFilter",
            "arRange", "contentFilter", "limit", "pos", "queryText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "locale")

    /**
     * javaObjectType gives the boxed Integer, so a JSON null can be read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "limit")

    /**
     * The reflective lookup happens on first need and is then reused; two threads making the first
     * call at the same time may each look it up, and the later write wins.
     */
    @Volatile
    private var constructorRef: Constructor<GifRequestData>? = null

    override fun fromJson(reader: JsonReader): GifRequestData {
        reader.beginObject()
        var key: String? = null
        var locale: String? = null
        var mediaFilter: String? = null
        var arRange: String? = null
        var contentFilter: String? = null
        var limit: Int? = null
        var pos: String? = null
        var queryText: String? = null
        // Bit i stands for constructor parameter i, and a set bit tells the default-argument
        // constructor to use the declared default, so each field that is read clears its bit.
        var mask1 = -1
        // Presence is tracked on its own because pos may be read as null, and that null must still
        // replace the default.
        var posSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for key is rejected here; a missing key is rejected later with
                // missingProperty.
                0 -> key = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("key", "key", reader)
                1 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                2 -> {
                    mediaFilter = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    arRange = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                4 -> {
                    contentFilter = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                5 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                6 -> {
                    pos = nullableStringAdapter.fromJson(reader)
                    posSet = true
                }
                7 -> queryText = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("queryText", "queryText", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localKey = key
        // This is equal only when bits 1 to 5 are all cleared, meaning every defaulted field
        // appeared; bit 0 for key is never cleared. For example, JSON with only key and locale
        // leaves ...11111101, so the reflective path fills mediaFilter "minimal", arRange "all",
        // contentFilter "off" and limit 3.
        val gifRequestData = if (mask1 == 0b11111111_11111111_11111111_11000001.toInt()) {
            GifRequestData(
                    key = localKey ?: throw missingProperty("key", "key", reader),
                    locale = locale,
                    mediaFilter = mediaFilter,
                    arRange = arRange,
                    contentFilter = contentFilter,
                    limit = limit
            )
        } else {
            // The parameter list is the six declared types, then the Int mask, then the marker
            // type that marks this synthetic constructor.
            val localConstructor: Constructor<GifRequestData> = this.constructorRef ?:
                    GifRequestData::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, java.lang.Integer::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    localKey ?: throw missingProperty("key", "key", reader),
                    locale,
                    mediaFilter,
                    arRange,
                    contentFilter,
                    limit,
                    mask1,
                    null
            )
        }
        if (posSet) {
            gifRequestData.pos = pos
        }
        // An absent queryText keeps the class default; a null value never reaches here because it
        // throws while reading.
        gifRequestData.queryText = queryText ?: gifRequestData.queryText
        return gifRequestData
    }

    /**
     * Only a null GifsRequestData itself throws; null fields inside it are passed to the nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: GifRequestData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("mediaFilter")
        nullableStringAdapter.toJson(writer, value_.mediaFilter)
        writer.name("arRange")
        nullableStringAdapter.toJson(writer, value_.arRange)
        writer.name("contentFilter")
        nullableStringAdapter.toJson(writer, value_.contentFilter)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value_.limit)
        writer.name("pos")
        nullableStringAdapter.toJson(writer, value_.pos)
        writer.name("queryText")
        stringAdapter.toJson(writer, value_.queryText)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GifRequestData").append(')')
    }
}
