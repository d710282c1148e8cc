/*
 * Reads and writes MilestoneInfoDto as a JSON object with title and explanation, both nullable
 * strings handled by one adapter. fromJson clears bit 0 or bit 1 of a mask when the matching key
 * appears, even if its value is null. It uses the direct constructor only when both keys appeared;
 * otherwise it calls a cached, reflected default-argument constructor so that the missing fields
 * take their defaults.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class MilestoneInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MilestoneInfoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "explanation")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<MilestoneInfoDto>? = null

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("MilestoneInfoDto").append(')') }

  override fun fromJson(reader: JsonReader): MilestoneInfoDto {
    var title: String? = null
    var explanation: String? = null
    // For example, JSON with only title gives 0xfffffffe, which is not 0xfffffffc, so the
    // reflected path runs and explanation takes its default.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is accepted and stored as it is, unlike the non-null fields in the other
          // adapters.
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          explanation = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // Both fields were present: call the primary constructor directly
    if (mask == 0xfffffffc.toInt()) {
      return MilestoneInfoDto(
          title,
          explanation
      )
    } else {
      // Looked up once and stored in constructorRef; its signature is the two strings, the int
      // mask and the marker type, and the marker is filled below with a trailing null.
      val localConstructorRef = constructorRef
          ?: MilestoneInfoDto::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
            constructorRef = it
          }
      return localConstructorRef.newInstance(title,
          explanation,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MilestoneInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("explanation")
    nullableStringAdapter.toJson(writer, value_.explanation)
    writer.endObject()
  }
}
