/*
 * Maps JobGridInfo to and from a JSON object with title, image and card_size fields. fromJson
 * collects each field by its index in options and skips unknown keys. It then requires image and
 * card_size and lets title fall back to its default when absent. With title present the plain
 * constructor is used; without it, a cached reflective constructor receives the mask. toJson
 * always writes all three keys.
 */
package com.dallenia.vip.members.data.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class JobGridInfoJsonAdapter(moshi: Moshi) : JsonAdapter<JobGridInfo>() {
  /**
   * selectName returns indices 0, 1 and 2 in this order, and they pick the matching branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "image", "card_size")

  /**
   * Shared by title and image, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gridTitle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "gridCardSize")

  @Volatile
  private var cachedConstructor: Constructor<JobGridInfo>? = null

  override fun fromJson(reader: JsonReader): JobGridInfo {
    var gridTitle: String? = null
    var gridImage: String? = null
    // These holders stay null until their key is read, which is how missing required fields are
    // detected after the loop.
    var gridCardSize: Int? = null
    // Bit 0 is cleared once title was read; a set bit lets its default apply.
    var result = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          gridTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gridTitle", "title",
              reader)
          result = result and 1.inv()
        }
        1 -> {
          gridImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gridImage", "image",
              reader)
        }
        2 -> {
          // A JSON null for card_size throws unexpectedNull, unlike an absent key, which throws
          // missingProperty after the loop.
          gridCardSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gridCardSize",
              "card_size", reader)
        }
      }
    }
    reader.endObject()
    // -2 means title was read; for example {"image":"a","card_size":2} leaves the mask at -1 and
    // takes the reflective path, where the constructor substitutes the default title.
    if (result == -2) {
      return JobGridInfo(gridTitle as String,
          gridImage ?: throw Util.missingProperty("gridImage", "image", reader),
          gridCardSize ?: throw Util.missingProperty("gridCardSize", "card_size", reader))
    } else {
      val localConstructor: Constructor<JobGridInfo>? = this.cachedConstructor
      if (localConstructor == null) {
        // Parameter list is the three property types, then the Int mask, then a final Util.DEFAULT_CONSTRUCTOR_MARKER
        // parameter; any mismatch makes the lookup throw NoSuchMethodException.
        val constructorValueTemp = JobGridInfo::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = constructorValueTemp
        // Required fields are still checked here, since the mask only covers title. A null
        // gridTitle is passed with its bit set, so the constructor replaces it with the default.
        return constructorValueTemp.newInstance(gridTitle,
            gridImage ?: throw Util.missingProperty("gridImage", "image", reader),
            gridCardSize ?: throw Util.missingProperty("gridCardSize", "card_size", reader), result, null)
      } else {
        return localConstructor.newInstance(gridTitle,
            gridImage ?: throw Util.missingProperty("gridImage", "image", reader),
            gridCardSize ?: throw Util.missingProperty("gridCardSize", "card_size", reader), result, null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: JobGridInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.gridTitle)
    writer.name("image")
    stringAdapter.toJson(writer, value.gridImage)
    writer.name("card_size")
    intAdapter.toJson(writer, value.gridCardSize)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("JobGridInfo")
          .append(')')
    }
  }
}
