/*
 * Reads and writes TAPWidget as a JSON object whose keys are the property names, using shared
 * string and Int adapters from Moshi. fromJson gathers each matched key into a nullable local,
 * skips unknown keys and builds the widget directly, with no default-argument path, so absent
 * nullable fields become null. resPlaceHolder is the only required key. toJson writes all seven
 * keys in a fixed order.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter class for serializing and deserializing the TAPWidget
 */
class TAPWidgetJsonAdapter(moshi: Moshi) :
    JsonAdapter<TAPWidget?>() {
    /**
     * Each name's index is the when branch in fromJson that handles it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "subTitle", "buttonTitle","imgUrl","imgDrawable","widgetBackGround","resPlaceHolder"
    )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "title")
    /**
     * Uses the boxed Int type, so a JSON null for imgDrawable or widgetBackGround gives null
     * rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "imgDrawable")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "resPlaceHolder")

    override fun fromJson(reader: JsonReader): TAPWidget {
        var title: String? = null
        var subTitle: String? = null
        var buttonTitle: String? = null
        var imgUrl: String? = null
        var imgDrawable: Int? = null
        var widgetBackGround: Int? = null
        // Kept nullable so that an absent resPlaceHolder can be told apart from a present one when
        // the object is built.
        var resPlaceHolder: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value.
                0 -> title = stringAdapter.fromJson(reader)

                1 -> subTitle = stringAdapter.fromJson(reader)

                2 -> buttonTitle = stringAdapter.fromJson(reader)

                3 -> imgUrl = stringAdapter.fromJson(reader)
                4 -> imgDrawable = nullableIntAdapter.fromJson(reader)
                5 -> widgetBackGround = nullableIntAdapter.fromJson(reader)
                // An explicit null throws here, while a missing key throws later, when the
                // constructor is called.
                6 -> resPlaceHolder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "resPlaceHolder", "resPlaceHolder", reader
                )

                -1 -> {
                    // Unmatched names and their values, nested or not, are consumed so that
                    // parsing resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TAPWidget(
            title = title,
            subTitle = subTitle,
            buttonTitle = buttonTitle,
            imgUrl = imgUrl,
            imgDrawable = imgDrawable,
            widgetBackGround = widgetBackGround,
            resPlaceHolder = resPlaceHolder ?: throw Util.missingProperty("resPlaceHolder", "resPlaceHolder", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TAPWidget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("buttonTitle")
        stringAdapter.toJson(writer, value_.buttonTitle)
        writer.name("imgUrl")
        stringAdapter.toJson(writer, value_.imgUrl)
        writer.name("imgDrawable")
        nullableIntAdapter.toJson(writer, value_.imgDrawable)
        writer.name("widgetBackGround")
        nullableIntAdapter.toJson(writer, value_.widgetBackGround)
        writer.name("resPlaceHolder")
        intAdapter.toJson(writer, value_.resPlaceHolder)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
            .append("TAPWidget")
            .append(')')
    }
}
