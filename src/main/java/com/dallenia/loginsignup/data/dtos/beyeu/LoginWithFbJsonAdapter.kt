/*
 * Converts LoginWithFb objects to and from JSON objects with six string keys through Moshi.
 * fromJson reads the object as a stream, matches each name to a position in the options table, and
 * checks nulls per field before building the object. toJson always writes the same six keys in the
 * same order. Both directions share one String adapter that Moshi supplies when this adapter is
 * constructed.
 */
package com.dallenia.loginsignup.data.dtos.beyeu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class LoginWithFbJsonAdapter(moshi: Moshi) : JsonAdapter<LoginWithFb>() {
    /**
     * The order of these names sets the index that selectName returns, and the cases 0 to 5 in
     * fromJson rely on it. Reordering this list means the when branches must be changed to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fb_user_id", "fb_token", "full_name", "avatar", "email", "unique_id")
    /**
     * This one String adapter handles all six fields, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fbUserId")
    override fun toString(): String {
        // The result is "GeneratedJsonAdapter(LoginWithFb)", which is 21 + 11 + 1 = 33 characters,
        // so the builder starts with exactly that capacity.
        return buildString(33) {
                append("GeneratedJsonAdapter(").append("LoginWithFb").append(')')
            }
    }

    override fun fromJson(reader: JsonReader): LoginWithFb {
        reader.beginObject()
        // Each local starts as null, so a null after the loop means the key never appeared in the
        // object.
        var fbUserId: String? = null
        var fbToken: String? = null
        var fullName: String? = null
        var avatar: String? = null
        var email: String? = null
        var uniqueId: String? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once with unexpectedNull, naming both the
                // property and the JSON key. A key that is absent is a separate case, handled
                // after the loop.
                0 -> fbUserId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fbUserId", "fb_user_id", reader)
                1 -> fbToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fbToken", "fb_token", reader)
                2 -> fullName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fullName", "full_name", reader)
                3 -> avatar = stringAdapter.fromJson(reader) ?: throw unexpectedNull("avatar", "avatar", reader)
                4 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email", reader)
                5 -> uniqueId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uniqueId", "unique_id", reader)
            }
        }
        reader.endObject()
        // Any key that never appeared throws missingProperty. For example, an object that has the
        // other five keys but no "email" fails here.
        return LoginWithFb(
                fbUserId = fbUserId ?: throw missingProperty("fbUserId", "fb_user_id", reader),
                fbToken = fbToken ?: throw missingProperty("fbToken", "fb_token", reader),
                fullName = fullName ?: throw missingProperty("fullName", "full_name", reader),
                avatar = avatar ?: throw missingProperty("avatar", "avatar", reader),
                email = email ?: throw missingProperty("email", "email", reader),
                uniqueId = uniqueId ?: throw missingProperty("uniqueId", "unique_id", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: LoginWithFb?) {
        // A null value is rejected, and the message points to the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written every time, in the same order as the options table.
        writer.beginObject()
        writer.name("fb_user_id")
        stringAdapter.toJson(writer, value_.fbUserId)
        writer.name("fb_token")
        stringAdapter.toJson(writer, value_.fbToken)
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("unique_id")
        stringAdapter.toJson(writer, value_.uniqueId)
        writer.endObject()
    }
}
