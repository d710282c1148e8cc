/*
 * Converts SignupRequest to and from a JSON object with Moshi, mapping the fullName property to
 * the key full_name. fromJson reads the keys in any order into locals. A bitmask records whether
 * the two defaulted parameters, code and inviteCode, appeared. The object is then built through
 * either the plain constructor or a cached reflective default-argument constructor. toJson writes
 * all seven names in declaration order.
 */
package com.dallenia.loginsignupv2.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class SignupRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignupRequest>() {
    /**
     * These indices drive the when in fromJson. Index 3 is the JSON name full_name, whose value is
     * stored in fullName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("method",
        "email",
        "phone",
        "full_name",
        "password",
        "code",
        "inviteCode")

    /**
     * One String lookup backs both fields. The non-null rule for method is enforced by the
     * explicit null checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "method")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * Cached after the first lookup. Volatile makes the cached reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SignupRequest>? = null

    override fun fromJson(reader: JsonReader): SignupRequest {
        var method: String? = null
        var email: String? = null
        var phone: String? = null
        var fullName: String? = null
        var password: String? = null
        var code: String? = null
        var inviteCode: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                // A JSON null here fails at once with unexpectedNull. An absent method is detected
                // only after endObject.
                0 -> method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> phone = nullableStringAdapter.fromJson(reader)
                3 -> fullName = nullableStringAdapter.fromJson(reader)
                4 -> password = nullableStringAdapter.fromJson(reader)
                5 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // code is parameter 5, so clearing bit 0x20 marks it as supplied. inviteCode,
                    // at position 6, clears 0x40 below.
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    inviteCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // An unknown name gives -1. The name and its value are skipped, including any
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }; else -> {

                }
            }
        }
        reader.endObject()
        // When both defaulted keys are present, bits 5 and 6 of 0xffffffff are cleared, giving
        // 0xffffff9f. Bit 4 stays set because password has no default here.
        return if (mask == 0xffffff9f.toInt()) {
            SignupRequest(method = method
                ?: throw Util.missingProperty("method", "method", reader),
                email = email,
                phone = phone,
                fullName = fullName,
                password = password,
                code = code,
                inviteCode = inviteCode)
        } else {
            // If either key was absent, the mask tells the synthetic constructor which defaults to
            // apply. For example, with only code present the mask is 0xffffffdf, so inviteCode
            // falls back to null.
            val localConstructor: Constructor<SignupRequest> =
                constructorRef ?: SignupRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // method is checked before the reflective call. The final null fills the marker slot
            // of the synthetic constructor.
            localConstructor.newInstance(method
                ?: throw Util.missingProperty("method", "method", reader),
                email,
                phone,
                fullName,
                password,
                code,
                inviteCode,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SignupRequest?) {
        // Nulls are refused here. Wrap the adapter with nullSafe to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        // fullName is written under full_name, the same name that fromJson reads at index 3.
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("inviteCode")
        nullableStringAdapter.toJson(writer, value.inviteCode)
        writer.endObject()
    }

    /**
     * 35 is the exact final length: 21 for the prefix, 13 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("SignupRequest")
        append(')')
    }

}
