/*
 * Converts TrackerFeed to and from a JSON object with keys type and data. data is decoded by
 * whatever adapter the Moshi instance supplies for BaseCardData with a wildcard argument, so the
 * card payload's shape is decided there. fromJson tracks the keys it read in mask0 and falls back
 * to the cached reflective default-argument constructor when either key is missing. toJson writes
 * type, then data.
 */
package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.trackerx.data.models.BaseCardData
import java.lang.reflect.Constructor

class TrackerFeedJsonAdapter(moshi: Moshi) : JsonAdapter<TrackerFeed>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Types.subtypeOf(Any) yields the wildcard ? extends Object, which matches the star projection
     * in the field's type.
     */
    @JvmField
    val dataAdapter: JsonAdapter<BaseCardData<*>?> = moshi.adapter(Types.newParameterizedType(BaseCardData::class.java, Types.subtypeOf(Any::class.java)), emptySet(), "data")

    @Volatile
    @JvmField
    var constructorRef: Constructor<TrackerFeed>? = null

    override fun toString(): String = StringBuilder(33)
            .append("GeneratedJsonAdapter(").append("TrackerFeed")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): TrackerFeed {
        reader.beginObject()

        var type: String? = null
        var data: BaseCardData<*>? = null
        // Each constructor parameter read from JSON clears its bit; unset bits fall back to defaults
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Only when both keys were read does mask0 reach -4; a payload with just data yields -3,
        // which leaves bit 0 set so type defaults to null.
        return if (mask0 == -4) {
            TrackerFeed(type,
                    data)
        } else {
            // The parameter types must match TrackerFeed's constructor exactly, with Int for the
            // mask and the marker last, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<TrackerFeed> = constructorRef
                    ?: TrackerFeed::class.java.getDeclaredConstructor(String::class.java, BaseCardData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(type,
                    data,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TrackerFeed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
