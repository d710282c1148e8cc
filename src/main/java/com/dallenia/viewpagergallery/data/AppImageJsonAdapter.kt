/*
 * Parses an AppImage from a JSON object and writes one back, using Moshi adapters for ints,
 * required strings, nullable strings and nullable ints. fromJson stores each known field in a
 * local and records in a bitmask which defaulted fields appeared. If any of them did not, it calls
 * a synthetic constructor that it finds by reflection and caches for later calls. toJson writes
 * all eight fields in a fixed order.
 */
package com.dallenia.viewpagergallery.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class AppImageJsonAdapter(moshi: Moshi) :
  JsonAdapter<AppImage>() {
  /**
   * selectName returns a name's index in this list, so this order must match the numbered branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("viewImageWidth", "viewImageHeight", "image", "thumbnail", "type", "type_id", "thumb_width", "thumb_height")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "viewImageWidth")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "thumbWidth")

  /**
   * Looked up on first need and then reused, and Volatile makes one thread's assignment visible to
   * other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AppImage>? = null

  override fun fromJson(reader: JsonReader): AppImage {
    var viewImageWidth: Int? = 0
    var viewImageHeight: Int? = 0
    var image: String? = null
    var thumbnail: String? = null
    var type: String? = null
    var typeId: String? = null
    var thumbWidth: Int? = null
    var thumbHeight: Int? = null
    // All bits start set, which means "use the default". Reading a width clears bit 0 and reading
    // a height clears bit 1, so the mask ends as 0xfffffffc only when both are present. For
    // example, if only the width is present the mask is 0xfffffffe, and the height falls back to
    // 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null Int or String field throws here instead of being stored,
          // while keys that are absent are checked after the loop.
          viewImageWidth = intAdapter.fromJson(reader) ?: throw unexpectedNull("viewImageWidth",
              "viewImageWidth", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          viewImageHeight = intAdapter.fromJson(reader) ?: throw unexpectedNull("viewImageHeight",
              "viewImageHeight", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> image = stringAdapter.fromJson(reader) ?: throw unexpectedNull("image", "image",
            reader)
        3 -> thumbnail = stringAdapter.fromJson(reader) ?: throw unexpectedNull("thumbnail",
            "thumbnail", reader)
        4 -> type = nullableStringAdapter.fromJson(reader)
        5 -> typeId = nullableStringAdapter.fromJson(reader)
        6 -> thumbWidth = nullableIntAdapter.fromJson(reader)
        7 -> thumbHeight = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AppImage(
          viewImageWidth!!,
          viewImageHeight!!,
          image ?: throw missingProperty("image", "image", reader),
          thumbnail ?: throw missingProperty("thumbnail", "thumbnail", reader),
          type,
          typeId,
          thumbWidth,
          thumbHeight
      ) 
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor = this.constructorRef ?:
        AppImage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    // The mask tells the synthetic constructor which parameters to replace with their defaults,
    // and the trailing null fills the marker parameter. Absent sizes still hold their initial 0,
    // so the primitive int parameters never receive null.
    return localConstructor.newInstance(
        viewImageWidth,
        viewImageHeight,
        image ?: throw missingProperty("image", "image", reader),
        thumbnail ?: throw missingProperty("thumbnail", "thumbnail", reader),
        type,
        typeId,
        thumbWidth,
        thumbHeight,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The keys match the names in options, so output read back by fromJson fills the same fields.
    writer.name("viewImageWidth")
    intAdapter.toJson(writer, value_.viewImageWidth)
    writer.name("viewImageHeight")
    intAdapter.toJson(writer, value_.viewImageHeight)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("type_id")
    nullableStringAdapter.toJson(writer, value_.typeId)
    writer.name("thumb_width")
    nullableIntAdapter.toJson(writer, value_.thumbWidth)
    writer.name("thumb_height")
    nullableIntAdapter.toJson(writer, value_.thumbHeight)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("AppImage").append(')')
    }
}
