/*
 * Converts WidgetFeed to and from a JSON object with the keys "widget" and "type". Each value goes
 * through a Moshi adapter fetched once when this adapter is built. Reading accepts the keys in any
 * order, skips unknown ones and records in a bitmask which keys arrived. When both arrived, the
 * primary constructor is used. Otherwise the mask goes to the Kotlin defaults constructor, found
 * by reflection and cached, so that missing fields get their declared defaults.
 */
package com.dallenia.community.data.dtos.feed

import com.dallenia.community.data.dtos.WidgetResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WidgetFeedJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetFeed>() {
    /**
     * The index order here must match the 0 and 1 branches of the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("widget", "type")

    private val widgetAdapter: JsonAdapter<WidgetResponse> = moshi.adapter(WidgetResponse::class.java,
            emptySet(), "widget")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorCache: Constructor<WidgetFeed>? = null

    override fun fromJson(reader: JsonReader): WidgetFeed {
        var widget: WidgetResponse? = null
        var type: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    widget = widgetAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    type = typeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1 with all bits set; reading "widget" clears bit 0 and reading
        // "type" clears bit 1, so -4 means both came. With only "type" present the mask is -3, and
        // widget takes its default.
        if (mask == -4) {
            return WidgetFeed(widget, type)
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorCache = this.constructorCache ?: WidgetFeed::class.java.getDeclaredConstructor(WidgetResponse::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorCache = it }
            return constructorCache.newInstance(widget, type, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WidgetFeed?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("widget")
        widgetAdapter.toJson(writer, value_.widget)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"WidgetFeed"})"
}
