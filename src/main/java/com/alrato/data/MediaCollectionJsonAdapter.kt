/*
 * Converts MediaCollection to and from a JSON object whose eleven keys each hold a Media, with one
 * shared Media adapter decoding and encoding every key. fromJson matches each key to an index in
 * options, stores the decoded value and clears that index's bit in a presence mask. When every key
 * was seen, it calls the normal constructor. Otherwise it calls, through reflection, the
 * constructor Kotlin generates for default arguments, which fills the absent properties with null.
 * toJson writes all eleven keys in a fixed order.
 */
package com.alrato.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class MediaCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<MediaCollection>() {
  /**
   * The position of each name here is the index that selectName returns, so this list must stay in
   * step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tinygif", "gif", "mp4",
      "mediumgif", "nanogif", "loopedmp4", "tinymp4", "nanomp4", "webm", "tinywebm", "nanowebm")

  private val mediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java,
      emptySet(), "tinygif")

  /**
   * Marked volatile so that a constructor found on one thread is seen by other threads; two
   * threads that race here only repeat the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<MediaCollection>? = null

  override fun fromJson(reader: JsonReader): MediaCollection {
    var tinygif: Media? = null
    var gif: Media? = null
    var mp4: Media? = null
    var mediumgif: Media? = null
    var nanogif: Media? = null
    var loopedmp4: Media? = null
    var tinymp4: Media? = null
    var nanomp4: Media? = null
    var webm: Media? = null
    var tinywebm: Media? = null
    var nanowebm: Media? = null

    reader.beginObject()
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tinygif = mediaAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          gif = mediaAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          mp4 = mediaAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          mediumgif = mediaAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          nanogif = mediaAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          loopedmp4 = mediaAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          tinymp4 = mediaAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          nanomp4 = mediaAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          webm = mediaAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          tinywebm = mediaAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          nanowebm = mediaAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // An unknown key is skipped together with its value, so extra fields in the JSON are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xFFFFF800.toInt()) {
      MediaCollection(tinygif, gif, mp4, mediumgif, nanogif, loopedmp4, tinymp4, nanomp4, webm,
          tinywebm, nanowebm)
    } else {
      // This constructor takes the eleven values plus the mask and a marker, and each set bit in
      // the mask makes Kotlin use that property's default of null; it is looked up once and then
      // cached.
      val localConstructor = constructorCache ?:
          MediaCollection::class.java.getDeclaredConstructor(Media::class.java, Media::class.java,
          Media::class.java, Media::class.java, Media::class.java, Media::class.java,
          Media::class.java, Media::class.java, Media::class.java, Media::class.java,
          Media::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorCache = it }
      localConstructor.newInstance(tinygif, gif, mp4, mediumgif, nanogif, loopedmp4, tinymp4,
          nanomp4, webm, tinywebm, nanowebm, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MediaCollection?) {
    if (value_ == null) {
      // A null collection is rejected here instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tinygif")
    // Each key name is written for every collection, and what a null field turns into is left to
    // mediaAdapter.
    mediaAdapter.toJson(writer, value_.tinygif)
    writer.name("gif")
    mediaAdapter.toJson(writer, value_.gif)
    writer.name("mp4")
    mediaAdapter.toJson(writer, value_.mp4)
    writer.name("mediumgif")
    mediaAdapter.toJson(writer, value_.mediumgif)
    writer.name("nanogif")
    mediaAdapter.toJson(writer, value_.nanogif)
    writer.name("loopedmp4")
    mediaAdapter.toJson(writer, value_.loopedmp4)
    writer.name("tinymp4")
    mediaAdapter.toJson(writer, value_.tinymp4)
    writer.name("nanomp4")
    mediaAdapter.toJson(writer, value_.nanomp4)
    writer.name("webm")
    mediaAdapter.toJson(writer, value_.webm)
    writer.name("tinywebm")
    mediaAdapter.toJson(writer, value_.tinywebm)
    writer.name("nanowebm")
    mediaAdapter.toJson(writer, value_.nanowebm)
    writer.endObject()
  }

  /**
   * The capacity of 37 is the length of the resulting text.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MediaCollection").append(')') }
}
