/*
 * Converts CheckMobileResponse to and from a JSON object with six keys: four are read and written
 * as integers and two as strings. While reading, a bit mask records which keys were seen. If all
 * six appeared, the primary constructor is called. Otherwise the Kotlin defaults constructor is
 * called through reflection, so absent properties take their declared defaults. That reflected
 * constructor is looked up on first need and cached in a volatile field shared by every later
 * call.
 */
package com.dallenia.userverification.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CheckMobileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckMobileResponse>() {
    /**
     * Index order here fixes the branch numbers in fromJson: selectName returns 0 for "count"
     * through 5 for "tm_status_message", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "is_valid", "is_verified", "is_match", "tm_status_code", "tm_status_message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tmStatusCode")

    /**
     * Volatile so a constructor cached by one thread is seen by others. Two racing threads may
     * each look it up and store it, but both store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CheckMobileResponse>? = null

    override fun fromJson(reader: JsonReader): CheckMobileResponse {
        var count: Int? = null
        var isValid: Int? = null
        var is_verified: Int? = null
        var isMatch: Int? = null
        var tm_status_code: String? = null
        var tm_status_msg: String? = null
        // Starts with every bit set, and each key read clears its own bit (1, 2, 4, 8, 16 or 32),
        // so a bit still set marks a key that never appeared. A key present with a JSON null still
        // clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = intAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    isValid = intAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    is_verified = intAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    isMatch = intAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    tm_status_code = stringAdapter.fromJson(reader)
                    mask = mask and  16.inv()
                }
                5 -> {
                    tm_status_msg = stringAdapter.fromJson(reader)
                    mask = mask and  32.inv()
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and then its
                    // value are skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six properties present: use the primary constructor, otherwise fall back to the defaults constructor
        if (mask == 0xFFFFFFC0.toInt()) {
            return CheckMobileResponse(
                    count = count,
                    isValid = isValid,
                    isVerified = is_verified,
                    isMatch = isMatch,
                    tmStatusCode = tm_status_code,
                    tmStatusMessage = tm_status_msg
            )
        } else {
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // The parameters are the six properties, an int mask and the marker type, which is
                // the shape Kotlin gives its defaults constructor. A set mask bit makes it use the
                // default for that position, so in the example above the last four properties get
                // defaults.
                constructorRef = CheckMobileResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(count,
                    isValid,
                    is_verified,
                    isMatch,
                    tm_status_code,
                    tm_status_msg,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CheckMobileResponse?) {
        if (value_ == null) {
            // Thrown before anything is written, so the writer is left unchanged.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Keys are written in one fixed order, using the same names fromJson matches.
            writer.name("count")
            intAdapter.toJson(writer, value_.count)
            writer.name("is_valid")
            intAdapter.toJson(writer, value_.isValid)
            writer.name("is_verified")
            intAdapter.toJson(writer, value_.isVerified)
            writer.name("is_match")
            intAdapter.toJson(writer, value_.isMatch)
            writer.name("tm_status_code")
            stringAdapter.toJson(writer, value_.tmStatusCode)
            writer.name("tm_status_message")
            stringAdapter.toJson(writer, value_.tmStatusMessage)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Returned when the adapter is printed, naming the type it handles.
        return "GeneratedJsonAdapter(CheckMobileResponse)"
    }
}
