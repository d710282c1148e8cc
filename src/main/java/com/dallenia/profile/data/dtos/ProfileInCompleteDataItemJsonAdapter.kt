/*
 * Converts ProfileInCompleteDataItem to and from a JSON object with the keys type, title and
 * image, using one shared String adapter. fromJson records in a bit mask which keys appeared. If
 * any key was absent, it calls the Kotlin defaults constructor, looked up by reflection once and
 * cached in constructorRef. Otherwise it calls the plain constructor. toJson always writes the
 * three keys in the same order.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Moshi Json adapter for ProfileInCompleteDataItem
 */
class ProfileInCompleteDataItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileInCompleteDataItem>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "title", "image")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<ProfileInCompleteDataItem>? = null

    /**
     * The capacity 47 is 21 for the prefix, 25 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ProfileInCompleteDataItem").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ProfileInCompleteDataItem {
        var type: String? = null
        var title: String? = null
        var image: String? = null
        // Bits 0 to 2 stand for type, title and image. Each key found clears its bit, so -8 means
        // all three appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    image = stringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with only title present, the mask is -1 and -3 = -3. Bits 0 and 2 stay set,
        // telling the defaults constructor to give type and image their default null. The trailing
        // null fills the marker parameter.
        if (mask != -8) {
            var constructor = constructorRef
            if (constructor == null) {
                constructor = ProfileInCompleteDataItem::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            return constructor.newInstance(type, title, image, mask, null)
        }
        return ProfileInCompleteDataItem(type, title, image)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ProfileInCompleteDataItem?) {
        // A null item throws here; wrapping the adapter with nullSafe deals with null before this
        // point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

}
