/*
 * Converts Rewards to and from JSON with Moshi, matching fifteen snake_case keys to constructor
 * parameters. fromJson gathers each key's value into locals and skips keys it does not know. It
 * then builds the object directly when designation_type was present; otherwise it uses Kotlin's
 * synthetic default-argument constructor, found by reflection and cached. A bit mask records
 * whether the defaulted parameter was supplied, and toJson writes the fields under the same keys
 * in a fixed order.
 */
package com.dallenia.utils.network

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RewardsJsonAdapter(moshi: Moshi) : JsonAdapter<Rewards>()
{

    /**
     * The key order sets the indices that selectName returns, so it must stay aligned with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active_points","designation","designation_color_code","designation_text_color_code","designation_type","ribbon","level","level_image","level_name","next_level","next_level_image","next_level_name","points_to_reach_next","total_points","expiring_points")

    /**
     * Marked volatile so that a constructor looked up by one thread is visible to others.
     * Concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<Rewards>? = null

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "activePoints")

    /**
     * Requested for the primitive int type and used only for designationType, which is non-null in
     * Rewards.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "designationType")

    /**
     * Uses the boxed Integer type so that level and nextLevel can carry null.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

    override fun fromJson(reader: JsonReader): Rewards {
        var activePoints: String? = null
        var designation: String? = null
        var designationColorCode: String? = null
        var designationTextColorCode: String? = null
        // Starts at 0, but when the key is absent this value is not what ends up in the object;
        // the mask makes the synthetic constructor apply the Rewards default instead.
        var designationType: Int? = 0
        var ribbon: String? = null
        var level: Int? = null
        var levelImage: String? = null
        var levelName: String? = null
        var nextLevel: Int? = null
        var nextLevelImage: String? = null
        var nextLevelName: String? = null
        var pointsToReachNext: String? = null
        var totalPoints: String? = null
        var expiringPoints: String? = null

        // All bits set means every defaulted parameter still takes its default. Only bit 4 (value
        // 16), which matches designationType at parameter index 4, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns an index into options, or -1 for a key that is not listed.
            when (reader.selectName(options)) {
                0 -> activePoints = stringAdapter.fromJson(reader)
                1 -> designation = stringAdapter.fromJson(reader)
                2 -> designationColorCode = stringAdapter.fromJson(reader)
                3 -> designationTextColorCode = stringAdapter.fromJson(reader)
                4 ->{
                    designationType = intAdapter.fromJson(reader)
                    // A null result for designation_type is rejected, because Rewards cannot hold
                    // null in that field.
                    if (designationType == null) {
                        throw Util.unexpectedNull("designationType", "designation_type", reader)
                    }
                    // -1 and -17 clears bit 4: 0xFFFFFFFF becomes 0xFFFFFFEF, which marks
                    // designationType as supplied.
                    mask0 = mask0 and -17
                }
                5 -> ribbon = stringAdapter.fromJson(reader)
                6 -> level = integerAdapter.fromJson(reader)
                7 -> levelImage = stringAdapter.fromJson(reader)
                8 -> levelName = stringAdapter.fromJson(reader)

                9-> nextLevel  = integerAdapter.fromJson(reader)
                10-> nextLevelImage  = stringAdapter.fromJson(reader)
                11-> nextLevelName  = stringAdapter.fromJson(reader)
                12-> pointsToReachNext  = stringAdapter.fromJson(reader)
                13-> totalPoints  = stringAdapter.fromJson(reader)
                14-> expiringPoints  = stringAdapter.fromJson(reader)



                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -17 only when designation_type was read, so every argument is known and
        // the plain constructor can be used. Otherwise the mask is still -1.
        if (mask0 == -17) {
            return Rewards(
                activePoints = activePoints,
                designation = designation,
                designationColorCode = designationColorCode,
                designationTextColorCode = designationTextColorCode,
                designationType = designationType!!,
                ribbon = ribbon,
                level = level,
                levelImage = levelImage,
                levelName = levelName,
                nextLevel = nextLevel,
                nextLevelImage = nextLevelImage,
                nextLevelName = nextLevelName,
                pointsToReachNext = pointsToReachNext,
                totalPoints = totalPoints,
                expiringPoints = expiringPoints
            )
        }

        // The parameter list is the 15 field types in declaration order, then an int for the
        // default mask and the marker type Kotlin appends to its synthetic constructor. The
        // primitive or boxed choice for each field must match Rewards exactly, or the lookup
        // fails.
        val localConstructor: Constructor<Rewards> = this.constructorCache ?: Rewards::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE,
            String::class.java, Integer::class.java, String::class.java, String::class.java,
            Integer::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java,String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorCache = it }
        // With a mask of -1, the synthetic constructor substitutes the declared default 0 for
        // designationType and ignores the 0 passed here. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            activePoints,
            designation,
            designationColorCode,
            designationTextColorCode,
            designationType,
            ribbon,
            level,
            levelImage,
            levelName,
            nextLevel,
            nextLevelImage,
            nextLevelName,
            pointsToReachNext,
            totalPoints,
            expiringPoints,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Rewards?) {
        // A null Rewards is refused here, so callers need nullSafe() on this adapter to write
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each paired with the adapter of matching
        // nullability used in fromJson.
        writer.beginObject()
        writer.name("active_points")
        stringAdapter.toJson(writer, value_.activePoints)
        writer.name("designation")
        stringAdapter.toJson(writer, value_.designation)
        writer.name("designation_color_code")
        stringAdapter.toJson(writer, value_.designationColorCode)
        writer.name("designation_text_color_code")
        stringAdapter.toJson(writer, value_.designationTextColorCode)
        writer.name("designation_type")
        intAdapter.toJson(writer, value_.designationType)
        writer.name("ribbon")
        stringAdapter.toJson(writer, value_.ribbon)
        writer.name("level")
        integerAdapter.toJson(writer, value_.level)
        writer.name("level_image")
        stringAdapter.toJson(writer, value_.levelImage)
        writer.name("level_name")
        stringAdapter.toJson(writer, value_.levelName)
        writer.name("next_level")
        integerAdapter.toJson(writer, value_.nextLevel)
        writer.name("next_level_image")
        stringAdapter.toJson(writer, value_.nextLevelImage)
        writer.name("next_level_name")
        stringAdapter.toJson(writer, value_.nextLevelName)
        writer.name("points_to_reach_next")
        stringAdapter.toJson(writer, value_.pointsToReachNext)
        writer.name("total_points")
        stringAdapter.toJson(writer, value_.totalPoints)
        writer.name("expiring_points")
        stringAdapter.toJson(writer, value_.expiringPoints)

        writer.endObject()
    }

    /**
     * This label appears when the adapter is printed, for example in logs or error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"Rewards"})"
    }
}
