/*
 * Converts GuidanceItemDto to and from a JSON object keyed name, reason and image_url. fromJson
 * tracks only the two optional keys in a bit mask and checks the required name after the loop. It
 * picks the plain constructor when both optional keys appeared, or a cached reflective defaults
 * constructor otherwise. One nullable string adapter handles both optional keys.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GuidanceItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuidanceItemDto>() {

  /**
   * The order gives selectName index 0 for name, 1 for reason and 2 for image_url; other keys
   * return -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "reason", "image_url")

  private val nameAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "reason")

  @Volatile
  private lateinit var cachedConstructor: Constructor<GuidanceItemDto>

  override fun fromJson(reader: JsonReader): GuidanceItemDto {
    var name: String? = null
    var reason: String? = null

    reader.beginObject()
    // Each cleared bit marks an optional property that was present in the JSON.
    var mask0 = -1
    var imageUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = this.nameAdapter.fromJson(reader)
          // An explicit null name throws unexpectedNull, while an absent name is caught later as
          // missingProperty.
          if (name == null) {
            val exception: JsonDataException = Util.unexpectedNull("name", "name", reader)
            throw exception
          }
        }
        1 -> {
          reason = this.nullableStringAdapter.fromJson(reader)
          // Bit 1 stands for reason and bit 2 for image_url; name has no bit because it has no
          // default.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          imageUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }

    reader.endObject()
    // -1 with bits 1 and 2 cleared is -7; if only reason was read the mask is -3, which leaves bit
    // 2 so imageUrl takes its default.
    if (mask0 == -7) {
      if (name != null) {
        return GuidanceItemDto(name = name, reason = reason, imageUrl = imageUrl)
      } else {
        val exception: JsonDataException = Util.missingProperty("name", "name", reader)
        throw exception
      }
    } else {
      // Not every optional property was present: use the synthetic constructor that applies the defaults.
      val localConstructor: Constructor<GuidanceItemDto> = if (::cachedConstructor.isInitialized)
        this.cachedConstructor
      else {
        GuidanceItemDto::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { cachedConstructor = it }
      }

      val args: Array<Any?>
      // name is checked on both paths, since it may never have appeared in the object.
      if (name != null) {
        args = arrayOf<Any?>(name, reason, imageUrl, mask0, null)
        return localConstructor.newInstance(*args) as GuidanceItemDto
      } else {
        val exception: JsonDataException = Util.missingProperty("name", "name", reader)
        throw exception
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GuidanceItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("name")
      this.nameAdapter.toJson(writer, value_.name)
      writer.name("reason")
      this.nullableStringAdapter.toJson(writer, value_.reason)
      writer.name("image_url")
      this.nullableStringAdapter.toJson(writer, value_.imageUrl)
      writer.endObject()
    }
  }

  override fun toString(): String {
    // 37 is 21 for the prefix and parenthesis, plus 15 for the name, plus 1 for the closing
    // parenthesis.
    val builder: StringBuilder = StringBuilder(37)
    builder.append("GeneratedJsonAdapter").append('(')
    builder.append("GuidanceItemDto")
    builder.append(')')
    return builder.toString()
  }
}
