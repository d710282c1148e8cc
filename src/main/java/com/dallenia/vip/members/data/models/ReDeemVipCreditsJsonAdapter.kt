/*
 * Converts ReDeemVipCredits to and from a JSON object with title and image keys. Both are non-null
 * strings, so an explicit JSON null for either key throws, while a missing key falls back to the
 * class default of an empty string. A bitmask records which keys appeared. If both keys appeared,
 * the class is built directly; if not, the cached defaults-aware constructor is called through
 * reflection with that mask.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReDeemVipCreditsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReDeemVipCredits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "image")

  /**
   * This adapter's type is a non-null String, but fromJson can still return null for a JSON null,
   * which is why each read below checks for null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The constructor is looked up on the first object that lacks a key, then reused; Volatile lets
   * other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<ReDeemVipCredits>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReDeemVipCredits").append(')') }

  override fun fromJson(reader: JsonReader): ReDeemVipCredits {
    var title: String? = null
    var image: String? = null
    // -1 sets all bits. Bit 0 stands for title and bit 1 for image, and a set bit means "use the
    // declared default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key with a null value is rejected here, unlike a missing key, which later
          // takes the default.
          title = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("title", "title", reader)
          // Clearing bit 0 marks title as supplied with a non-null value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          image = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("image", "image", reader)
          // Clearing bit 1 marks image as supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared, so both locals hold non-null strings and the casts
    // below cannot fail.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are assigned, invoke the constructor directly
      return ReDeemVipCredits(
          title = title as String,
          image = image as String
      )
    }
    // Matches the constructor that takes both strings, the int mask and the marker type.
    val localConstructor: Constructor<ReDeemVipCredits> = this.constructorRef ?:
	    ReDeemVipCredits::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Example: {"image":"x"} leaves mask0 at 0xfffffffe, so title is passed as null with bit 0 set
    // and receives its default "", while image is "x".
    return localConstructor.newInstance(
        title,
        image,
        mask0,
        null
    )
  }

  /**
   * Both names are always written in the same order. Since the properties are non-null, the output
   * never contains a null value for them.
   */
  override fun toJson(writer: JsonWriter, value_: ReDeemVipCredits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
