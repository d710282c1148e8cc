package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * JSON adapter for [ImageValidations] to facilitate serialization and deserialization with Moshi.
 *
 * This class is responsible for converting JSON into [ImageValidations] objects and vice versa.
 * It uses Moshi's [JsonAdapter] for handling of image validation settings, specifically for
 * min and max count of images.
 *
 * @param moshi The [Moshi] instance used for JSON serialization and deserialization.
 * @constructor Creates an [ImageValidationsJsonAdapter] with the provided [Moshi] instance.
 */
internal class ImageValidationsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageValidations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min_count", "max_count")

  /**
   * One adapter serves both nullable Int fields. The "minCount" name only labels it.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "minCount")

  @Volatile
  private var constructorCache: Constructor<ImageValidations>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ImageValidations").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ImageValidations {
    var minCount: Int? = null
    var maxCount: Int? = null
    // mask0 starts with every bit set, and each key that is read clears its bit. Any bit still set
    // tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          minCount = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          maxCount = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are cleared, so both keys were present and the plain
    // constructor is enough. If only min_count is present, mask0 is 0xfffffffe and maxCount comes
    // from its default. A JSON null still clears the bit and stays null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ImageValidations(
        minCount = minCount,
        maxCount = maxCount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ImageValidations> = this.constructorCache ?:
          ImageValidations::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorCache = it }
      // Arguments must match the getDeclaredConstructor order: both values, then the mask, then
      // null for the marker parameter.
      return localConstructor.newInstance(
        minCount,
        maxCount,
        mask0,
        null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ImageValidations?) {
    // Only non-null values are written. Nullable callers need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min_count")
    intAdapter.toJson(writer, value_.minCount)
    writer.name("max_count")
    intAdapter.toJson(writer, value_.maxCount)
    writer.endObject()
  }
}
