/*
 * Converts ParentTownPoll objects to and from JSON objects with Moshi, mapping snake_case keys
 * such as poll_id and choice_image_ap onto the Kotlin properties. fromJson reads the keys in any
 * order into local variables and records in a bitmask which ones it saw. If all ten keys were
 * seen, it calls the primary constructor directly. Otherwise it calls, through reflection, the
 * constructor that takes the mask, so that missing properties get their declared defaults. toJson
 * always writes all ten keys in a fixed order.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ParentTownPollJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParentTownPoll>() {
    /**
     * The order of these names sets the indices 0 to 9 that selectName returns, and each index
     * uses bit 1 shl index in mask0, so reordering this list breaks both the when branches and the
     * mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "poll_id", "created_at", "user_choice", "choice_id", "message", "votes",
            "choice_image_ap", "percentage", "image")

    /**
     * One adapter serves all five Int properties, and one Double adapter serves both Double
     * properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "created_at")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "choiceImageAp")

    /**
     * The reflective constructor lookup runs at most once per adapter once this is set, and the
     * field is volatile so other threads see the stored value.
     */
    @Volatile
    private var constructorCache: Constructor<ParentTownPoll>? = null

    override fun fromJson(reader: JsonReader): ParentTownPoll {
        // Non-null properties start at 0 or 0.0 rather than null. On the reflective path a missing
        // value is still passed to newInstance, and a null there could not be unboxed into the
        // primitive parameter.
        var result: Int? = 0
        var pollId: Int? = 0
        var userChoice: Int? = 0
        var choiceId: Int? = 0
        var votes: Int? = 0
        var choiceImageAp: Double? = 0.0
        var percentage: Double? = 0.0
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        var created_at: String? = null
        var message: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is not listed in options returns -1, and the loop skips both its name and
            // its value.
            when (reader.selectName(options)) {
                0 -> {
                    result = intAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property fails here with the JSON key
                    // and the property name, rather than being treated as a missing key.
                    if (result == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pollId = intAdapter.fromJson(reader)
                    if (pollId == null) {
                        throw unexpectedNull("pollId", "poll_id", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // String properties accept JSON null and still clear their bit, so an explicit
                    // null overrides any constructor default.
                    created_at = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    userChoice = intAdapter.fromJson(reader)
                    if (userChoice == null) {
                        throw unexpectedNull("userChoice", "user_choice", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    choiceId = intAdapter.fromJson(reader)
                    if (choiceId == null) {
                        throw unexpectedNull("choiceId", "choice_id", reader)
                    }
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    votes = intAdapter.fromJson(reader)
                    if (votes == null) {
                        throw unexpectedNull("votes", "votes", reader)
                    }
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    choiceImageAp = doubleAdapter.fromJson(reader)
                    if (choiceImageAp == null) {
                        throw unexpectedNull("choiceImageAp", "choice_image_ap", reader)
                    }
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    percentage = doubleAdapter.fromJson(reader)
                    if (percentage == null) {
                        throw unexpectedNull("percentage", "percentage", reader)
                    }
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    image = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value -1024 is -1 with the low ten bits cleared, meaning every key appeared. If
        // "image" is missing, bit 512 stays set, mask0 is -512, and control goes to the reflective
        // constructor.
        if (mask0 == -1024) {
            return ParentTownPoll(
                    id = result!!,
                    pollId = pollId!!,
                    created_at = created_at,
                    userChoice = userChoice!!,
                    choiceId = choiceId!!,
                    message = message,
                    votes = votes!!,
                    choiceImageAp = choiceImageAp!!,
                    percentage = percentage!!,
                    image = image
                    )
        } else {
            // Some properties were missing: use the default-arguments constructor
            val localConstructor: Constructor<ParentTownPoll>? = constructorCache
            // The parameter list is the ten property types in declaration order, then the Int
            // mask, then the marker type. It must match ParentTownPoll's constructor exactly, or
            // getDeclaredConstructor throws.
            val constructor: Constructor<ParentTownPoll> = localConstructor ?:
                    ParentTownPoll::class.java.getDeclaredConstructor(
                            Int::class.java, Int::class.java, String::class.java,
                            Int::class.java, Int::class.java, String::class.java,
                            Int::class.java, Double::class.java, Double::class.java,
                            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorCache = it }
            // A set bit in mask0 tells the constructor to ignore the passed value and use the
            // property's default. The trailing null fills the marker parameter.
            return constructor.newInstance(
                    result,
                    pollId,
                    created_at,
                    userChoice,
                    choiceId,
                    message,
                    votes,
                    choiceImageAp,
                    percentage,
                    image,
                    mask0,
                    null
                    )
        }
    }

    /**
     * Non-null fields go through the same shared adapters. Null strings are handed to
     * stringAdapter as they are.
     */
    override fun toJson(writer: JsonWriter, value_: ParentTownPoll?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("poll_id")
        intAdapter.toJson(writer, value_.pollId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.created_at)
        writer.name("user_choice")
        intAdapter.toJson(writer, value_.userChoice)
        writer.name("choice_id")
        intAdapter.toJson(writer, value_.choiceId)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("votes")
        intAdapter.toJson(writer, value_.votes)
        writer.name("choice_image_ap")
        doubleAdapter.toJson(writer, value_.choiceImageAp)
        writer.name("percentage")
        doubleAdapter.toJson(writer, value_.percentage)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is 36, the exact length of the result: 21 characters of prefix, 14 for the
        // class name and 1 for the closing parenthesis.
        val builder = StringBuilder(36)
        builder.append("GeneratedJsonAdapter(").append("ParentTownPoll").append(')')
        return builder.toString()
    }
}
