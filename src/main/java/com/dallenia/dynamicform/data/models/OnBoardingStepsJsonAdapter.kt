/*
 * Converts JSON objects with "step" and "data" keys into OnBoardingSteps and back through Moshi,
 * reading the integer and the list with adapters built once per instance. fromJson collects both
 * fields into locals and keeps a bitmask recording whether "step" appeared. If it did, the regular
 * constructor is called. Otherwise the Kotlin default-argument constructor is found by reflection
 * once, cached, and given the mask. toJson writes both keys in a fixed order.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnBoardingStepsJsonAdapter(moshi: Moshi) : JsonAdapter<OnBoardingSteps>() {
    /**
     * Index 0 is "step" and index 1 is "data", matching the when branches below, so reordering
     * these names would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("step", "data")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "step")

    private val formStepsAdapter: JsonAdapter<List<FormStepData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FormStepData::class.java), emptySet(), "data")

    @Volatile
    private var cachedConstructor: Constructor<OnBoardingSteps>? = null

    override fun fromJson(reader: JsonReader): OnBoardingSteps {
        var step: Int? = null
        var data: List<FormStepData>? = null
        // Bit 0 stays set while "step" is absent, so the synthetic constructor applies its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    step = intAdapter.fromJson(reader)
                    // Clears bit 0 even when the value read is an explicit null, so the mask goes
                    // from -1 to -2 and step stays null instead of taking its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    data = formStepsAdapter.fromJson(reader)
                    // An explicit JSON null for "data" fails here at once, while a missing "data"
                    // key is reported only after the loop.
                    if (data == null) throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -2 only when "step" was seen, so no defaults are needed and plain
        // construction avoids reflection.
        return if (mask0 == 0xfffffffe.toInt()) {
            OnBoardingSteps(
                step = step,
                data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            val localConstructor: Constructor<OnBoardingSteps>? = cachedConstructor
            val constructor: Constructor<OnBoardingSteps> = localConstructor ?: OnBoardingSteps::class.java.getDeclaredConstructor(Int::class.javaObjectType
            ,List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { cachedConstructor = it }
            // The mask tells the constructor which parameters to default, and the trailing null
            // fills the marker parameter.
            constructor.newInstance(
                step,
                data ?: throw Util.missingProperty("data_", "data", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OnBoardingSteps?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("step")
        intAdapter.toJson(writer, value_.step)
        writer.name("data")
        formStepsAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OnBoardingSteps").append(')')
    }
}
