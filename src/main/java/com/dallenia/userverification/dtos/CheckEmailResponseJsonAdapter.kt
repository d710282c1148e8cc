/*
 * Converts CheckEmailResponse to and from JSON with Moshi, mapping the snake_case keys to the
 * seven properties. fromJson accepts keys in any order, skips unknown ones and records in a
 * bitmask which properties appeared. When all seven appeared, it calls the public constructor
 * directly. Otherwise it passes the mask to a constructor found by reflection, so absent
 * properties take their declared defaults. toJson writes all seven keys in a fixed order.
 */
package com.dallenia.userverification.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckEmailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckEmailResponse>() {
    /**
     * The position of each name here is the case number selectName returns in fromJson, so
     * reordering this list means renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email_count", "count", "is_valid", "is_verified", "tm_status_code", "tm_status_message", "email")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "emailCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tmStatusCode")

    /**
     * Set on the first fromJson call that lacks a property and reused after that. It is volatile
     * so a reference stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<CheckEmailResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CheckEmailResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckEmailResponse {
        var emailCount: Int? = null
        var count: Int? = null
        var isValid: Int? = null
        var isVerified: Int? = null
        var tmStatusCode: String? = null
        var tmStatusMessage: String? = null
        var email: String? = null
        // A cleared bit marks a property that was present in the JSON
        var mask: Int = 0xffffffff.toInt()//-1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key gives -1, and both its name and value are skipped so extra
                    // fields in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    emailCount = nullableIntAdapter.fromJson(reader)
                    // Bit n stands for constructor parameter n, from 0x01 for emailCount up to
                    // 0x40 for email.
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    isValid = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    isVerified = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }

                4 -> {
                    tmStatusCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    tmStatusMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared, meaning every property was seen, even
        // one whose JSON value was null.
        if (mask == 0xffffff80.toInt()) {
            return CheckEmailResponse(emailCount, count, isValid, isVerified, tmStatusCode, tmStatusMessage, email)
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        var constructor: Constructor<CheckEmailResponse>? = constructorRef
        if (constructor == null) {
            // The extra Int parameter takes the mask, and the marker type keeps this constructor
            // distinct from the public seven-argument one.
            constructor = CheckEmailResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // For example, JSON holding only email leaves the mask at 0xffffffbf, so bits 0x01 to 0x20
        // stay set and the first six parameters fall back to their defaults, which are null.
        return constructor.newInstance(emailCount, count, isValid, isVerified, tmStatusCode, tmStatusMessage, email, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CheckEmailResponse?) {
        // A null value throws instead of writing JSON null, and the message points callers to
        // nullSafe() for that case.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("email_count")
        nullableIntAdapter.toJson(writer, value_.emailCount)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("is_valid")
        nullableIntAdapter.toJson(writer, value_.isValid)
        writer.name("is_verified")
        nullableIntAdapter.toJson(writer, value_.isVerified)
        writer.name("tm_status_code")
        nullableStringAdapter.toJson(writer, value_.tmStatusCode)
        writer.name("tm_status_message")
        nullableStringAdapter.toJson(writer, value_.tmStatusMessage)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
