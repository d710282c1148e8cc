/*
 * Reads and writes Gallery as a JSON object with a nullable integer week, a string image and a
 * nested content object. Moshi supplies the adapter for the nested object, whichever adapter it
 * resolves for GalleryContent. fromJson clears one mask bit per key it reads. It then calls the
 * plain constructor if all three keys were present, or else the cached reflective defaults
 * constructor.
 */
package com.dallenia.viewpagergallery.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GalleryJsonAdapter(moshi: Moshi) : JsonAdapter<Gallery>() {
    /**
     * The key order sets the mask bits: week 0, image 1, content 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("week", "image", "content")

    /**
     * The boxed Integer type lets a JSON null or a missing week stay null instead of failing as a
     * primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "week")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "image")

    private val nullableGalleryContentAdapter: JsonAdapter<GalleryContent> =
            moshi.adapter(GalleryContent::class.java, emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<Gallery>? = null

    /**
     * 29 is the exact length of the text: 21 + 7 + 1 characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Gallery").append(')')
    }

    override fun fromJson(reader: JsonReader): Gallery {
        var week: Int? = null
        var image: String? = null
        var content: GalleryContent? = null
        reader.beginObject()

        // A key that is present clears its bit, even when its value is null. Unknown keys are
        // skipped.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    week = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    content = nullableGalleryContentAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All three properties were present, so no constructor defaults are needed
        if (mask == -8) {
            return Gallery(week, image, content)
        } else {
            // For example, if only week was read, the mask is -2. Bits 1 and 2 stay set, so image
            // and content take their declared defaults.
            var localConstructor: Constructor<Gallery>? = this.constructorRef

            if (localConstructor == null) {
                // week takes the boxed Integer type, matching its nullable declaration. The
                // primitive int that follows is the mask, and the last parameter is the marker.
                localConstructor = Gallery::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType, String::class.java, GalleryContent::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }

            return localConstructor!!.newInstance(week, image, content, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Gallery?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("week")
        // Keys are written in the same order the options list them.
        nullableIntAdapter.toJson(writer, value.week)

        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)

        writer.name("content")
        nullableGalleryContentAdapter.toJson(writer, value.content)

        writer.endObject()
    }
}
