/*
 * Reads and writes ProfileLeaderBoard as a JSON object keyed leaderboard_title, leaderboard_rank
 * and leaderboard_total. fromJson records in a bit mask which keys it saw. When all three appear
 * it calls the normal constructor; otherwise it passes the mask to the constructor that fills in
 * default values, which is found by reflection once and cached in constructorRef.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileLeaderBoardJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileLeaderBoard>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "leaderboard_title",
        "leaderboard_rank",
        "leaderboard_total",
    )

    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "leaderboardTitle")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ProfileLeaderBoard").append(')')
    }

    /**
     * Set lazily on first use. Volatile makes a constructor found on one thread visible to others;
     * two threads on first use may each look it up, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileLeaderBoard>? = null

    override fun fromJson(reader: JsonReader): ProfileLeaderBoard {
        var leaderboardTitle: String? = null
        var leaderboardRank: String? = null
        var leaderboardTotal: String? = null
        // Each property read from the JSON clears its bit in the mask
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    leaderboardTitle = stringNullableAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    leaderboardRank = stringNullableAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    leaderboardTotal = stringNullableAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2 and 4 from -1 leaves -8. If rank is missing, the mask is -1 and not 1
        // and not 4, which is -6, so the constructor below runs and rank takes its default of
        // null. A key present with a JSON null still clears its bit and yields null.
        if (mask == -8) {
            return ProfileLeaderBoard(
                leaderboardTitle=leaderboardTitle,
                leaderboardRank=leaderboardRank,
                leaderboardTotal=leaderboardTotal
            )
        }
        // Missing properties get their defaults through the synthetic default-arguments constructor
        val localConstructor: Constructor<ProfileLeaderBoard> = constructorRef
            ?: ProfileLeaderBoard::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The constructor takes the three values, then the mask, whose set bits mark parameters to
        // replace with defaults, then a marker argument passed as null.
        return localConstructor.newInstance(leaderboardTitle, leaderboardRank, leaderboardTotal, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ProfileLeaderBoard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("leaderboard_title")
        stringNullableAdapter.toJson(writer, value.leaderboardTitle)
        writer.name("leaderboard_rank")
        stringNullableAdapter.toJson(writer, value.leaderboardRank)
        writer.name("leaderboard_total")
        stringNullableAdapter.toJson(writer, value.leaderboardTotal)
        writer.endObject()
    }
}
