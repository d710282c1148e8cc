/*
 * Converts FieldChangeResponse to and from a JSON object with one "fields" key holding an array of
 * FormFields. fromJson reads that key when present and tracks with a one-bit mask whether it was
 * seen. From that mask it chooses between the primary constructor and the cached Kotlin
 * default-argument constructor. toJson writes the list under the same key.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE WARNING
 * @suppress
 */
@Suppress(
  "DEPRECATION",
  "UNUSED_ANONYMOUS_PARAMETER",
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
  "USELESS_CAST",
  "REDUNDANT_PROJECTION",
  "LocalVariableName"
)
class FieldChangeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FieldChangeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fields")

    private val fieldsAdapter: JsonAdapter<List<FormFields>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FormFields::class.java),
            emptySet(), "fields")

    /**
     * Filled the first time an object lacks "fields", then reused; volatile so other threads see
     * the stored reference.
     */
    @Volatile
    private var constructorCache: Constructor<FieldChangeResponse>? = null

    override fun fromJson(reader: JsonReader): FieldChangeResponse {
        var fields: List<FormFields>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike the FbPageListResponse adapter, there is no null check here, so
                    // whatever the list adapter returns for a JSON null is stored as is.
                    fields = fieldsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -2 means the key appeared, even with a null value; if it was absent, mask0 stays -1 and
        // the default-argument constructor applies the null default.
        if (mask0 == -2) {
            return FieldChangeResponse(fields)
        } else {
            val localConstructor: Constructor<FieldChangeResponse> = this.constructorCache ?: FieldChangeResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            return localConstructor.newInstance(
                fields,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FieldChangeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        fieldsAdapter.toJson(writer, value.fields)
        writer.endObject()
    }

    /**
     * 41 is the length of "GeneratedJsonAdapter(FieldChangeResponse)".
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("FieldChangeResponse").append(')') }
}
