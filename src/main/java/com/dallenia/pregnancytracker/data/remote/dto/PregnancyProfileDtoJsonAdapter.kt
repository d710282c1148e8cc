/*
 * Converts PregnancyProfileDto to and from a JSON object with the keys nickname, avatar, due_date,
 * week and day. fromJson reads the keys in any order into nullable locals and skips unknown keys.
 * It clears a mask bit for each field that has a default and was present, and then picks the
 * direct constructor or a cached reflective one. toJson writes all five keys back in a fixed
 * order, with the string adapter shared by nickname and due_date and the integer adapter shared by
 * week and day.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PregnancyProfileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PregnancyProfileDto>() {
    /**
     * Positions 0 to 4 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickname", "avatar", "due_date",
            "week", "day")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "nickname")

    private val avatarAdapter: JsonAdapter<AvatarDto?> =
            moshi.adapter(AvatarDto::class.java, emptySet(), "avatar")

    /**
     * Uses the boxed Int type so that week and day can hold null.
     */
    private val integerAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "pregnancyWeek")

     override fun fromJson(reader: JsonReader): PregnancyProfileDto {
        var nickname: String? = null
        var avatar: AvatarDto? = null
        var dueDate: String? = null
        var pregnancyWeek: Int? = null
        var pregnancyDay: Int? = null
        // Bits cleared on read: 0 for nickname, 3 for week and 4 for day; avatar (bit 1) and
        // due_date (bit 2) have no defaults and never clear a bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nickname = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    avatar = avatarAdapter.fromJson(reader)
                }
                2 -> {
                    // When due_date is absent it stays null and reaches the constructor as null;
                    // no error is raised.
                    dueDate = stringAdapter.fromJson(reader)
                }
                3 -> {
                    pregnancyWeek = integerAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    pregnancyDay = integerAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe6 is all ones minus 1 + 8 + 16, that is bits 0, 3 and 4 cleared; a body with
        // nickname and week but no day leaves 0xfffffff6, so the reflective path runs and day
        // takes its default of null.
        return if (mask == 0xffffffe6.toInt())
        {
            // All parameters with defaults are set, invoke the constructor directly
            PregnancyProfileDto(
                nickname = nickname,
                avatar = avatar,
                dueDate = dueDate,
                pregnancyWeek = pregnancyWeek,
                pregnancyDay = pregnancyDay
            )
        } else {
            // The parameter types mirror the synthetic constructor: boxed Integer for the nullable
            // week and day, then primitive int for the mask, then the marker type, whose argument
            // is null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PregnancyProfileDto> =
                    this.constructorCache
                            ?: PregnancyProfileDto::class.java.getDeclaredConstructor(String::class.java,
                                    AvatarDto::class.java, String::class.java, Int::class.javaObjectType,
                                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            localConstructor.newInstance(
                    nickname,
                    avatar,
                    dueDate,
                    pregnancyWeek,
                    pregnancyDay,
                    mask,
                    null
            )
        }
    }

     /**
      * All five keys are written, including null values, which are passed on to the matching
      * adapter.
      */
     override fun toJson(writer: JsonWriter, value_: PregnancyProfileDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)

        writer.name("avatar")
        avatarAdapter.toJson(writer, value_.avatar)

        writer.name("due_date")
        stringAdapter.toJson(writer, value_.dueDate)

        writer.name("week")
        integerAdapter.toJson(writer, value_.pregnancyWeek)

        writer.name("day")
        integerAdapter.toJson(writer, value_.pregnancyDay)

        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length: 21 + 19 + 1 characters.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("PregnancyProfileDto").append(')')
        }
    }

    /**
     * Volatile makes a cached constructor visible to other threads; racing first calls may each
     * store one.
     */
    @Volatile
    private var constructorCache: Constructor<PregnancyProfileDto>? = null
}
