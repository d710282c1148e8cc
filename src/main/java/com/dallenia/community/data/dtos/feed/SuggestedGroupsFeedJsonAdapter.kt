/*
 * Reads and writes SuggestedGroupsFeed as a JSON object with keys label, groups and type. fromJson
 * records in mask0 which constructor parameters it read. It uses the plain constructor when both
 * were present and otherwise the reflective default-argument constructor, cached in constructorRef
 * after its first lookup. type is not a constructor parameter, so it is set on the result
 * afterwards, and only when its key appeared.
 */
package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.profile.data.dtos.ParentTownGroup
import java.lang.reflect.Constructor

class SuggestedGroupsFeedJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestedGroupsFeed>() {

    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("label", "groups", "type")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "label")

    @JvmField
    val groupsAdapter: JsonAdapter<List<ParentTownGroup>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ParentTownGroup::class.java), emptySet(), "groups")

    @Volatile
    @JvmField
    var constructorRef: Constructor<SuggestedGroupsFeed>? = null

    override fun toString(): String = StringBuilder(41)
            .append("GeneratedJsonAdapter(").append("SuggestedGroupsFeed")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): SuggestedGroupsFeed {
        reader.beginObject()

        var label: String? = null
        var groups: List<ParentTownGroup>? = null
        var type: String? = null
        // Each constructor parameter read from JSON clears its bit; unset bits fall back to defaults
        var mask0 = -1
        // type is tracked apart from mask0 because it is assigned to the finished object, not
        // passed to a constructor.
        var gotType = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    groups = groupsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    gotType = 1
                }
            }
        }
        reader.endObject()
        val result: SuggestedGroupsFeed
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read; JSON with only label leaves
        // -2, bit 1 stays set and groups takes its default null.
        if (mask0 == -4) {
            result = SuggestedGroupsFeed(label,
                    groups)
        } else {
            // The lookup matches Kotlin's default-argument constructor (String, List, Int mask,
            // marker); a set mask bit makes it use that parameter's default, and the trailing null
            // fills the marker slot.
            val localConstructor: Constructor<SuggestedGroupsFeed> = constructorRef
                    ?: SuggestedGroupsFeed::class.java.getDeclaredConstructor(String::class.java,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            result = localConstructor.newInstance(label,
                    groups,
                    mask0,
                    null)
        }
        // A JSON null for type still counts as present and is assigned; an absent key leaves the
        // property's initial value.
        if (gotType != 0) {
            result.type = type
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SuggestedGroupsFeed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("groups")
        groupsAdapter.toJson(writer, value_.groups)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
