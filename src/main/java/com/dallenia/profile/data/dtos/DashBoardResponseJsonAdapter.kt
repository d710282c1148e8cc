/*
 * Reads and writes DashBoardResponse as a JSON object whose one known key, "dash", holds a
 * UserDashBoardResponse handled by an adapter from the given Moshi. fromJson records in an int
 * mask whether "dash" appeared. It then picks either the plain constructor or a cached reflective
 * one that lets the class apply its own default.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DashBoardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DashBoardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dash")

    private val userDashBoardResponseAdapter: JsonAdapter<UserDashBoardResponse?> =
        moshi.adapter<UserDashBoardResponse?>(UserDashBoardResponse::class.java, emptySet(), "userDashBoardResponse")
    @Volatile
    private var constructorRef: Constructor<DashBoardResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DashBoardResponse)"

    override fun fromJson(reader: JsonReader): DashBoardResponse {
        var mask0 = -1
        var userDashBoardResponse: UserDashBoardResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userDashBoardResponse = userDashBoardResponseAdapter.fromJson(reader)
                    // Clears bit 0 to mark "dash" present, even if its value was null; a repeated
                    // key yields the same mask.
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
        // An absent key leaves mask0 at -1, so bit 0 stays set and the other branch lets the
        // default apply.
        if (mask0 == 0xfffffffe.toInt()) {
            return DashBoardResponse(
                userDashBoardResponse = userDashBoardResponse
            )
        } else {
            // Kotlin's defaults-aware constructor takes the field values, the mask whose set bits
            // select defaults, and a marker argument passed as null; it is cached after the first
            // lookup.
            val localConstructor: Constructor<DashBoardResponse> = this.constructorRef ?: DashBoardResponse::class.java.getDeclaredConstructor(UserDashBoardResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                userDashBoardResponse,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DashBoardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dash")
        userDashBoardResponseAdapter.toJson(writer, value_.userDashBoardResponse)
        writer.endObject()
    }
}
