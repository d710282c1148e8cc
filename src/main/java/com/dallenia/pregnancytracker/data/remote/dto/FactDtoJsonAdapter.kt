/*
 * Moshi adapter for FactDto, whose properties are both optional. fromJson clears one mask bit per
 * key seen. It calls the direct constructor only when both keys appeared and otherwise uses the
 * cached reflective defaults constructor. toJson writes both keys.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FactDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FactDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<FactDto>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("FactDto").append(')') }

  override fun fromJson(reader: JsonReader): FactDto {
    var title: String? = null
    var body: String? = null
    // Bit 0 tracks title and bit 1 tracks body; a bit still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          body = stringAdapter.fromJson(reader)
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
    // 0xfffffffc is -1 with bits 0 and 1 cleared; for example, {"title":"x"} leaves 0xfffffffe and
    // takes the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FactDto(
          title = title,
          body = body
      )
    }
    // The constructor is cached on first use, so getDeclaredConstructor runs once per adapter
    // unless a race repeats it.
    val localConstructor: Constructor<FactDto> = this.constructorRef ?:
        FactDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // No key is required here, so an empty object keeps the mask at -1 and yields a FactDto with
    // both fields null.
    return localConstructor.newInstance(
        title,
        body,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FactDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
