/*
 * Reads and writes Leaderboard JSON with Moshi, sharing one nullable String adapter across the
 * eight text fields and using one int adapter for is_user_blocked. fromJson collects values into
 * locals and records in mask0 whether is_user_blocked was seen. It then either calls the
 * constructor directly or calls Kotlin's synthetic defaults constructor by reflection, so that the
 * declared default of 0 applies. After first use, the reflected constructor is cached in a
 * volatile field.
 */
package com.dallenia.leaderboard.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LeaderboardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Leaderboard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("designation_color_code",
        "designation_text_color_code", "fullname", "id", "image", "level_image", "rank",
        "total_points", "is_user_blocked")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "designationColorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "isUserBlocked")

    /**
     * fromJson fills this lazily; two threads racing may each look it up, but both store an
     * equivalent constructor.
     */
    @Volatile
    private var constructor: Constructor<Leaderboard>? = null

    override fun fromJson(reader: JsonReader): Leaderboard {
        var designationColorCode: String? = null
        var designationTextColorCode: String? = null
        var fullname: String? = null
        var id: String? = null
        var image: String? = null
        var levelImage: String? = null
        var rank: String? = null
        var totalPoints: String? = null
        // Starts at 0, not null, because when the key is absent this value is still passed to the
        // reflective constructor's primitive int slot, where null could not be unboxed.
        var isUserBlocked: Int? = 0
        // Bit 8 (value 256) stands for the ninth parameter, isUserBlocked; a set bit tells the
        // defaults constructor to use the declared default. All bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order; string fields whose keys are absent stay null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> designationColorCode = stringAdapter.fromJson(reader)
                1 -> designationTextColorCode = stringAdapter.fromJson(reader)
                2 -> fullname = stringAdapter.fromJson(reader)
                3 -> id = stringAdapter.fromJson(reader)
                4 -> image = stringAdapter.fromJson(reader)
                5 -> levelImage = stringAdapter.fromJson(reader)
                6 -> rank = stringAdapter.fromJson(reader)
                7 -> totalPoints = stringAdapter.fromJson(reader)
                8 -> {
                    isUserBlocked = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isUserBlocked", "is_user_blocked",
                                reader)
                    // Clear the bit of the defaulted isUserBlocked parameter
                    mask0 = mask0 and 256.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 8 cleared is -257, so this branch runs only when is_user_blocked was read.
        // For example, an object without that key keeps mask0 at -1 and takes the reflective path.
        if (mask0 == -257) {
            // All parameters with defaults are set, invoke the constructor directly
            return Leaderboard(
                designationColorCode = designationColorCode,
                designationTextColorCode = designationTextColorCode,
                fullname = fullname,
                id = id,
                image = image,
                levelImage = levelImage,
                rank = rank,
                totalPoints = totalPoints,
                isUserBlocked = isUserBlocked!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, cached after the first lookup
            val localConstructor: Constructor<Leaderboard> = this.constructor ?:
                Leaderboard::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructor = it }
            // The arguments are the nine field values, then mask0 so that defaults fill the set
            // bits, then null for the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                designationColorCode,
                designationTextColorCode,
                fullname,
                id,
                image,
                levelImage,
                rank,
                totalPoints,
                isUserBlocked,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Leaderboard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nulls included; whether null strings appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("designation_color_code")
        stringAdapter.toJson(writer, value_.designationColorCode)
        writer.name("designation_text_color_code")
        stringAdapter.toJson(writer, value_.designationTextColorCode)
        writer.name("fullname")
        stringAdapter.toJson(writer, value_.fullname)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("level_image")
        stringAdapter.toJson(writer, value_.levelImage)
        writer.name("rank")
        stringAdapter.toJson(writer, value_.rank)
        writer.name("total_points")
        stringAdapter.toJson(writer, value_.totalPoints)
        writer.name("is_user_blocked")
        intAdapter.toJson(writer, value_.isUserBlocked)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(33)
        .append("GeneratedJsonAdapter(")
        .append("Leaderboard")
        .append(')')
        .toString()
}
