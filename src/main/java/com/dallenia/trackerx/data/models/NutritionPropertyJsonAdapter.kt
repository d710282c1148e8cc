/*
 * Reads and writes NutritionProperty as a JSON object with the keys icon, title and sub_title,
 * using one string adapter for all three. fromJson tracks the keys it saw in a bit mask. With all
 * three present it calls the primary constructor; otherwise it calls the default-argument
 * constructor found by reflection, so missing fields take their declared defaults. toJson always
 * writes all three keys.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NutritionPropertyJsonAdapter(moshi: Moshi) : JsonAdapter<NutritionProperty>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "title",
        "sub_title")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "icon")

    @Volatile
    private var constructorRef: Constructor<NutritionProperty>? = null

    override fun fromJson(reader: JsonReader): NutritionProperty {
        reader.beginObject()
        var icon: String? = null
        var title: String? = null
        var subtitle: String? = null
        // Bit n is cleared when key n is read. For input with only icon and title, the mask ends
        // as 0xfffffffc, so bit 2 stays set and subTitle takes its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    icon = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with its low three bits cleared, reached only when every key appeared
        // at least once.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters present, we can call the constructor directly
            return NutritionProperty(icon, title, subtitle)
        } else {
            // Reflectively get the constructor and create an instance
            var constructor = constructorRef
            if (constructor == null) {
                // The signature is the three strings, the mask Int and the marker type, matching
                // the extra parameters Kotlin adds for default arguments.
                constructor = NutritionProperty::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
            }

            return constructor.newInstance(icon, title, subtitle, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NutritionProperty?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("sub_title")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length: 21 + 17 for the class name + 1.
        return StringBuilder(39).append("GeneratedJsonAdapter(").append("NutritionProperty").append(')').toString()
    }
}
