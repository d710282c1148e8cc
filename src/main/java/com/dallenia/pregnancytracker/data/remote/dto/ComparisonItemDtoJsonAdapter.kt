/*
 * Moshi adapter for ComparisonItemDto. fromJson records in a bitmask which defaulted properties
 * appeared. It then calls the ordinary constructor, or, when some are missing, the reflective
 * defaults constructor so Kotlin fills in the declared defaults. That constructor is looked up
 * once and cached.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ComparisonItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComparisonItemDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("week", "name", "image_url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "week")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<ComparisonItemDto>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ComparisonItemDto").append(')') }

  override fun fromJson(reader: JsonReader): ComparisonItemDto {
    var week: Int? = null
    var name: String? = null
    var imageUrl: String? = null
    // Every bit starts set; reading name clears bit 1 and reading image_url clears bit 2. week has
    // no default, so bit 0 is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> week = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("week", "week", reader)
        1 -> {
          name = stringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the value counts as given and stays
          // null instead of taking the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both keys were present; for example, a
    // payload with only week leaves -1 and falls through to the reflective path.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ComparisonItemDto(
          week = week ?: throw Util.missingProperty("week", "week", reader),
          name = name,
          imageUrl = imageUrl
      )
    }
    // Volatile lets other threads see a cached constructor; a race at worst repeats the lookup.
    val localConstructor: Constructor<ComparisonItemDto> = this.constructorRef ?:
        ComparisonItemDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask tells the synthetic constructor which parameters get defaults; the trailing null
    // fills the marker slot.
    return localConstructor.newInstance(
        week ?: throw Util.missingProperty("week", "week", reader),
        name,
        imageUrl,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ComparisonItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("week")
    intAdapter.toJson(writer, value_.week)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
