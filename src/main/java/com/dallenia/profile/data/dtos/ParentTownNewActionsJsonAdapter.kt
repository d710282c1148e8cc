/*
 * Converts ParentTownNewActions to and from a JSON object whose keys are the property names.
 * fromJson collects the four optional strings and clears one mask bit for each key it sees. If all
 * four were seen, it calls the constructor directly. Otherwise it uses the default-argument
 * constructor, found by reflection and cached in constructorRef, so that absent keys get their
 * declared defaults.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParentTownNewActionsJsonAdapter(moshi: Moshi) : JsonAdapter<ParentTownNewActions>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "title", "icon", "subTitle"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<ParentTownNewActions>? = null

    override fun fromJson(reader: JsonReader): ParentTownNewActions {
        var type: String? = null
        var title: String? = null
        var icon: String? = null
        var subTitle: String? = null

        // Cleared bits mark defaulted parameters that were present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // Every parameter here has a default, so each key clears its own bit: type bit
                    // 0, title bit 1, icon bit 2, subTitle bit 3. A JSON null still counts as
                    // present and sets the field to null.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    icon = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()

        // -16 is -1 with the low four bits cleared. Example: an object with only "type" leaves the
        // mask at -2, so title, icon and subTitle take their defaults through the reflective
        // constructor.
        if (mask == -16) {
            return ParentTownNewActions(
                type, title, icon, subTitle
            )
        }

        // Looks up the synthetic constructor once and then reuses it. It takes the four strings,
        // the mask and a marker argument.
        val constructor = constructorRef ?: ParentTownNewActions::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        return constructor.newInstance(
            type, title, icon, subTitle, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParentTownNewActions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("subTitle")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ParentTownNewActions)"
    }
}
