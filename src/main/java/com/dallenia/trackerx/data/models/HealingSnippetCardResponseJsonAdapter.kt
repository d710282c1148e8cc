/*
 * Converts a JSON object with the keys snippets, days, week, visible_age1 and visible_age2 to and
 * from HealingSnippetCardResponse through Moshi. fromJson reads the keys in any order into locals
 * and clears one mask bit for each key it finds. It then builds the object directly when all five
 * keys were seen. Otherwise it uses a reflectively found constructor that also takes the mask, so
 * absent keys get the class's default values. That constructor is looked up once and kept in
 * constructorRef, and toJson writes the five keys back in a fixed order through the same string
 * and Int adapters.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealingSnippetCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<HealingSnippetCardResponse>() {
    /**
     * The positions in this list are the numbers selectName returns below, so reordering it means
     * renumbering the when branches and their mask bits together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("snippets", "days", "week", "visible_age1", "visible_age2")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "snippets")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which is shared by days and
     * week.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "days")

    override fun toString(): String {
        return StringBuilder(48)
            .append("GeneratedJsonAdapter(").append("HealingSnippetCardResponse")
            .append(')').toString()
    }

    @Volatile
    private var constructorRef: Constructor<HealingSnippetCardResponse>? = null
    override fun fromJson(reader: JsonReader): HealingSnippetCardResponse {
        reader.beginObject()
        var snippets: String? = null
        var days: Int? = null
        var week: Int? = null
        var visible_age1: String? = null
        var visible_age2: String? = null

        // Each bit cleared marks a field that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value both, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    snippets = stringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and its bit just stays cleared.
                    mask = mask and 1.inv()
                }
                1 -> {
                    days = intAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    week = intAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    visible_age1 = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    visible_age2 = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }

        }
        reader.endObject()

        // -32 is -1 with the low five bits cleared, meaning every key was present; with only
        // snippets and days, the mask is -1 & ~1 & ~2 = -4, so this branch is skipped.
        if (mask == -32) {
            return HealingSnippetCardResponse(snippets, days, week, visible_age1, visible_age2)
        }
        // Missing fields take their defaults through the synthetic default-arguments constructor
        var constructor = constructorRef
        if (constructor == null) {
            @Suppress("UNCHECKED_CAST")
            constructor = HealingSnippetCardResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        }
        // Set bits in mask tell the constructor which arguments to replace with defaults, so in
        // the -4 case week, visible_age1 and visible_age2 get defaults; the trailing null fills
        // the marker parameter.
        val result = constructor.newInstance(snippets, days, week, visible_age1, visible_age2, mask, null)
        return result
    }

    override fun toJson(writer: JsonWriter, value: HealingSnippetCardResponse?) {
        // A null value is rejected here and is never written as a JSON null.
        value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("snippets")
        stringAdapter.toJson(writer, value.snippets)
        writer.name("days")
        intAdapter.toJson(writer, value.days)
        writer.name("week")
        intAdapter.toJson(writer, value.week)
        writer.name("visible_age1")
        stringAdapter.toJson(writer, value.visibleAge1)
        writer.name("visible_age2")
        stringAdapter.toJson(writer, value.visibleAge2)
        writer.endObject()
    }
}
