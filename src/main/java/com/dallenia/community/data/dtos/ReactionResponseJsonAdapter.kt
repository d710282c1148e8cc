/*
 * Converts ReactionResponse to and from a JSON object whose only known key is reactions, passing
 * the value to a UserSelectedReaction adapter. When that key is missing, fromJson builds the
 * object through a cached reflective defaults constructor.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dallenia.community.data.dtos.feed.UserSelectedReaction
import java.lang.reflect.Constructor

class ReactionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReactionResponse>() {
    /**
     * With a single option, selectName returns 0 for reactions and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reactions")
    private val nullableUserSelectedReactionAdapter: JsonAdapter<UserSelectedReaction> =
        moshi.adapter(
            UserSelectedReaction::class.java,
            emptySet(),
            "userSelectedReaction"
        )

    @Volatile
    private var constructorCache: Constructor<ReactionResponse>? = null

    override fun fromJson(reader: JsonReader): ReactionResponse {

        reader.beginObject()

        var userSelectedReaction: UserSelectedReaction? = null
        // -1 means reactions has not been seen yet; -2 is -1 with bit 0x1 cleared.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Read the user selected reaction.
                    userSelectedReaction = nullableUserSelectedReactionAdapter.fromJson(reader)
                    // Assigned directly because only one bit exists; a repeated key keeps the last
                    // value.
                    mask0 = -2
                }
            }
        }

        reader.endObject()

        // If the key is absent, mask0 stays -1 and the defaults constructor applies the declared
        // null default. An explicit JSON null reaches the same value through the primary
        // constructor.
        return if (mask0 == -2) {
            ReactionResponse(userSelectedReaction = userSelectedReaction)
        } else  {
            val localConstructor: Constructor<ReactionResponse> = constructorCache ?: ReactionResponse::class.java.getDeclaredConstructor(
                UserSelectedReaction::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also {
                    constructorCache = it
                }

            localConstructor.newInstance(userSelectedReaction, mask0, null)
        }
    }

    /**
     * Null input throws; a non-null response always gets the reactions name, with its possibly
     * null value handed to the nested adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ReactionResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("reactions")
        nullableUserSelectedReactionAdapter.toJson(writer, value_.userSelectedReaction)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder(38)
        stringBuilder.append("GeneratedJsonAdapter(").append("ReactionResponse")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
