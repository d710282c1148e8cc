/*
 * Reads and writes BabyProfileDto as a JSON object with the keys pregnancy and baby. pregnancy may
 * be null or absent and is passed on as null. baby must not be JSON null, and reading it clears
 * bit 1 of mask0. fromJson calls the plain constructor only when baby was read; otherwise the
 * cached defaults constructor supplies an empty list.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class BabyProfileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BabyProfileDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pregnancy", "baby")

    private val pregnancyProfileAdapter: JsonAdapter<PregnancyProfileDto?> =
        moshi.adapter(
            PregnancyProfileDto::class.java, emptySet(),
            "pregnancy"
        )

    /**
     * Built for a parameterized list type, so each element is handled by the BornChildDto adapter.
     */
    private val bornChildListAdapter: JsonAdapter<List<BornChildDto>> =
        moshi.adapter(
            newParameterizedType(
                MutableList::class.java,
                BornChildDto::class.java
            ), emptySet(), "baby"
        )

    @Volatile
    private var constructorRef: Constructor<BabyProfileDto>? = null

    override fun fromJson(reader: JsonReader): BabyProfileDto {
        // Cleared bits mark parameters that were read; set bits fall back to defaults.
        var mask0 = -1
        var pregnancy: PregnancyProfileDto? = null
        var baby: List<BornChildDto>? = null
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            // There is no null check and no mask bit: pregnancy has no default, so an absent key
            // and a null value both end as null.
            0 -> pregnancy =
                pregnancyProfileAdapter.fromJson(reader)
            1 -> {
                baby = bornChildListAdapter.fromJson(reader)
                if (baby == null) {
                    throw unexpectedNull(
                        "baby", "baby", reader
                    )
                }
                // This is set only after the null check, so a cleared bit guarantees that baby is
                // non-null.
                mask0 = 0xfffffffd.toInt()
            }
        }
        reader.endObject()
        // 2.inv() equals 0xfffffffd, the value left after baby was read, which is what makes the
        // cast below hold.
        return if (mask0 == 2.inv()) {
            BabyProfileDto(
                pregnancy = pregnancy, baby = baby as List<BornChildDto>
            )
        } else {
            val localConstructor: Constructor<BabyProfileDto> = this.constructorRef
                ?: BabyProfileDto::class.java.getDeclaredConstructor(
                    PregnancyProfileDto::class.java, MutableList::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // With {"pregnancy":null}, mask0 stays -1 and bit 1 stays set, so the constructor
            // replaces the null baby with its default empty list.
            localConstructor.newInstance(pregnancy, baby, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BabyProfileDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pregnancy")
        pregnancyProfileAdapter.toJson(writer, value_.pregnancy)
        writer.name("baby")
        // baby is always written, and an empty list comes out as [].
        bornChildListAdapter.toJson(writer, value_.baby)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(36).append("GeneratedJsonAdapter(")
            .append("BabyProfileDto")
            .append(')')
            .toString()
    }
}
