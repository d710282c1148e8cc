/*
 * Converts ProfileMeter to and from a JSON object with keys completed and incomplete_data, using a
 * nullable boxed Int adapter and a List of ProfileInCompleteDataItem adapter. fromJson marks the
 * keys it sees in a bit mask. It uses the plain constructor when both keys appear; otherwise it
 * uses the constructor that applies defaults, looked up once by reflection and cached.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileMeterJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileMeter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("completed", "incomplete_data")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null can be read into
     * completed.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "completed")

    private val listAdapter: JsonAdapter<List<ProfileInCompleteDataItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ProfileInCompleteDataItem::class.java), emptySet(), "incompleteData")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ProfileMeter").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<ProfileMeter>? = null

    override fun fromJson(reader: JsonReader): ProfileMeter {
        var completed: Int? = null
        var incompleteData: List<ProfileInCompleteDataItem>? = null
        // Each property read from the JSON clears its bit in the mask
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    completed = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    incompleteData = listAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -4. If completed is missing, the mask is -1 and not 2, which is
        // -3; bit 1 stays set, so completed takes its default of 0. A JSON null for completed
        // clears the bit and keeps null instead of 0.
        if (mask == -4) {
            return ProfileMeter(
                completed=completed, incompleteData=incompleteData
            )
        }
        // Missing properties get their defaults through the synthetic default-arguments constructor
        val localConstructor: Constructor<ProfileMeter> = constructorRef
            ?: ProfileMeter::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Arguments go in parameter order, followed by the mask and a null marker. The Int and
        // List parameter types in the lookup above must match ProfileMeter's constructor, or
        // getDeclaredConstructor throws NoSuchMethodException.
        return localConstructor.newInstance(completed, incompleteData, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ProfileMeter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completed")
        nullableIntAdapter.toJson(writer, value.completed)
        writer.name("incomplete_data")
        listAdapter.toJson(writer, value.incompleteData)
        writer.endObject()
    }
}
