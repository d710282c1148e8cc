/*
 * Converts PTFeed to and from a JSON object with the single known key "groups", and hands the list
 * to a Moshi list adapter for ParentTownGroup. fromJson skips unknown keys and tracks in a mask
 * whether "groups" appeared. It then builds the object directly or through the defaults
 * constructor, and toJson always writes the key.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PTFeedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PTFeed>() {
    private val options: JsonReader.Options = JsonReader.Options.of("groups")

    private val groupsAdapter: JsonAdapter<List<ParentTownGroup>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ParentTownGroup::class.java),
            emptySet(),
            "groups",
        )

    @Volatile private var cachedConstructor: Constructor<PTFeed>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PTFeed)"

    override fun fromJson(reader: JsonReader): PTFeed {
        var groups: List<ParentTownGroup>? = null

        // A set bit means the key was absent and its default applies. Reading "groups" clears bit
        // 0 and turns -1 into -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    groups = groupsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()

        // With "groups" present, the primary constructor takes the parsed value as is, even when
        // that value is null.
        if (mask0 == -2) {
            return PTFeed(groups)
        }

        // If the key was absent, the synthetic constructor (List, mask, marker) is looked up once,
        // stored in cachedConstructor and reused on later calls.
        var _constructor: Constructor<PTFeed>? = this.cachedConstructor
        if (_constructor == null) {
            _constructor =
                PTFeed::class.java
                    .getDeclaredConstructor(List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.cachedConstructor = it }
        }

        return _constructor.newInstance(
            groups,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PTFeed?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groups")
        // A null groups value is passed to the adapter rather than omitted.
        groupsAdapter.toJson(writer, value_.groups)
        writer.endObject()
    }
}
