/*
 * Converts BlockedUsersResponse to and from a JSON object whose only recognised key is users,
 * decoded by a List<ParentTownUser> adapter built from a parameterized type. A one-bit mask
 * records whether users appeared. If it did, the primary constructor is called; otherwise a cached
 * reflective default-argument constructor gives userList its default.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for generating [BlockedUsersResponse].
 */
internal class BlockedUsersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BlockedUsersResponse>() {
    private val options = JsonReader.Options.of("users")

    private val userListAdapter = moshi.adapter<List<ParentTownUser>>(Types.newParameterizedType(List::class.java,
        ParentTownUser::class.java), emptySet(), "userList")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BlockedUsersResponse)"
    }

    @Volatile
    private var constructorCache: Constructor<BlockedUsersResponse>? =
        null

    override fun fromJson(reader: JsonReader): BlockedUsersResponse {
        var userList: List<ParentTownUser>? = null
        // Bit 0 stands for userList, the only constructor parameter; reading the users key clears
        // it even when the value is null.
        var mask = -1

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userList = userListAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // This holds only when users was present; a body such as {} keeps mask at -1, so the else
        // branch leaves userList at its default of null.
        if (mask == 0xfffffffe.toInt()) {
            return BlockedUsersResponse(userList)
        } else {
            val localConstructor: Constructor<BlockedUsersResponse> =
                constructorCache ?: BlockedUsersResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorCache = it }
            return localConstructor.newInstance(userList, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BlockedUsersResponse?) {
        // A null value is rejected here instead of being written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("users")
        userListAdapter.toJson(writer, value.userList)
        writer.endObject()
    }
}
