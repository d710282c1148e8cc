/*
 * Reads and writes Topic as a JSON object with the keys id, name and image, using one nullable Int
 * adapter for id and one nullable String adapter shared by name and image. fromJson records in a
 * bit mask whether id was present. It then calls Topic's three-argument constructor directly or,
 * when id was missing, a reflective constructor that takes the mask, cached in constructorRef
 * after the first lookup.
 */
package com.dallenia.community.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicJsonAdapter(moshi: Moshi) : JsonAdapter<Topic>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Topic>? = null

    override fun toString(): String {
        // 27 is exactly the length of "GeneratedJsonAdapter(Topic)", so the builder never has to
        // grow.
        return StringBuilder(27).append("GeneratedJsonAdapter(").append("Topic").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Topic {
        var id: Int? = null
        var name: String? = null
        var image: String? = null
        // Starts with every bit set (-1). Reading id clears bit 0, giving 0xfffffffe (-2). Name
        // and image have no bit and simply stay null when absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> image = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return Topic(id, name, image)
        }
        // id was absent: the synthetic constructor applies its default value
        val localConstructor: Constructor<Topic> = this.constructorRef
            ?: Topic::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask passed here still has bit 0 set, which tells the constructor to use id's
        // default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(id, name, image, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Topic?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("image")
        this.nullableStringAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
