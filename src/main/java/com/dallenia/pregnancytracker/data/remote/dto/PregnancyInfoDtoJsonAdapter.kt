/*
 * Converts PregnancyInfoDto to and from a JSON object with the keys nickname, avatar and
 * baby_message. fromJson reads the keys in any order into local variables and uses a bit mask to
 * record which fields that have defaults were present. It then calls either the plain constructor
 * or a cached reflective one that fills the missing fields with their defaults. toJson writes all
 * three keys in a fixed order, using the same string and avatar adapters.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PregnancyInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PregnancyInfoDto>() {
    /**
     * selectName returns positions in this list: 0 is nickname, 1 is avatar and 2 is baby_message,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickname", "avatar",
            "baby_message")

    /**
     * Shared by nickname and baby_message, both of which are read and written as String?.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "nickname")

    private val avatarAdapter: JsonAdapter<AvatarDto?> =
            moshi.adapter(AvatarDto::class.java, emptySet(), "avatar")

     override fun fromJson(reader: JsonReader): PregnancyInfoDto {
        var nickname: String? = null
        var avatar: AvatarDto? = null
        var babyMessage: String? = null
        // Starts with every bit set, and each clear bit marks a defaulted field that the JSON
        // supplied: bit 0 is nickname and bit 2 is baby_message; bit 1, avatar, is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nickname = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // Avatar clears no bit, so when the key is absent it stays null and is passed
                    // as null.
                    avatar = avatarAdapter.fromJson(reader)
                }
                2 -> {
                    babyMessage = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // In 0xfffffffa only bits 0 and 2 are clear, so this is true only when both nickname and
        // baby_message were read; a body with only nickname leaves the mask at 0xfffffffe, so the
        // else branch runs and baby_message takes its default.
        return if (mask == 0xfffffffa.toInt())
        {
            // All parameters with defaults are set, invoke the constructor directly
            PregnancyInfoDto(
                nickname = nickname,
                avatar = avatar,
                babyMessage = babyMessage
            )
        } else {
            // The synthetic constructor takes the three fields, then the mask, whose set bits
            // select defaults, and then a marker passed as null; it is looked up once and kept in
            // constructorCache.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PregnancyInfoDto> =
                    this.constructorCache
                            ?: PregnancyInfoDto::class.java.getDeclaredConstructor(String::class.java,
                                    AvatarDto::class.java, String::class.java, Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorCache = it
                            }
            localConstructor.newInstance(
                    nickname,
                    avatar,
                    babyMessage,
                    mask,
                    null
            )
        }
    }

    /**
     * Every key is written even when its value is null, and the null is handed to that field's
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: PregnancyInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)

        writer.name("avatar")
        avatarAdapter.toJson(writer, value_.avatar)

        writer.name("baby_message")
        stringAdapter.toJson(writer, value_.babyMessage)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 38 is exactly the 21 + 16 + 1 characters appended.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("PregnancyInfoDto").append(')')
        }
    }

    /**
     * Volatile, so a constructor stored by one thread is visible to the others; concurrent first
     * calls may each look it up and store it.
     */
    @Volatile
    private var constructorCache: Constructor<PregnancyInfoDto>? = null
}
