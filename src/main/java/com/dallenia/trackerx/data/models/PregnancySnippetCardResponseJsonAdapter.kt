/*
 * Converts a PregnancySnippetCardResponse to and from a JSON object with Moshi. fromJson reads
 * eight known keys into locals and clears one bit in a mask per key seen. If every key appeared it
 * calls the primary constructor; otherwise it calls a reflected defaults constructor, cached in
 * constructorRef after first use, so the class's own defaults fill the gaps. toJson writes the
 * same keys in a fixed order, and both directions share the two field adapters.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PregnancySnippetCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PregnancySnippetCardResponse>() {
    public override fun toString(): String =
        StringBuilder(50).append("GeneratedJsonAdapter(").append("PregnancySnippetCardResponse").append(')').toString()

    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * in fromJson: 0 is snippets and 7 is image_url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("snippets", "height", "weight",
        "days", "week", "visible_age1", "visible_age2", "image_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "snippets")

    /**
     * Requesting the boxed Integer class gives Moshi's null-tolerant adapter, so a JSON null reads
     * as null instead of failing.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "days")

    @Volatile
    private var constructorRef: Constructor<PregnancySnippetCardResponse>? = null

    public override fun fromJson(reader: JsonReader): PregnancySnippetCardResponse {
        // Each of the low eight bits stands for one key and is cleared once that key is read, even
        // when its value is null. An explicit null therefore overrides a default, while a missing
        // key keeps it. A repeated key is read again, and the last value wins.
        var mask: Int = -1
        var snippets: String? = null
        var height: String? = null
        var weight: String? = null
        var days: Int? = null
        var week: Int? = null
        var visibleAge1: String? = null
        var visibleAge2: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Extra keys are dropped along with their whole value, nested content
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    snippets = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    height = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    weight = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    days = integerAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    week = integerAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    visibleAge1 = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    visibleAge2 = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // This holds only when all eight low bits were cleared. For example, if only snippets and
        // days arrive, the mask is 0xfffffff6 (0x1 and 0x8 cleared), so the else branch runs.
        return if (mask == 0xffffff00.toInt()) {
            PregnancySnippetCardResponse(snippets, height, weight, days, week, visibleAge1,
                visibleAge2, imageUrl)
        } else {
            // Kotlin gives a class with default arguments an extra constructor taking the same
            // parameters plus an int mask and a marker. Each set bit makes that parameter use its
            // declared default, so the null locals passed for missing keys are ignored.
            val localConstructor: Constructor<PregnancySnippetCardResponse> =
                this.constructorRef ?: PregnancySnippetCardResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Integer::class.javaObjectType, Integer::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(snippets, height, weight, days, week, visibleAge1,
                visibleAge2, imageUrl, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: PregnancySnippetCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written on every call. Under Moshi's default writer settings, a null
        // value drops its name from the output.
        writer.let {
            it.beginObject()
            it.name("snippets")
            stringAdapter.toJson(it, value_.snippets)
            it.name("height")
            stringAdapter.toJson(it, value_.height)
            it.name("weight")
            stringAdapter.toJson(it, value_.weight)
            it.name("days")
            integerAdapter.toJson(it, value_.days)
            it.name("week")
            integerAdapter.toJson(it, value_.week)
            it.name("visible_age1")
            stringAdapter.toJson(it, value_.visibleAge1)
            it.name("visible_age2")
            stringAdapter.toJson(it, value_.visibleAge2)
            it.name("image_url")
            stringAdapter.toJson(it, value_.imageUrl)
            it.endObject()
        }
    }
}
