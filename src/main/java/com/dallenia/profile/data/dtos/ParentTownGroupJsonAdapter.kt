/*
 * Turns a JSON object into a ParentTownGroup and back, using the snake_case names in options as
 * keys. fromJson accepts keys in any order, skips unknown ones, and records in a bit mask which of
 * the four defaulted Int parameters appeared. When all four appeared it calls the constructor
 * directly. Otherwise it calls the Kotlin default-argument constructor, which is found once by
 * reflection and cached, and passes the mask so that absent values fall back to 0. toJson writes
 * every property back under the same names.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParentTownGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ParentTownGroup>() {
    /**
     * selectName returns the index of a key in this list, so the when branches below depend on
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "member", "total_questions", "type", "name", "image", "image_v2",
        "slug", "total_members", "background", "background_1", "background_2", "url",
        "description"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Caches the reflective constructor. Two threads may both look it up on first use; whichever
     * stores last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ParentTownGroup>? = null

    override fun fromJson(reader: JsonReader): ParentTownGroup {
        var id: Int? = 0
        var member: Int? = 0
        var totalQuestions: Int? = 0
        var type: String? = null
        var name: String? = null
        var image: String? = null
        var imageV2: String? = null
        var slug: String? = null
        var totalMembers: Int? = 0
        var background: String? = null
        var background1 : String? = null
        var background2 : String? = null
        var url: String? = null
        var description : String? = null

        // Cleared bits mark defaulted parameters that were present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys that are not in options give -1 and are skipped together with their values, so
            // extra JSON fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the adapter yields null for a JSON null, this throws an error that names
                    // both the property and the JSON key.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clears bit 0, which is the position of id among the constructor parameters.
                    // member, totalQuestions and totalMembers clear bits 1, 2 and 8 in the same
                    // way.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    member = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("member", "member", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    totalQuestions = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalQuestions", "total_questions", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                // The String parameters have no defaults, so they take no mask bit, and absent
                // keys leave them null.
                3 -> type = stringAdapter.fromJson(reader)
                4 -> name = stringAdapter.fromJson(reader)
                5 -> image = stringAdapter.fromJson(reader)
                6 -> imageV2 = stringAdapter.fromJson(reader)
                7 -> slug = stringAdapter.fromJson(reader)
                8 -> {
                    totalMembers = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalMembers", "total_members", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> background = stringAdapter.fromJson(reader)
                10 -> background1 = stringAdapter.fromJson(reader)
                11 -> background2 = stringAdapter.fromJson(reader)
                // url has no default and is non-null, so it has no mask bit. An explicit JSON null
                // fails here, while a missing key fails only after the whole object has been read.
                12 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                13 -> description = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // -264 is -1 with bits 0, 1, 2 and 8 cleared (1+2+4+256 = 263), which means all four
        // defaulted Int keys were present. Example: JSON without total_members leaves bit 8 set,
        // the mask ends at -8, and the reflective path runs instead.
        if (mask == -264) {
            return ParentTownGroup(
                id!!, member!!, totalQuestions!!, type, name, image,
                imageV2, slug, totalMembers!!, background,
                background1, background2, url ?: throw Util.missingProperty("url", "url", reader), description
            )
        }

        // The synthetic constructor takes the 14 parameters, then the mask as an int, then a
        // marker argument that is passed as null below. Each set mask bit makes Kotlin use that
        // parameter's default instead of the passed value.
        val constructor = constructorRef ?: ParentTownGroup::class.java.getDeclaredConstructor(
            Int::class.java, Int::class.java, Int::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        return constructor.newInstance(
            id, member, totalQuestions, type, name, image, imageV2,
            slug, totalMembers, background, background1, background2,
            url ?: throw Util.missingProperty("url", "url", reader), description, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParentTownGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("member")
        intAdapter.toJson(writer, value_.member)
        writer.name("total_questions")
        intAdapter.toJson(writer, value_.totalQuestions)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("image_v2")
        stringAdapter.toJson(writer, value_.imageV2)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("total_members")
        intAdapter.toJson(writer, value_.totalMembers)
        writer.name("background")
        stringAdapter.toJson(writer, value_.background)
        writer.name("background_1")
        // Writes the stored gradientStart property, not the gradientStart() function, so a null or
        // empty value is written as it is rather than as the fallback. background_2 below works
        // the same way.
        stringAdapter.toJson(writer, value_.gradientStart)
        writer.name("background_2")
        stringAdapter.toJson(writer, value_.gradientEnd)
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ParentTownGroup)"
    }
}
