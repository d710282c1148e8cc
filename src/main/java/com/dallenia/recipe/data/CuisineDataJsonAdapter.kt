/*
 * Converts CuisineData to and from JSON for Moshi, matching each key to a field by its position in
 * a fixed name list. fromJson reads keys in any order into locals and clears one mask bit per key
 * it sees. It then builds the object through the plain constructor when every key was present.
 * Otherwise it goes reflectively through the defaulting constructor, so absent keys get the
 * class's own defaults. toJson writes all thirteen keys in a fixed order, using the same per-type
 * delegate adapters, which are resolved from the Moshi instance when the adapter is constructed.
 */
package com.dallenia.recipe.data

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/* ktlint-disable max-line-length */
class CuisineDataJsonAdapter(moshi: Moshi) : JsonAdapter<CuisineData>() {
    /**
     * The index in this list is what selectName returns, so it must stay aligned with the when
     * branches and mask bits below: "images" is 0 and bit 0x1, and "total_count" is 12 and bit
     * 0x1000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images", "thumb_image", "label", "id", "is_bookmarked", "tags", "description", "share_message", "properties", "key", "type", "cover_image", "total_count")

    /**
     * Each delegate comes from the Moshi instance passed in, so adapters registered there for
     * these types apply. The last argument names the property for error messages.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "thumbImage")

    /**
     * Uses the boxed Boolean class to match the nullable isBookmarked field.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBookmarked")

    private val tagListAdapter: JsonAdapter<List<Tag>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Tag::class.java), emptySet(), "tags")

    private val propertyListAdapter: JsonAdapter<List<Property>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Property::class.java), emptySet(), "properties")

    @Volatile
    private var constructorRef: Constructor<CuisineData>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CuisineData").append(')')
    }

    override fun fromJson(reader: JsonReader): CuisineData {
        // Locals start at null rather than at the class defaults, because the constructor applies
        // defaults only for keys whose mask bit is still set.
        var images: List<String>? = null
        var thumbImage: String? = null
        var label: String? = null
        var id: String? = null
        var isBookmarked: Boolean? = null
        var tags: List<Tag>? = null
        var description: String? = null
        var shareMessage: String? = null
        var properties: List<Property>? = null
        var key: String? = null
        var type: String? = null
        var coverImage: String? = null
        var totalCount: String? = null
        // Each bit still set marks a parameter that takes its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value. A key present with JSON null stores
            // null and clears its bit, so that field stays null instead of taking its default.
            when (reader.selectName(options)) {
                0 -> {
                    images = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    thumbImage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isBookmarked = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tags = tagListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    shareMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    properties = propertyListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    key = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    coverImage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    totalCount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                -1 -> {
                    // A result of -1 means the name was not in options and was not consumed, so
                    // both the name and its value are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 has exactly the low 13 bits clear, so this holds only when all thirteen keys
        // were seen. For example, a payload with only label and id leaves mask0 at 0xfffffff3 and
        // takes the reflective branch.
        return if (mask0 == 0xffffe000.toInt()) {
            CuisineData(
                    images,
                    thumbImage,
                    label,
                    id,
                    isBookmarked,
                    tags,
                    description,
                    shareMessage,
                    properties,
                    key,
                    type,
                    coverImage,
                    totalCount
            )
        } else {
            // The parameter types must match CuisineData's declared properties, followed by an int
            // mask and the default marker. The trailing null passed below fills the marker slot.
            val localConstructor: Constructor<CuisineData> = this.constructorRef
                    ?: CuisineData::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, List::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    images,
                    thumbImage,
                    label,
                    id,
                    isBookmarked,
                    tags,
                    description,
                    shareMessage,
                    properties,
                    key,
                    type,
                    coverImage,
                    totalCount,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CuisineData?) {
        // Null is rejected rather than written as JSON null; wrapping the adapter with nullSafe()
        // deals with null before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named in options order, and each value passes through the same delegate
        // used to read it, whether or not it is null.
        writer.beginObject()
        writer.name("images")
        stringListAdapter.toJson(writer, value_.images)
        writer.name("thumb_image")
        stringAdapter.toJson(writer, value_.thumbImage)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("is_bookmarked")
        booleanAdapter.toJson(writer, value_.isBookmarked)
        writer.name("tags")
        tagListAdapter.toJson(writer, value_.tags)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("share_message")
        stringAdapter.toJson(writer, value_.shareMessage)
        writer.name("properties")
        propertyListAdapter.toJson(writer, value_.properties)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("cover_image")
        stringAdapter.toJson(writer, value_.coverImage)
        writer.name("total_count")
        stringAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
