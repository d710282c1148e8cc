/*
 * Converts GenericImageCardResponse to and from JSON for Moshi. fromJson walks the object once,
 * keeping each recognised key's value in a local and clearing one bit of a mask for each key seen.
 * When all nine keys appeared, it builds the object with the primary constructor. Otherwise it
 * uses the Kotlin synthetic defaults constructor, looked up by reflection once and cached in
 * constructorRef, and the mask chooses which parameters fall back to defaults. The options list,
 * the when branches and the mask bits share one index order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class GenericImageCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenericImageCardResponse>() {
    /**
     * The index in this list is what selectName returns, so it must stay aligned with the when
     * branches in fromJson and with the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "description",
        "button_label",
        "image",
        "card_background_color",
        "title_color",
        "description_color",
        "button_text_color",
        "button_background_color"
    )

    /**
     * One adapter serves all nine fields since each is a String; the "label" name is only passed
     * along to Moshi's lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label"
    )

    /**
     * Holds the synthetic constructor after the first lookup; concurrent first calls may each look
     * it up and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GenericImageCardResponse>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GenericImageCardResponse {
        var label: String? = null
        var description: String? = null
        var buttonLabel: String? = null
        var image: String? = null
        var cardBackgroundColor: String? = null
        var titleColor: String? = null
        var descriptionColor: String? = null
        var buttonTextColor: String? = null
        var buttonBackgroundColor: String? = null

        // All 32 bits start set, and bit i is cleared when key i is read, so bits still set mark
        // parameters that were absent and should take their default.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    label = stringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value; clearing an already cleared bit
                    // changes nothing.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    buttonLabel = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    image = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    cardBackgroundColor = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    titleColor = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    descriptionColor = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    buttonTextColor = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    buttonBackgroundColor = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }

        reader.endObject()
        // 0xfffffe00 has only the low nine bits clear, meaning all nine keys were read. Example:
        // JSON with only label and image gives -1 with bits 0 and 3 cleared, which is 0xfffffff6
        // and takes the reflective path.
        return if (mask == 0xfffffe00.toInt()) {
            GenericImageCardResponse(
                label,
                description,
                buttonLabel,
                image,
                cardBackgroundColor,
                titleColor,
                descriptionColor,
                buttonTextColor,
                buttonBackgroundColor
            )
        } else {
            // The synthetic constructor takes the nine values, the mask and a marker, and
            // parameter i gets its default when bit i is set. Every default here is null, so an
            // absent key ends as null on either path.
            val localConstructor: Constructor<GenericImageCardResponse> =
                this.constructorRef ?: GenericImageCardResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                label, description, buttonLabel,
                image, cardBackgroundColor,
                titleColor, descriptionColor,
                buttonTextColor, buttonBackgroundColor,
                mask, null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: GenericImageCardResponse?) {
        // This adapter handles non-null values only; nullable uses need its nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, absent values included, in the same order as options.
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("button_label")
        stringAdapter.toJson(writer, value.buttonLabel)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("card_background_color")
        stringAdapter.toJson(writer, value.cardBackgroundColor)
        writer.name("title_color")
        stringAdapter.toJson(writer, value.titleColor)
        writer.name("description_color")
        stringAdapter.toJson(writer, value.descriptionColor)
        writer.name("button_text_color")
        stringAdapter.toJson(writer, value.buttonTextColor)
        writer.name("button_background_color")
        stringAdapter.toJson(writer, value.buttonBackgroundColor)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the closing
        // parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("GenericImageCardResponse").append(')')
        }
    }
}
