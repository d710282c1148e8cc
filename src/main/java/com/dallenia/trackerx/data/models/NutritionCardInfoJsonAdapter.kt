/*
 * Reads and writes NutritionCardInfo as a JSON object with the keys label, background_color_1,
 * background_color_2, description and properties. fromJson copies each known key into a local and
 * clears one bit of an Int mask for every key it sees. If any key was absent, it builds the object
 * through a constructor found by reflection that also takes that mask. toJson writes the same five
 * keys back.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NutritionCardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NutritionCardInfo>() {
    /**
     * Each name's index is the case number that selectName returns in fromJson and the mask bit
     * cleared there, so this order must match both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "background_color_1",
        "background_color_2", "description", "properties")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Moshi reads and writes the list elements with whatever adapter it resolves for
     * NutritionProperty.
     */
    private val propertiesAdapter: JsonAdapter<List<NutritionProperty>> =
            moshi.adapter<List<NutritionProperty>>(Types.newParameterizedType(List::class.java, NutritionProperty::class.java),
                    emptySet(), "properties")

    @Volatile
    private var constructorRef: Constructor<NutritionCardInfo>? = null

    override fun fromJson(reader: JsonReader): NutritionCardInfo {
        reader.beginObject()
        var label: String? = null
        var backgroundColor1: String? = null
        var backgroundColor2: String? = null
        var description: String? = null
        var properties: List<NutritionProperty>? = null
        // All 32 bits start set and key n clears bit n. A key given as an explicit JSON null still
        // counts as present, and a repeated key overwrites the local while its bit stays cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    backgroundColor1 = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    backgroundColor2 = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    properties = propertiesAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with its low five bits cleared, so it means all five keys were seen.
        // With only description missing, the mask ends as 0xffffffe8, and bit 3 stays set for the
        // reflective path.
        if (mask == 0xffffffe0.toInt()) {
            // All parameters present, we can call the constructor directly
            return NutritionCardInfo(label, backgroundColor1,
                    backgroundColor2, description, properties )
        } else {
            // Reflectively get the constructor and create an instance
            var constructor = constructorRef
            // The lookup result is cached in the volatile field. Two threads may both run the
            // lookup, and each then uses the constructor it found.
            if (constructor == null) {
                constructor = NutritionCardInfo::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
            }

            return constructor.newInstance(label, backgroundColor1, backgroundColor2,
                    description, properties, mask, null)

        }
    }

    override fun toJson(writer: JsonWriter, value_: NutritionCardInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written on every call, in the same order as options, even when a field
        // is null; how a null appears is left to the field adapter and the writer.
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("background_color_1")
        stringAdapter.toJson(writer, value_.backgroundColor1)
        writer.name("background_color_2")
        stringAdapter.toJson(writer, value_.backgroundColor2)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("properties")
        propertiesAdapter.toJson(writer, value_.properties)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for the class name and 1 for
        // the closing parenthesis.
        return StringBuilder(39).append("GeneratedJsonAdapter(").append("NutritionCardInfo").append(')').toString()
    }
}
