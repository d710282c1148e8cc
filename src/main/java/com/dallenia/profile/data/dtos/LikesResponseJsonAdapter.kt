/*
 * Converts LikesResponse to and from a JSON object whose only known key is "users", and hands the
 * list itself to a Moshi list adapter for ParentTownUser. fromJson notes in a bit mask whether the
 * key was seen, so that the data class default applies when it is missing. toJson always writes
 * the key.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LikesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LikesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("users")

    private val userListAdapter: JsonAdapter<List<ParentTownUser>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ParentTownUser::class.java),
            emptySet(), "userList",
        )

    @Volatile private var cachedConstructor: Constructor<LikesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LikesResponse)"

    override fun fromJson(reader: JsonReader): LikesResponse {
        var userList: List<ParentTownUser>? = null

        // Every bit starts set, meaning that the default is used. Reading "users" clears bit 0, so
        // a present key, even one whose value is JSON null, leaves -2.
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
                    userList = userListAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()

        // -2 means the value came from the JSON, so the primary constructor can be called
        // directly.
        if (mask0 == -2) {
            return LikesResponse(userList)
        }

        // Otherwise Kotlin's synthetic defaults constructor is used. It is found by reflection the
        // first time it is needed and then stored, and its mask argument says which parameters
        // take their defaults.
        var _constructor: Constructor<LikesResponse>? = this.cachedConstructor
        if (_constructor == null) {
            _constructor =
                LikesResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.cachedConstructor = it }
        }

        return _constructor.newInstance(
            userList,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LikesResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("users")
        // A null userList is still handed to the list adapter rather than skipped, so the "users"
        // name is always written.
        userListAdapter.toJson(writer, value_.userList)
        writer.endObject()
    }
}
