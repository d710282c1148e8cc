/*
 * Converts UserSelectedReaction to and from a JSON object with keys "total" and "list", handing
 * each value to an adapter taken from the Moshi instance at construction. fromJson reads the keys
 * in any order, keeps the last value when a key repeats and leaves a missing key's field null;
 * toJson writes both keys every time.
 */
package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserSelectedReactionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UserSelectedReaction>() {
    /**
     * selectName returns a key's position in this list, so "total" is branch 0 and "list" is
     * branch 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "list")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "totalReactionCountLabel")
    private val displayReactionAdapter = moshi.adapter<List<DisplayReaction>?>(
            Types.newParameterizedType(List::class.java, DisplayReaction::class.java),
            emptySet(), "displayReaction")

    override fun fromJson(reader: JsonReader): UserSelectedReaction {
        reader.beginObject()
        var totalReactionCountLabel: String? = null
        var displayReaction: List<DisplayReaction>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalReactionCountLabel = stringAdapter.fromJson(reader)
                1 -> displayReaction = displayReactionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserSelectedReaction(
                totalReactionCountLabel = totalReactionCountLabel,
                displayReaction = displayReaction
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSelectedReaction?) {
        if (value_ == null) {
            // A null object is refused rather than written as JSON null; wrapping with nullSafe()
            // adds that handling.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        stringAdapter.toJson(writer, value_.totalReactionCountLabel)
        writer.name("list")
        displayReactionAdapter.toJson(writer, value_.displayReaction)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSelectedReaction)"
}
