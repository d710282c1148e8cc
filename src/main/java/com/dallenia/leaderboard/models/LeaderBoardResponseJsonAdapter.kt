/*
 * Converts LeaderBoardResponse to and from JSON with Moshi, passing the list and the MyUser value
 * to adapters that are fetched once from the Moshi instance at construction. fromJson walks the
 * object's keys and matches each one by index against options. It builds the response only after
 * the closing brace, so both fields must have been seen by then. toJson writes the two keys in a
 * fixed order.
 */
package com.dallenia.leaderboard.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LeaderBoardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaderBoardResponse>() {
    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * fromJson: 0 is leaderboards and 1 is my_user.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("leaderboards", "my_user")

    private val leaderboardsAdapter: JsonAdapter<List<Leaderboard>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Leaderboard::class.java), emptySet(),
            "leaderboards")

    private val myUserAdapter: JsonAdapter<MyUser> = moshi.adapter(MyUser::class.java,
        emptySet(), "my_user")

    override fun fromJson(reader: JsonReader): LeaderBoardResponse {
        var leaderboards: List<Leaderboard>? = null
        var my_user: MyUser? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> leaderboards = leaderboardsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("leaderboards", "leaderboards", reader)
                1 -> my_user = myUserAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("my_user", "my_user", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here with a missing-property
        // error, which differs from the explicit-null error raised while reading.
        return LeaderBoardResponse(
            leaderboards = leaderboards ?: throw Util.missingProperty("leaderboards",
                "leaderboards", reader),
            my_user = my_user ?: throw Util.missingProperty("my_user", "my_user",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LeaderBoardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("leaderboards")
        leaderboardsAdapter.toJson(writer, value_.leaderboards)
        writer.name("my_user")
        myUserAdapter.toJson(writer, value_.my_user)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(41)
        .append("GeneratedJsonAdapter(")
        .append("LeaderBoardResponse")
        .append(')')
        .toString()
}
