/*
 * Turns a JSON object with the keys week, state, milestone, pregnancy_symptoms, baby_development
 * and pregnancy_care into a JourneyDto, and writes a JourneyDto back with the same keys. fromJson
 * reads keys in any order through the options table and hands each value to a per-type adapter
 * that is built once from the Moshi instance. It also records in a bit mask which of the three
 * list keys appeared. If all three appeared, it calls the JourneyDto constructor directly;
 * otherwise it calls a reflected constructor that also takes the mask, and caches that constructor
 * in constructorRef. toJson writes the six keys in a fixed order.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class JourneyDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JourneyDto>() {
    /**
     * The index of each name in this list is the value selectName returns, and it must match the
     * when branches in fromJson: 0 for week up to 5 for pregnancy_care. Reordering the list would
     * send values to the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("week", "state", "milestone", "pregnancy_symptoms", "baby_development",
            "pregnancy_care")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "week")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "state")

    private val milestoneInfoDtoAdapter: JsonAdapter<MilestoneInfoDto> =
        moshi.adapter(MilestoneInfoDto::class.java, emptySet(), "milestone")

    /**
     * One adapter serves all three list fields; the name passed when creating it belongs only to
     * the first of them.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "pregnancySymptoms")

    @Volatile
    private var constructorRef: Constructor<JourneyDto>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("JourneyDto").append(')')
    }

    override fun fromJson(reader: JsonReader): JourneyDto {
        var week: Int? = null
        var state: String? = null
        var milestone: MilestoneInfoDto? = null
        var pregnancySymptoms: List<String>? = null
        var babyDevelopment: List<String>? = null
        var pregnancyCare: List<String>? = null
        // Starts with every bit set; bits 3, 4 and 5 (values 8, 16 and 32) sit at the positions of
        // the three list parameters and are cleared as those keys are read. For example, with only
        // pregnancy_symptoms present the mask becomes 0xfffffff7, which is not 0xffffffc7, so the
        // reflected constructor is used.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is dropped together with its whole value, so extra
                    // fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    // An explicit JSON null for a non-nullable field throws at once, while an
                    // absent key is only caught after the object ends; a repeated key overwrites
                    // the earlier value.
                    if (value == null) throw unexpectedNull("week", "week", reader) else week = value
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) throw unexpectedNull("state", "state", reader) else state =
                        value
                }
                2 -> {
                    val value = milestoneInfoDtoAdapter.fromJson(reader)
                    if (value == null) throw unexpectedNull("milestone", "milestone", reader)
                    else milestone = value
                }
                3 -> {
                    val value = listOfStringAdapter.fromJson(reader)
                    if (value == null) throw unexpectedNull("pregnancySymptoms",
                        "pregnancy_symptoms", reader) else pregnancySymptoms = value
                    mask = mask and 8.inv()
                }
                4 -> {
                    val value = listOfStringAdapter.fromJson(reader)
                    if (value == null) throw unexpectedNull("babyDevelopment", "baby_development",
                        reader) else babyDevelopment = value
                    mask = mask and 16.inv()
                }
                5 -> {
                    val value = listOfStringAdapter.fromJson(reader)
                    if (value == null) throw unexpectedNull("pregnancyCare", "pregnancy_care",
                        reader) else pregnancyCare = value
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // All optional list fields were present: call the primary constructor directly
        if (mask == 0xffffffc7.toInt()) {
            if (week == null) {
                throw missingProperty("week", "week", reader)
            }
            if (state == null) {
                throw missingProperty("state", "state", reader)
            }
            if (milestone == null) {
                throw missingProperty("milestone", "milestone", reader)
            }

            // The casts hold because a matching mask means the loop assigned a non-null value to
            // each list variable.
            return JourneyDto(
                week,
                state,
                milestone,
                pregnancySymptoms as List<String>,
                babyDevelopment as List<String>,
                pregnancyCare as List<String>
            )
        } else {
            // The signature looked up is Kotlin's default-argument constructor: the six
            // properties, then the int mask, then the marker type. Bits still set in the mask tell
            // it which parameters take their declared defaults.
            val localConstructorRef = constructorRef ?: JourneyDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, MilestoneInfoDto::class.java,
                List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // These checks run after the constructor lookup, so a missing required key still
            // causes the reflective lookup first.
            if (week == null) {
                throw missingProperty("week", "week", reader)
            }
            if (state == null) {
                throw missingProperty("state", "state", reader)
            }
            if (milestone == null) {
                throw missingProperty("milestone", "milestone", reader)
            }
            // The trailing null fills the marker parameter; any list variable still null here is
            // one whose mask bit stays set.
            return localConstructorRef.newInstance(
                week,
                state,
                milestone,
                pregnancySymptoms,
                babyDevelopment,
                pregnancyCare,
                mask,
                null
            )

        }
    }

    override fun toJson(writer: JsonWriter, value_: JourneyDto?) {
        if (value_ == null) {
            // Writing a null DTO is refused; callers that want null output use the nullSafe()
            // wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("week")
        intAdapter.toJson(writer, value_.week)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("milestone")
        milestoneInfoDtoAdapter.toJson(writer, value_.milestone)
        writer.name("pregnancy_symptoms")
        listOfStringAdapter.toJson(writer, value_.pregnancySymptoms)
        writer.name("baby_development")
        listOfStringAdapter.toJson(writer, value_.babyDevelopment)
        writer.name("pregnancy_care")
        listOfStringAdapter.toJson(writer, value_.pregnancyCare)
        writer.endObject()
    }
}
