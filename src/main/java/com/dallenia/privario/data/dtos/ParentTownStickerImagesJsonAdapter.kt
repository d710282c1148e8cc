/*
 * Converts ParentTownStickerImages to and from JSON objects for Moshi. Reading matches each key
 * against a fixed name table, decodes strings with a nullable adapter and numbers with an int
 * adapter, and clears one mask bit per key found. When all eight keys were present it calls the
 * primary constructor directly; otherwise it calls the Kotlin defaults constructor, looked up by
 * reflection once and cached. Writing emits all eight keys in a fixed order, so this adapter's own
 * output reads back through the direct constructor path.
 */
package com.dallenia.privario.data.dtos

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParentTownStickerImagesJsonAdapter(moshi: Moshi) : JsonAdapter<ParentTownStickerImages>() {
    /**
     * A name's index in this table is the branch number in fromJson, and index i owns mask bit 1
     * shl i.
     */
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val intAdapter: JsonAdapter<Int>
    /**
     * Volatile makes a constructor cached by one thread visible to others; concurrent first calls
     * may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ParentTownStickerImages>? = null

    init {
        val options = JsonReader.Options.of(
            "url",
            "tag",
            "tag_background_color",
            "tag_text_color",
            "preview_url",
            "premium",
            "id",
            "category_id"
        )
        this.options = options
        this.nullableStringAdapter = moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "pbStickerImageUrl"
        )
        // The primitive int type is requested, matching the non-null Int properties.
        this.intAdapter = moshi.adapter<Int>(
            Int::class.javaPrimitiveType, emptySet(), "premium"
        )
    }

    override fun fromJson(reader: JsonReader): ParentTownStickerImages {
        reader.beginObject()
        // Each bit stays set while its property is missing from the JSON; -256 means all eight were read.
        var mask = -1
        var pbStickerImageUrl: String? = null
        var tag: String? = null
        var tagBackgroundColor: String? = null
        var tagTextColor: String? = null
        var previewUrl: String? = null
        // These start at 0 to match the constructor defaults; they are nullable only to fit the
        // generated pattern and are unwrapped with !! in the direct path.
        var premium: kotlin.Int? = 0
        var id: kotlin.Int? = 0
        var category_id: kotlin.Int? = 0
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the JSON do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, but the result matches an absent
                    // key because the default is also null.
                    pbStickerImageUrl = this.nullableStringAdapter.fromJson(reader)
                    // Example: if only url and id appear, mask goes -1 to -2 to -66, which is not
                    // -256, so the defaults path runs with bits 1 to 5 and 7 still set.
                    mask = mask and 1.inv()
                }

                1 -> {
                    tag = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    tagBackgroundColor = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    tagTextColor = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    previewUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    // If the int adapter yields null, Util.unexpectedNull builds a
                    // JsonDataException naming the property, the JSON key and the reader's path,
                    // whereas an absent key just keeps 0.
                    val `value` = this.intAdapter
                        .fromJson(reader)
                        ?:
                        throw Util.unexpectedNull(
                            "premium", "premium", reader
                        )
                    premium = `value`
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    val `value` = this.intAdapter
                        .fromJson(reader)
                        ?:
                        throw Util.unexpectedNull(
                            "id", "id", reader
                        )
                    id = `value`
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    val `value` = this.intAdapter
                        .fromJson(reader)
                        ?:
                        throw Util.unexpectedNull(
                            "category_id", "category_id", reader
                        )
                    category_id = `value`
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -256 is 0xFFFFFF00: the low eight bits are all cleared and only the upper bits stay set.
        return if (mask == -256) {
            ParentTownStickerImages(
                pbStickerImageUrl,
                tag,
                tagBackgroundColor,
                tagTextColor,
                previewUrl,
                premium!!,
                id!!,
                category_id!!
            )
        } else {
            // Missing properties take their defaults through the synthetic defaults constructor.
            val localConstructor: Constructor<ParentTownStickerImages> =
                this.constructorRef ?: ParentTownStickerImages::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        // Caching means the reflective lookup runs only for the first object that
                        // lacks some key.
                        constructorRef = it
                    }
            // Arguments are the eight values, then the mask, whose set bits tell the synthetic
            // constructor which parameters to replace with their defaults, then null for the
            // marker parameter.
            localConstructor.newInstance(
                pbStickerImageUrl,
                tag,
                tagBackgroundColor,
                tagTextColor,
                previewUrl,
                premium,
                id,
                category_id,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
     * handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: ParentTownStickerImages?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            // Key strings must equal the names in options, or written JSON would not read back
            // into the same properties.
            writer.name("url")
            this.nullableStringAdapter.toJson(writer, value.pbStickerImageUrl)
            writer.name("tag")
            this.nullableStringAdapter.toJson(writer, value.tag)
            writer.name("tag_background_color")
            this.nullableStringAdapter.toJson(writer, value.tagBackgroundColor)
            writer.name("tag_text_color")
            this.nullableStringAdapter.toJson(writer, value.tagTextColor)
            writer.name("preview_url")
            this.nullableStringAdapter.toJson(writer, value.previewUrl)
            writer.name("premium")
            this.intAdapter.toJson(writer, value.premium)
            writer.name("id")
            this.intAdapter.toJson(writer, value.id)
            writer.name("category_id")
            this.intAdapter.toJson(writer, value.category_id)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Produces "GeneratedJsonAdapter(ParentTownStickerImages)", which identifies this adapter
        // in logs and error messages.
        val sb: StringBuilder = StringBuilder(45)
        return sb.append("GeneratedJsonAdapter(")
            .append("ParentTownStickerImages")
            .append(')')
            .toString()
    }
}
