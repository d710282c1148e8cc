/*
 * Converts TrimesterDurationResponse to and from a four-key JSON object. fromJson tracks which
 * keys appeared in a bitmask. When all four were present it calls the primary constructor.
 * Otherwise it calls Kotlin's synthetic defaults constructor by reflection, so missing keys get
 * the data class defaults. That constructor handle is looked up once and cached in constructorRef,
 * and toJson writes the four keys in a fixed order.
 */
package com.dallenia.trackerx.data.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrimesterDurationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrimesterDurationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "days_left", "due_date",
            "is_due_date_editable")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isDueDateEditable")
    /**
     * Volatile, so a handle stored by one thread is visible to others. There is no lock, so
     * threads decoding for the first time at once may each do the lookup and store an equivalent
     * handle.
     */
    @Volatile
    private var constructorRef: Constructor<TrimesterDurationResponse>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TrimesterDurationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TrimesterDurationResponse {
        var result: TrimesterDurationResponse
        var title: String? = null
        var daysLeft: String? = null
        var dueDate: String? = null
        var isDueDateEditable: Boolean? = null
        // A set bit n means parameter n still needs its default. Starting from -1, with all bits
        // set, reading key n clears bit n: "and -2" clears bit 0, -3 bit 1, -5 bit 2 and -9 bit 3.
        // A key holding a JSON null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    daysLeft = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    dueDate = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    isDueDateEditable = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -9}
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with the low four bits cleared, which happens only when every one of
        // the four keys was read.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            result = TrimesterDurationResponse(
                    title,
                    daysLeft,
                    dueDate,
                    isDueDateEditable
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor : Constructor<TrimesterDurationResponse>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor =
                        TrimesterDurationResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The mask tells the constructor which arguments to replace with defaults. For
            // example, JSON with only title and due_date leaves mask0 at 0xfffffffa, with bits 1
            // and 3 set. daysLeft then becomes null and isDueDateEditable false, its declared
            // default, whereas an explicit "is_due_date_editable": null gives null.
            result = localConstructor.newInstance(
                    title,
                    daysLeft,
                    dueDate,
                    isDueDateEditable,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TrimesterDurationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, using the JSON names such as is_due_date_editable
        // rather than the property names.
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("days_left")
        this.stringAdapter.toJson(writer, value_.daysLeft)
        writer.name("due_date")
        this.stringAdapter.toJson(writer, value_.dueDate)
        writer.name("is_due_date_editable")
        this.booleanAdapter.toJson(writer, value_.isDueDateEditable)
        writer.endObject()
    }
}
