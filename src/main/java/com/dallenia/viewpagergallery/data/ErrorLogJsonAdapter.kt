/*
 * Converts JSON objects with the keys "type", "meta", "userId" and "client" to ErrorLog and back
 * using Moshi. fromJson reads each known key through a delegate adapter and clears one mask bit
 * per key seen. A full mask calls the ErrorLog constructor directly; otherwise the synthetic
 * defaults constructor is called by reflection and cached in a volatile field. toJson writes all
 * four keys in a fixed order.
 */
package com.dallenia.viewpagergallery.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ErrorLogJsonAdapter that converts the Json into ErrorLog class object internally
 */
class ErrorLogJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorLog>() {
    /**
     * selectName returns 0 to 3 in this order, and the when branches below match it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "meta", "userId", "client")
    /**
     * One nullable String adapter reads type, meta and client.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * The boxed Int type lets a JSON null userId become null instead of failing.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "userId"
        )

    @Volatile
    private var constructorCache: Constructor<ErrorLog>? = null
    override fun fromJson(reader: JsonReader): ErrorLog {
        var type: String? = null
        var meta: String? = null
        var userId: Int? = null
        var client: String? = null
        // Bits 0 to 3 stand for type, meta, userId and client and are cleared as each key is read.
        // None of the four keys throws on null here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is dropped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    meta = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    userId = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    client = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four bits were cleared. JSON holding only "type" and "client"
        // leaves mask0 at 0xfffffff6, so meta and userId take their defaults through the
        // reflective path.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ErrorLog(type, meta, userId, client)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ErrorLog> = this.constructorCache
                ?: ErrorLog::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // The mask and the null marker fill the extra parameters of the synthetic constructor.
            // The mask's set bits tell it which arguments to replace with defaults.
            localConstructor.newInstance(
                type,
                meta,
                userId,
                client,
                mask0, null
            )
        }
    }

    /**
     * A null value throws. Use nullSafe() to write nullable ErrorLog values.
     */
    override fun toJson(writer: JsonWriter, value: ErrorLog?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("meta")
        stringAdapter.toJson(writer, value.meta)
        writer.name("userId")
        integerAdapter.toJson(writer, value.userId)
        writer.name("client")
        stringAdapter.toJson(writer, value.client)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(")
            append("ErrorLog")
            append(')')
        }
    }
}
