package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class GenericTodoResponse_TodoButtonJsonAdapter(moshi: Moshi) :
    JsonAdapter<GenericTodoResponse.TodoButton>() {
    /**
     * Order matters: selectName returns the position in this list, which fromJson maps to bit 0x1
     * for "button_label" through 0x10 for "target_url".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("button_label",
        "button_text_color",
        "button_bg_color",
        "target",
        "target_url")

    /**
     * One adapter serves all five properties because they share the nullable String type. The last
     * argument only names the first property.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "buttonLabel")

    @Volatile
    private var constructorRef: Constructor<GenericTodoResponse.TodoButton>? = null

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("GenericTodoResponse.TodoButton").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GenericTodoResponse.TodoButton {
        var buttonLabel: String? = null
        var buttonTextColor: String? = null
        var buttonBgColor: String? = null
        var target: String? = null
        var targetUrl: String? = null
        // Five bits are used, one per property in declaration order. A bit that stays set at the
        // end makes the defaults constructor fall back to that property's default.
        var mask = -1 // A cleared bit marks a property that was read from the JSON.

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and have both name and value skipped, so extra server fields
            // never fail parsing.
            when (reader.selectName(options)) {
                0 -> {
                    buttonLabel = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    buttonTextColor = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    buttonBgColor = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    target = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    targetUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0x1 through 0x10 from -1 leaves -0x20, which is -32. For example, a JSON
        // object without "target" ends at -0x18 and takes the constructor path below.
        if (mask == -0x20) {
            // Every property was read, call the primary constructor directly
            return GenericTodoResponse.TodoButton(buttonLabel = buttonLabel,
                buttonTextColor = buttonTextColor,
                buttonBgColor = buttonBgColor,
                target = target,
                targetUrl = targetUrl)
        } else {
            // At least one property is missing, look up the defaults constructor (which is cached)
            val localConstructor = constructorRef ?: GenericTodoResponse.TodoButton::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // The lookup needs the five String parameters, then the int mask, then the marker
                // class, in that order. Passing null for the marker argument matches what the
                // defaults constructor accepts.
                constructorRef = it
            }

            // Call the constructor using defaults for any properties which weren't read
            return localConstructor.newInstance(buttonLabel, buttonTextColor, buttonBgColor, target, targetUrl, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GenericTodoResponse.TodoButton?) {
        // Throws on a null button rather than writing JSON null. Callers with a nullable button
        // rely on the adapter Moshi wraps around this one.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("button_label")
        stringAdapter.toJson(writer, value.buttonLabel)
        writer.name("button_text_color")
        stringAdapter.toJson(writer, value.buttonTextColor)
        writer.name("button_bg_color")
        stringAdapter.toJson(writer, value.buttonBgColor)
        writer.name("target")
        stringAdapter.toJson(writer, value.target)
        writer.name("target_url")
        stringAdapter.toJson(writer, value.targetUrl)
        writer.endObject()
    }
}
