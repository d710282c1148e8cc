/*
 * Converts EmailLoginRequest to and from a JSON object using Moshi's String adapters. fromJson
 * matches each key against a fixed name table and gathers the values into locals. A bitmask
 * records which of the defaulted parameters were present. If all of them were present, the plain
 * constructor is called; otherwise the Kotlin default-argument constructor is found by reflection,
 * cached, and called. toJson writes all seven fields in a fixed order under the same names it
 * reads.
 */
package com.dallenia.loginsignupv2.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class EmailLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EmailLoginRequest>() {

    /**
     * The position of each name here is the index that selectName returns, so this list must stay
     * in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("method",
        "email",
        "phone",
        "password",
        "token",
        "code",
        "inviteCode")

    /**
     * Both adapters come from the same String lookup. It can yield null for a JSON null, so the
     * non-null method field is checked explicitly when it is read.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "method")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * The constructor is looked up only on first use and then reused. Volatile makes a reference
     * cached by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<EmailLoginRequest>? = null

    override fun fromJson(reader: JsonReader): EmailLoginRequest {
        var method: String? = null
        var email: String? = null
        var phone: String? = null
        var password: String? = null
        var token: String? = null
        var code: String? = null
        var inviteCode: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for method throws here at once. A missing method throws only after
                // the whole object has been read. If a key repeats, its last value is kept.
                0 -> method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> phone = nullableStringAdapter.fromJson(reader)
                3 -> password = nullableStringAdapter.fromJson(reader)
                4 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    // The bit index equals the parameter's position. token is parameter 4, so bit
                    // 0x10 is cleared to mark it as supplied; code (5) and inviteCode (6) clear
                    // 0x20 and 0x40.
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    inviteCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // A name outside the table gives -1. The name and its whole value are
                    // discarded so that reading can continue with the next key.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Example: with token, code and inviteCode all present, bits 4, 5 and 6 are cleared and
        // 0xffffffff becomes 0xffffff8f. No defaults are needed, so the ordinary constructor is
        // used.
        return if (mask == 0xffffff8f.toInt()) {
            EmailLoginRequest(method = method ?: throw Util.missingProperty("method", "method", reader),
                email = email,
                phone = phone,
                password = password,
                token = token,
                code = code,
                inviteCode = inviteCode)
        } else {
            // In this branch, each bit still set tells the synthetic constructor to use that
            // parameter's default. For example, with only token present the mask is 0xffffffef, so
            // code and inviteCode fall back to their null defaults.
            val localConstructor = constructorRef ?:
            EmailLoginRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // method is checked before the reflective call. The trailing null fills the marker
            // parameter of the synthetic constructor.
            localConstructor.newInstance(method ?: throw Util.missingProperty("method", "method", reader),
                email,
                phone,
                password,
                token,
                code,
                inviteCode,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EmailLoginRequest?) {
        if (value == null) {
            // A null value is rejected. Callers that need null output must wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("inviteCode")
        nullableStringAdapter.toJson(writer, value.inviteCode)
        writer.endObject()
    }

    /**
     * The capacity is the exact final length: 21 characters for the prefix, 17 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("EmailLoginRequest")
        append(')')
    }

}
