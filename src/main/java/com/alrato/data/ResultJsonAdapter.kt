/*
 * Converts Result to and from JSON. fromJson reads keys in any order into locals and records in
 * mask which of the nine properties appeared. If all appeared, it calls the primary constructor.
 * Otherwise it calls the Kotlin defaults constructor through reflection, so absent properties get
 * their declared defaults. That constructor is cached in constructorRef after its first lookup,
 * and toJson names all nine properties in declaration order.
 */
package com.alrato.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {

    /**
     * Each name's index here is both its branch number in fromJson and the bit that branch clears
     * in mask.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("created", "url", "media", "itemUrl", "composite", "hasaudio", "title", "id", "tags")

    @JvmField
    val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "created")
    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")
    /**
     * medias and tags use parameterized List types so their element types are known to Moshi.
     */
    @JvmField
    val mediaListAdapter: JsonAdapter<List<MediaCollection>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MediaCollection::class.java), emptySet(), "medias")
    @JvmField
    val mediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java, emptySet(), "composite")
    @JvmField
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isHasAudio")
    @JvmField
    val tagsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

    @Volatile
    @JvmField
    var constructorRef: Constructor<Result>? = null

    override fun fromJson(reader: JsonReader): Result {
        var created = 0.0f
        var url: String? = null
        var medias: List<MediaCollection>? = null
        var itemUrl: String? = null
        var composite: Media? = null
        var isHasAudio = false
        var title: String? = null
        var id: String? = null
        var tags: List<String>? = null
        // All 32 bits start set. Each key clears its own bit, and any bit still set in the low
        // nine tells the defaults constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // created and hasaudio reject an explicit null. The string, list and Media
                    // keys accept null and still clear their bit, so an explicit null and an
                    // absent key both end up null.
                    created = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                    mask = mask and -2
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    medias = mediaListAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    itemUrl = stringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    composite = mediaAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    isHasAudio = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHasAudio", "hasaudio", reader)
                    mask = mask and -33
                }
                6 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and -65
                }
                7 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and -129
                }
                8 -> {
                    tags = tagsAdapter.fromJson(reader)
                    mask = mask and -257
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped along with their whole value, nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with bits 0 to 8 cleared, so every key was present. Example: only url and id
        // gives -1 and -3 and -129 = -131, leaving bits 0, 2 to 6 and 8 set, so created, medias,
        // itemUrl, composite, hasaudio, title and tags take defaults.
        if (mask == -512) {
            @Suppress("UNCHECKED_CAST")
            return Result(
                created = created,
                url = url,
                medias = medias,
                itemUrl = itemUrl,
                composite = composite,
                isHasAudio = isHasAudio,
                title = title,
                id = id,
                tags = tags
            )
        } else {
            // Read once into a local so the null check and the call see the same reference. Two
            // threads that miss together each look it up, and the later write stays.
            val localConstructor = constructorRef
            return if (localConstructor == null) {
                // Parameter types are the nine property types, then the int mask and the marker
                // type the defaults constructor takes.
                val localNewConstructor = Result::class.java.getDeclaredConstructor(
                        java.lang.Float.TYPE,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        Media::class.java,
                        java.lang.Boolean.TYPE,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = localNewConstructor
                // The trailing null fills the marker parameter.
                localNewConstructor.newInstance(
                    created, url, medias, itemUrl, composite, isHasAudio, title, id, tags, mask, null
                    )
            } else {
                localConstructor.newInstance(
                    created, url, medias, itemUrl, composite, isHasAudio, title, id, tags, mask, null
                    )
            }
        }
    }

    /**
     * Key names written here must match options so that fromJson can read this output back.
     */
    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created")
        floatAdapter.toJson(writer, value_.created)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("media")
        mediaListAdapter.toJson(writer, value_.medias)
        writer.name("itemUrl")
        stringAdapter.toJson(writer, value_.itemUrl)
        writer.name("composite")
        mediaAdapter.toJson(writer, value_.composite)
        writer.name("hasaudio")
        booleanAdapter.toJson(writer, value_.isHasAudio)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }

    /**
     * Capacity 28 equals the length of the text built.
     */
    override fun toString(): String =
        buildString(28) { append("GeneratedJsonAdapter(").append("Result").append(')') }
}
