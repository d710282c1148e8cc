/*
 * Converts a JSON object with the keys progress, pregnancy, journeys and facts into a
 * PregnancyStatusDto and back, handing each value to an adapter obtained from the Moshi instance
 * at construction. fromJson collects the fields into locals and records in a bit mask which of the
 * two lists were seen. It then checks the required fields and picks either the plain constructor
 * or the default-argument one. toJson writes all four keys in a fixed order. The only mutable
 * state is the cached reflective constructor, filled on the first read that lacks journeys or
 * facts.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PregnancyStatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PregnancyStatusDto>() {

    /**
     * The order sets the indices selectName returns (0 progress, 1 pregnancy, 2 journeys, 3
     * facts), and the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("progress", "pregnancy",
            "journeys", "facts")

    private val progressAdapter: JsonAdapter<ProgressDto> = moshi.adapter(ProgressDto::class.java,
            emptySet(), "progress")

    private val pregnancyAdapter: JsonAdapter<PregnancyInfoDto> =
            moshi.adapter(PregnancyInfoDto::class.java, emptySet(), "pregnancy")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for a list
     * of JourneyDto rather than of raw objects.
     */
    private val journeysAdapter: JsonAdapter<List<JourneyDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, JourneyDto::class.java), emptySet(),
                    "journeys")

    private val factsAdapter: JsonAdapter<List<FactDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FactDto::class.java), emptySet(), "facts")

    @Volatile
    private var cachedConstructor: Constructor<PregnancyStatusDto>? = null

    override fun toString(): String {
        // Capacity 40 is exactly the result length: 21 for the prefix, 18 for the class name and 1
        // for the closing parenthesis.
        return StringBuilder(40)
                .append("GeneratedJsonAdapter(")
                .append("PregnancyStatusDto")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): PregnancyStatusDto {
        reader.beginObject()
        // All bits start set; clearing bit 2 or bit 3 records that journeys or facts was read, and
        // a bit still set means that parameter takes its default.
        var mask0 = -1
        var progress: ProgressDto? = null
        var pregnancy: PregnancyInfoDto? = null
        var journeys: List<JourneyDto>? = null
        var facts: List<FactDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are dropped together with their values, so extra fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _value = progressAdapter.fromJson(reader)
                    if (_value == null) {
                        // An explicit JSON null is rejected for every key, including journeys and
                        // facts; only an absent key falls back to a default.
                        throw Util.unexpectedNull("progress",
                                "progress", reader)
                    } else {
                        progress = _value
                    }
                }
                1 -> {
                    val _value = pregnancyAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("pregnancy",
                                "pregnancy", reader)
                    } else {
                        pregnancy = _value
                    }
                }
                2 -> {
                    val _value = journeysAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("journeys",
                                "journeys", reader)
                    } else {
                        journeys = _value
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    val _value = factsAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("facts",
                                "facts", reader)
                    } else {
                        facts = _value
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 2 and 3 cleared, meaning both lists were present, so the plain
        // constructor is used and the casts cannot meet null.
        return if (mask0 == -13) {
            if (progress == null) {
                throw Util.missingProperty("progress",
                        "progress", reader)
            }
            if (pregnancy == null) {
                throw Util.missingProperty("pregnancy",
                        "pregnancy", reader)
            }
            PregnancyStatusDto(progress, pregnancy, journeys as List<JourneyDto>, facts as List<FactDto>)
        } else {
            // Otherwise Kotlin's default-argument constructor is used, taking the mask as an Int
            // plus a marker; parameters whose bit is still set get their declared defaults.
            // Example: only facts present gives mask -9, so journeys is defaulted.
            val localConstructor: Constructor<PregnancyStatusDto>? = this.cachedConstructor
                    ?: PregnancyStatusDto::class.java.getDeclaredConstructor(ProgressDto::class.java,
                    PregnancyInfoDto::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.cachedConstructor = it
            }
            // progress and pregnancy have no mask bits, so they are required on both paths and a
            // missing one throws.
            if (progress == null) {
                throw Util.missingProperty("progress",
                        "progress", reader)
            }
            if (pregnancy == null) {
                throw Util.missingProperty("pregnancy",
                        "pregnancy", reader)
            }
            // Absent lists are passed as null here and replaced by their defaults because their
            // mask bits remain set.
            localConstructor!!.newInstance(progress,
                    pregnancy,
                    journeys,
                    facts,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PregnancyStatusDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("progress")
        progressAdapter.toJson(writer, value_.progress)
        writer.name("pregnancy")
        pregnancyAdapter.toJson(writer, value_.pregnancy)
        writer.name("journeys")
        journeysAdapter.toJson(writer, value_.journeys)
        writer.name("facts")
        factsAdapter.toJson(writer, value_.facts)
        writer.endObject()
    }
}
