/*
 * Converts WeeklyInsightDto to and from a JSON object whose snake_case keys are matched by their
 * position in a fixed options table. fromJson reads keys in any order into nullable locals. It
 * hands each value to a child adapter that was obtained from the Moshi instance at construction. A
 * bitmask records which of three optional fields appeared. After the object closes, required
 * fields are checked and the instance is built either directly or through a cached reflective
 * constructor that fills absent optional fields with their defaults, while toJson writes all nine
 * keys in a fixed order.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class WeeklyInsightDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeeklyInsightDto>() {
    /**
     * The index of each name here is the case number selectName returns in fromJson, so reordering
     * this list means renumbering every branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("week", "day", "trimester", "baby_message",
            "measurements", "size_insight", "comparisons", "food", "activities")

    /**
     * One adapter serves both week and day; the trailing name passed to the lookup is only the
     * first field it serves.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "week")

    private val trimesterAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "trimester")

    /**
     * Reused for both baby_message and size_insight, which, unlike the other fields, accept a JSON
     * null without throwing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "babyMessage")

    private val measurementsAdapter: JsonAdapter<MeasurementsDto> =
            moshi.adapter(MeasurementsDto::class.java, emptySet(), "measurements")

    private val comparisonsAdapter: JsonAdapter<List<ComparisonDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ComparisonDto::class.java),
            emptySet(), "comparisons")

    /**
     * One adapter serves both food and activities.
     */
    private val guidanceGroupAdapter: JsonAdapter<GuidanceGroupDto> =
            moshi.adapter(GuidanceGroupDto::class.java, emptySet(), "food")

    /**
     * Reflective handle to the constructor variant that takes a defaults mask; it is looked up on
     * first need and then reused. Volatile makes the stored value visible to other threads, and
     * concurrent first calls may each look it up and store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<WeeklyInsightDto>? = null

    /**
     * Capacity 38 is the exact length of the result: 21 characters of prefix, 16 of the class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("WeeklyInsightDto").append(')')
    }

    override fun fromJson(reader: JsonReader): WeeklyInsightDto {
        var week: Int? = null
        var day: Int? = null
        var trimester: String? = null
        var babyMessage: String? = null
        var measurements: MeasurementsDto? = null
        var sizeInsight: String? = null
        var comparisons: List<ComparisonDto>? = null
        var food: GuidanceGroupDto? = null
        var activities: GuidanceGroupDto? = null
        // Starts with every bit set; bit n is cleared when the field at constructor parameter
        // position n is read, and only positions 3, 5 and 6 are tracked.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the name is not in options; the name has not been
                    // consumed yet, so it is skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required fields reject an explicit JSON null here, before the missing-field
                    // checks after the loop.
                    week = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("week", "week",
                            reader)
                }
                1 -> {
                    day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day",
                            reader)
                }
                2 -> {
                    trimester = trimesterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trimester",
                            "trimester", reader)
                }
                3 -> {
                    // An explicit null is accepted and still clears the bit, so null is passed to
                    // the constructor instead of the default.
                    babyMessage = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    measurements = measurementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "measurements", "measurements", reader)
                }
                5 -> {
                    sizeInsight = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    comparisons = comparisonsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "comparisons", "comparisons", reader)
                    // The bit is cleared only after the null check passed, so a cleared bit means
                    // comparisons holds a non-null list.
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    food = guidanceGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("food",
                            "food", reader)
                }
                8 -> {
                    activities = guidanceGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "activities", "activities", reader)
                }
            }
        }
        reader.endObject()
        // 0xffffff97 is -1 with bits 3, 5 and 6 (0x08, 0x20, 0x40) cleared, meaning all three
        // optional fields appeared. Example: if only size_insight is absent, the mask is
        // 0xffffffb7 and the else branch runs.
        if (mask == 0xffffff97.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return WeeklyInsightDto(
                week = week ?: throw Util.missingProperty("week", "week", reader),
                day = day ?: throw Util.missingProperty("day", "day", reader),
                trimester = trimester ?: throw Util.missingProperty("trimester", "trimester", reader),
                babyMessage = babyMessage,
                measurements = measurements ?: throw Util.missingProperty("measurements", "measurements", reader),
                sizeInsight = sizeInsight,
                comparisons = comparisons as List<ComparisonDto>,
                food = food ?: throw Util.missingProperty("food", "food", reader),
                activities = activities ?: throw Util.missingProperty("activities", "activities", reader)
            )
        } else {
            // The extra Int and marker parameters match Kotlin's synthetic defaults constructor.
            // Each bit still set in mask makes it use that parameter's default, so absent optional
            // fields get their declared defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: WeeklyInsightDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, MeasurementsDto::class.java, String::class.java,
                List::class.java, GuidanceGroupDto::class.java, GuidanceGroupDto::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Required fields are checked before the call, so a missing one throws missingProperty
            // naming the first absent field in parameter order.
            return localConstructor.newInstance(
                week ?: throw Util.missingProperty("week", "week", reader),
                day ?: throw Util.missingProperty("day", "day", reader),
                trimester ?: throw Util.missingProperty("trimester", "trimester", reader),
                babyMessage,
                measurements ?: throw Util.missingProperty("measurements", "measurements", reader),
                sizeInsight,
                comparisons,
                food ?: throw Util.missingProperty("food", "food", reader),
                activities ?: throw Util.missingProperty("activities", "activities", reader),
                mask,
                null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null; nullSafe() wraps this adapter for
     * nullable use.
     */
    override fun toJson(writer: JsonWriter, value_: WeeklyInsightDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, in the same key order as options, whether or not it holds a
        // default.
        writer.beginObject()
        writer.name("week")
        intAdapter.toJson(writer, value_.week)
        writer.name("day")
        intAdapter.toJson(writer, value_.day)
        writer.name("trimester")
        trimesterAdapter.toJson(writer, value_.trimester)
        writer.name("baby_message")
        stringAdapter.toJson(writer, value_.babyMessage)
        writer.name("measurements")
        measurementsAdapter.toJson(writer, value_.measurements)
        writer.name("size_insight")
        stringAdapter.toJson(writer, value_.sizeInsight)
        writer.name("comparisons")
        comparisonsAdapter.toJson(writer, value_.comparisons)
        writer.name("food")
        guidanceGroupAdapter.toJson(writer, value_.food)
        writer.name("activities")
        guidanceGroupAdapter.toJson(writer, value_.activities)
        writer.endObject()
    }
}
