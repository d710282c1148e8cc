/*
 * Reads and writes ParentTownUserSettings as a JSON object with the keys type, name, key and
 * value, all sharing one String adapter. fromJson records in a bit mask which keys appeared. If
 * any key is missing, it builds the object through the Kotlin defaults constructor, found by
 * reflection and cached. Otherwise it calls the plain constructor. toJson writes all four keys in
 * a fixed order.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Moshi Json adapter for ParentTownUserSettings
 */
class ParentTownUserSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ParentTownUserSettings>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "name", "key", "value")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<ParentTownUserSettings>? = null

    /**
     * The capacity 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ParentTownUserSettings").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ParentTownUserSettings {
        var type: String? = null
        var name: String? = null
        var key: String? = null
        var value: String? = null
        // All bits start set. Each key found clears its bit (type bit 0, name bit 1, key bit 2,
        // value bit 3), so -16 means every key was seen.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    key = stringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    value = stringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                -1 -> {
                    // A name outside options is skipped along with its value. A repeated key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: with only type and key present, the mask is -1 and -2 and -5 = -6. Bits 1 and 3
        // stay set, so the defaults constructor gives name and value their default of null.
        if (mask != -16) {
            val constructor = constructorRef ?: ParentTownUserSettings::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            return constructor.newInstance(type, name, key, value, mask, null)
        }

        return ParentTownUserSettings(type, name, key, value)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ParentTownUserSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
