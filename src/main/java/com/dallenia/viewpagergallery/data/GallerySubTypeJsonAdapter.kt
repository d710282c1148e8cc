/*
 * Converts GallerySubType to and from a JSON object with the keys label, selected_label and
 * sub_type. fromJson matches each key by its index in options and keeps the value in a local. It
 * also clears one bit of mask0 for each key it sees. When all three keys were present, it calls
 * the constructor directly. Otherwise it reflectively calls Kotlin's synthetic default-arguments
 * constructor, passing the mask so that absent fields take their declared defaults. toJson names
 * and writes each property in the same order as options.
 */
package com.dallenia.viewpagergallery.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GallerySubTypeJsonAdapter(moshi: Moshi) : JsonAdapter<GallerySubType>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "selected_label", "sub_type")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    private val selectedLabelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "selectedLabel")

    /**
     * The synthetic constructor is looked up on first need and then reused. Volatile makes a value
     * stored by one thread visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<GallerySubType>? = null
    override fun fromJson(reader: JsonReader): GallerySubType {
        reader.beginObject()
        var label: String? = null
        var selectedLabel: String? = null
        var subType: String? = null
        // Every bit starts set. Bits 0, 1 and 2 are cleared when label, selected_label and
        // sub_type are read, so a set bit marks a field left to its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // selectedLabel is non-null in the class, so a JSON null here raises an error
                    // naming both the property and the JSON key.
                    selectedLabel = selectedLabelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selectedLabel", "selected_label", reader
                    )
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    subType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their value, so the loop moves on to
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with its low three bits cleared is -8, which means all three keys were read. For
        // example, if only label was read, the mask is -1 and not 1, which is -2, so the
        // reflective path runs.
        if (mask0 == -8) {
            return GallerySubType(
                label = label,
                selectedLabel = selectedLabel as String,
                subType = subType
            )
        } else {
            // If selected_label was absent, selectedLabel is still null here, and the set bit 1
            // makes the constructor use "" instead.
            val localConstructor: Constructor<GallerySubType> = this.constructorCache
                ?: GallerySubType::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // The trailing null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                label, selectedLabel,
                subType, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GallerySubType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("selected_label")
        selectedLabelAdapter.toJson(writer, value_.selectedLabel)
        writer.name("sub_type")
        stringAdapter.toJson(writer, value_.subType)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 36 is the exact length: "GeneratedJsonAdapter(" is 21 characters,
        // "GallerySubType" is 14 and ")" is 1.
        val toString = StringBuilder(36).append("GeneratedJsonAdapter(").append("GallerySubType")
            .append(')').toString()
        return toString
    }

}
