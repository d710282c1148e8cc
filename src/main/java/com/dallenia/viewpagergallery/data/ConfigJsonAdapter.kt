/*
 * Converts JSON objects with the keys "default", "gallery_types" and "section_title" to Config and
 * back using Moshi. fromJson reads the object once, gives each known key to a delegate adapter and
 * clears one bit in a mask for each key it sees. The mask then decides between calling the Config
 * constructor directly and calling the synthetic defaults constructor by reflection. That
 * reflected constructor is looked up once and kept in a volatile cache field. toJson writes all
 * three keys, always in the same order.
 */
package com.dallenia.viewpagergallery.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ConfigJsonAdapter that converts the Json into Config class object internally
 */
class ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<Config>() {
    /**
     * The order here sets the indexes that selectName returns: 0 for "default", 1 for
     * "gallery_types" and 2 for "section_title". The when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("default", "gallery_types", "section_title")

    /**
     * One nullable String adapter reads both "default" and "section_title". The last argument is
     * only the field name Moshi reports in errors.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "default"
        )

    /**
     * A parameterized ArrayList<GallerySubType> type lets Moshi pick the element adapter for
     * GallerySubType.
     */
    private val gallerySubTypesAdapter: JsonAdapter<ArrayList<GallerySubType>> =
        moshi.adapter(
            Types.newParameterizedType(
                ArrayList::class.java,
                GallerySubType::class.java
            ), emptySet(), "gallerySubType"
        )

    /**
     * Volatile makes a constructor stored by one thread visible to others. If two threads race,
     * each finds the same constructor, so the only cost is a repeated lookup.
     */
    @Volatile
    private var constructorCache: Constructor<Config>? = null

    override fun fromJson(reader: JsonReader): Config {
        var `default`: String? = null
        var gallerySubTypes: ArrayList<GallerySubType>? = null
        var sectionTitle: String? = null
        // All bits start set (-1). Bits 0, 1 and 2 are cleared when their key is read, so a bit
        // still set marks a parameter that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value skipped, so extra fields are
                    // ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    `default` = stringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A JSON null for "gallery_types" throws instead of being stored, while nulls
                    // for the two string keys are accepted. If the key is absent, it leaves bit 1
                    // set.
                    gallerySubTypes =
                        gallerySubTypesAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "gallerySubType",
                            "gallery_types", reader
                        )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    sectionTitle = stringAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning every key appeared. With only
        // "default" and "gallery_types" present, mask0 is 0xfffffffc, and the reflective path runs
        // with bit 2 set.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Config(
                `default`,
                gallerySubTypes as ArrayList<GallerySubType>,
                sectionTitle
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Config> = this.constructorCache
                ?: Config::class.java.getDeclaredConstructor(
                    String::class.java,
                    ArrayList::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // The trailing mask and null fill the synthetic constructor's int mask and marker
            // parameters. Each set bit tells it to use the default for that argument, including a
            // gallerySubTypes left null.
            localConstructor.newInstance(
                `default`,
                gallerySubTypes,
                sectionTitle,
                mask0,
                null
            )
        }
    }

    /**
     * A null Config is rejected here. Callers that need null support wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Config?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        stringAdapter.toJson(writer, value.default)
        writer.name("gallery_types")
        gallerySubTypesAdapter.toJson(writer, value.gallerySubType)
        writer.name("section_title")
        stringAdapter.toJson(writer, value.sectionTitle)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(28) {
            append("GeneratedJsonAdapter(")
            append("Config")
            append(')')
        }
    }
}
