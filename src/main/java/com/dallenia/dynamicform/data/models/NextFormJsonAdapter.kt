package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * JSON adapter for [NextForm] objects to enable JSON deserialization and serialization
 * using Moshi. This class facilitates the conversion of JSON data to [NextForm] objects
 * and vice versa.
 *
 * @param moshi A [Moshi] instance used for JSON processing.
 */
internal class NextFormJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NextForm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("req_api")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reqApi")

    @Volatile
    private var constructorCache: Constructor<NextForm>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("NextForm").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NextForm {
        var reqApi: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reqApi = stringAdapter.fromJson(reader)
                    // Assigning the fixed value equals clearing bit 0, because reqApi is the only
                    // parameter.
                    mask0 = 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When req_api is present the direct constructor runs, even if its value is JSON null.
        // When it is absent, mask0 stays -1 and the defaults constructor supplies reqApi.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            NextForm(
                reqApi = reqApi
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NextForm> = this.constructorCache
                ?: NextForm::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorCache = it }
            // Arguments follow the declared parameter list: value, mask, then null for the marker.
            localConstructor.newInstance(
                reqApi,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: NextForm?) {
        // Only non-null values are written. Wrap with nullSafe() for nullable ones.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("req_api")
        stringAdapter.toJson(writer, value_.reqApi)
        writer.endObject()
    }
}
