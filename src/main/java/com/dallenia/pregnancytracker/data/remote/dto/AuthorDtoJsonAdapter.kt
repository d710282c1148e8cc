/*
 * Reads and writes AuthorDto as a JSON object with the keys id, name and avatar. fromJson clears a
 * bit in mask0 for each optional key it reads. When both optional keys were present it uses the
 * plain constructor; otherwise it uses the defaults constructor, which it finds by reflection and
 * caches in constructorRef. toJson writes all three keys in a fixed order.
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

class AuthorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorDto>() {
    /**
     * Positions 0, 1 and 2 are the indices that selectName returns and that the when branches
     * below match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    /**
     * It is Volatile so other threads see the cached constructor; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AuthorDto>? = null

    override fun fromJson(reader: JsonReader): AuthorDto {
        var id: Long? = null
        // Cleared bits mark parameters that were read; set bits fall back to defaults.
        var mask0 = -1
        var name: String? = null
        var avatar: String? = null
        reader.beginObject()
        // Unknown keys yield -1 and are skipped along with their values; a repeated key keeps its
        // last value.
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                id = longAdapter.fromJson(reader)
                // A JSON null id fails here; an absent id fails later at construction through
                // missingProperty.
                if (id == null) {
                    throw unexpectedNull(
                        "id", "id", reader
                    )
                }
            }
            1 -> {
                name = stringAdapter.fromJson(reader)
                mask0 = (mask0 and 0xfffffffdL.toInt())
            }
            2 -> {
                avatar = stringAdapter.fromJson(reader)
                mask0 = (mask0 and 0xfffffffbL.toInt())
            }
        }
        reader.endObject()
        // Reading both optional keys clears bits 1 and 2, giving 0xfffffff9; an input holding only
        // id keeps mask0 at -1 and takes the reflective branch.
        return if (mask0 == 0xfffffff9L.toInt()) {
            AuthorDto(
                id = id ?: throw missingProperty(
                    "id",
                    "id", reader
                ), name = name, avatar = avatar
            )
        } else {
            val localConstructor: Constructor<AuthorDto> = this.constructorRef
                ?: AuthorDto::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Set mask bits tell this constructor to use the declared defaults for those
            // parameters, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                id ?: throw missingProperty(
                    "id", "id",
                    reader
                ), name, avatar, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(31).append("GeneratedJsonAdapter(")
            .append("AuthorDto")
            .append(')')
            .toString()
    }
}
