/*
 * Converts between a JSON object and FormStepData with Moshi, reading eight known keys through
 * per-type delegate adapters and skipping any other key. fromJson clears one bit of an int mask
 * for each key it reads. When all eight keys arrived, it calls the primary constructor directly.
 * Otherwise it passes the mask to the Kotlin defaults constructor, which is found by reflection
 * once and then cached in constructorRef. toJson writes the same eight keys in the same order, so
 * the JSON key "data" round-trips to kidsList.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.utils.network.ParentTownChildInfo
import java.lang.reflect.Constructor

class FormStepDataJsonAdapter(moshi: Moshi) : JsonAdapter<FormStepData>() {
    /**
     * The position of each key here is the index selectName returns, and fromJson's when cases and
     * the bit each clears (1 shl index) depend on this order, so inserting a key in the middle
     * shifts every later case and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "section",
        "label", "error_message", "description", "can_skip", "minimum_selected", "data", "fields"
    )
    /**
     * One nullable String adapter serves section, label, error_message and description, both for
     * reading and writing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "section")
    private val canSkipAdapter: JsonAdapter<CanSkip?> =
        moshi.adapter(CanSkip::class.java, emptySet(), "canSkip")
    /**
     * Backs a primary int parameter, so fromJson checks its result for null and throws rather than
     * passing null on.
     */
    private val minimumSelectedAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "minimumSelected"
    )
    /**
     * Reads and writes the JSON array under the key "data", not a key named after the property.
     */
    private val kidsListAdapter: JsonAdapter<List<ParentTownChildInfo>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            ParentTownChildInfo::class.java
        ), emptySet(), "kidsList"
    )
    private val fieldsAdapter: JsonAdapter<List<FormFields>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            FormFields::class.java
        ), emptySet(), "fields"
    )

    @Volatile
    private var constructorRef: Constructor<FormStepData>? = null
    override fun fromJson(reader: JsonReader): FormStepData {
        // Starts at 0 so the reflective call has a real int to pass when the key is absent; the
        // 0x20 bit is then still set, so the constructor uses FormStepData's default instead.
        var minimumSelected: Int? = 0
        reader.beginObject()
        // All bits start set, and a bit still set at the end means its key never appeared; a
        // repeated key keeps the later value and leaves its bit cleared.
        var mask: Int = -1
        var section: String? = null
        var label: String? = null
        var errorMessage: String? = null
        var description: String? = null
        var canSkip: CanSkip? = null
        var kidsList: List<ParentTownChildInfo>? = null
        var fields: List<FormFields>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value, so the reader stays positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    section = stringAdapter.fromJson(reader)
                    mask = mask and (0x1.inv())
                }

                1 -> {
                    label = stringAdapter.fromJson(reader)
                    mask = mask and (0x2.inv())
                }

                2 -> {
                    errorMessage = stringAdapter.fromJson(reader)
                    mask = mask and (0x4.inv())
                }

                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and (0x8.inv())
                }

                4 -> {
                    canSkip = canSkipAdapter.fromJson(reader)
                    mask = mask and (0x10.inv())
                }

                5 -> {
                    minimumSelected = minimumSelectedAdapter.fromJson(reader)
                    // A present but null minimum_selected fails the whole parse with a
                    // JsonDataException that names both the property and the JSON key.
                    if (minimumSelected == null) {
                        throw Util.unexpectedNull(
                            "minimumSelected",
                            "minimum_selected", reader
                        )
                    }
                    mask = mask and (0x20.inv())
                }

                6 -> {
                    kidsList = kidsListAdapter.fromJson(reader)
                    mask = mask and (0x40.inv())
                }

                7 -> {
                    fields = fieldsAdapter.fromJson(reader)
                    mask = mask and (0x80.inv())
                }
            }
        }
        reader.endObject()
        // Every property with a default value was read, so the primary constructor can be used
        if (mask == -0x100) {
            // minimumSelected!! cannot fail here: reaching this branch means case 5 ran and
            // already rejected null.
            return FormStepData(section, label, errorMessage, description, canSkip, minimumSelected!!, kidsList, fields)
        } else {
            // Example: an object with only section and fields clears 0x1 and 0x80, leaving
            // 0xFFFFFF7E rather than -0x100 (0xFFFFFF00), so this branch runs and the six
            // parameters whose bits are still set take their defaults. The type list must match
            // the synthetic constructor exactly (eight properties, the int mask, then the marker),
            // or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<FormStepData> = this.constructorRef ?: FormStepData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java, String::class.java, CanSkip::class.java, Int::class.javaPrimitiveType, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
            // The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                section,
                label,
                errorMessage,
                description,
                canSkip,
                minimumSelected,
                kidsList,
                fields,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FormStepData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Each value goes through the same delegate used for reading, and the key names and
            // order mirror options.
            writer.beginObject()
            writer.name("section")
            stringAdapter.toJson(writer, value_.section)
            writer.name("label")
            stringAdapter.toJson(writer, value_.label)
            writer.name("error_message")
            // The errorMsg property is written under error_message, and kidsList under data below,
            // matching the keys fromJson reads.
            stringAdapter.toJson(writer, value_.errorMsg)
            writer.name("description")
            stringAdapter.toJson(writer, value_.description)
            writer.name("can_skip")
            canSkipAdapter.toJson(writer, value_.canSkip)
            writer.name("minimum_selected")
            minimumSelectedAdapter.toJson(writer, value_.minimumSelected)
            writer.name("data")
            kidsListAdapter.toJson(writer, value_.kidsList)
            writer.name("fields")
            fieldsAdapter.toJson(writer, value_.fields)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Produces "GeneratedJsonAdapter(FormStepData)"; 34 is only the builder's starting
        // capacity.
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("FormStepData")
            .append(')').toString()
    }
}
