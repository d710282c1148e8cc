/*
 * Converts MedicineList to and from a JSON object whose only recognised key, "medicines", holds an
 * array that a Moshi-supplied adapter decodes into Medicine values. Other keys are skipped. A null
 * value throws at once, and an absent key throws once the object has been read.
 */
package com.dallenia.medicines.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MedicineListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MedicineList>() {
    private val options = JsonReader.Options.of("medicines")
    private val medicinesAdapter =
        moshi.adapter<List<Medicine>>(
            Types.newParameterizedType(List::class.java, Medicine::class.java),
            emptySet(), "medicines")

    override fun fromJson(reader: JsonReader): MedicineList {

        var medicines: List<Medicine>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "medicines" appears twice, the array read last is kept.
                0 -> medicines = medicinesAdapter.fromJson(reader)
                        ?: throw unexpectedNull("medicines",
                            "medicines", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the variable is still null and missingProperty is thrown; {"medicines":[]} gives
        // a list with zero medicines.
        return MedicineList(
            medicines ?: throw missingProperty("medicines", "medicines", reader)
        )
    }

    /**
     * A null MedicineList throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MedicineList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medicines")
        medicinesAdapter.toJson(writer, value_.medicines)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("MedicineList")
            append(')')
        }
    }
}
