/*
 * Reads and writes AvatarDto as a JSON object with the keys id, image_url and name. fromJson
 * requires id and image_url to be non-null and records in mask0 whether name was read. With name
 * present it calls the plain constructor; otherwise it calls the defaults constructor, found by
 * reflection and cached in constructorRef, so name takes its declared default. toJson writes the
 * three keys in a fixed order.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class AvatarDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image_url", "name")

    /**
     * Serves both required keys, id and image_url; fromJson rejects a null result from it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    /**
     * Kept separate from stringAdapter because name may be JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    @Volatile
    private var constructorRef: Constructor<AvatarDto>? = null

    override fun fromJson(reader: JsonReader): AvatarDto {
        // Cleared bits mark parameters that were read; set bits fall back to defaults.
        var mask0 = -1
        var id: String? = null
        var imageUrl: String? = null
        var name: String? = null
        reader.beginObject()
        // Unknown keys get -1 and are skipped; a repeated key overwrites the earlier value.
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                id = stringAdapter.fromJson(reader)
                if (id == null) {
                    throw unexpectedNull(
                        "id", "id", reader
                    )
                }
            }
            1 -> {
                imageUrl = stringAdapter.fromJson(reader)
                // A JSON null image_url fails here, and the error reports both the Kotlin name
                // imageUrl and the JSON key image_url.
                if (imageUrl == null) {
                    throw unexpectedNull(
                        "imageUrl", "image_url", reader
                    )
                }
            }
            2 -> {
                name = nullableStringAdapter.fromJson(reader)
                // Plain assignment is enough because name is the only optional parameter; it
                // clears bit 2, and a JSON null for name still counts as given.
                mask0 = 0xfffffffb.toInt()
            }
        }
        reader.endObject()
        // For example, {"id":"a","image_url":"u"} never clears bit 2, so mask0 stays -1 and the
        // defaults constructor supplies name.
        return if (mask0 == 0xfffffffb.toInt()) {
            AvatarDto(
                id = id ?: throw missingProperty("id", "id", reader),
                imageUrl = imageUrl ?: throw missingProperty("imageUrl", "image_url", reader),
                name = name
            )
        } else {
            val localConstructor: Constructor<AvatarDto> = this.constructorRef
                ?: AvatarDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The required keys are checked again here, so an absent id or image_url fails with
            // missingProperty in either branch.
            localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                imageUrl ?: throw missingProperty("imageUrl", "image_url", reader),
                name, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AvatarDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(31).append("GeneratedJsonAdapter(")
            .append("AvatarDto")
            .append(')')
            .toString()
    }
}
