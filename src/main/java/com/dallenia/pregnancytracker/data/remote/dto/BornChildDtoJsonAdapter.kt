/*
 * Converts BornChildDto to and from a JSON object with the keys id, name, picture, dob and gender,
 * using Moshi's Long and String adapters for the values. fromJson reads each known name into a
 * local and records in a bit mask which of name and gender appeared. It then builds the object
 * either through the plain constructor or through a cached reflective constructor that fills the
 * missing ones from their defaults. toJson writes the same five keys back in a fixed order.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BornChildDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BornChildDto>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "picture", "dob",
      "gender")

  /**
   * A JSON null for id is rejected with unexpectedNull instead of being stored, since id is read
   * as a non-null Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * This one adapter serves name, picture, dob and gender alike.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<BornChildDto>? = null

  override fun toString(): String =
      buildString(34) {
          append("GeneratedJsonAdapter(").append("BornChildDto").append(')')
        }

  override fun fromJson(reader: JsonReader): BornChildDto {
    var id: Long? = null
    var name: String? = null
    var picture: String? = null
    var dob: String? = null
    var gender: String? = null
    // Starts with every bit set. Reading name clears bit value 2 and reading gender clears bit
    // value 16, while picture and dob leave the mask as it is.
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
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          picture = stringAdapter.fromJson(reader)
        }
        3 -> {
          dob = stringAdapter.fromJson(reader)
        }
        4 -> {
          gender = stringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffed is -1 with the bits 2 and 16 cleared, so this branch runs only when both name and
    // gender appeared, even as JSON null. For example, an object with no gender leaves mask0 at
    // 0xfffffffd and takes the reflective path.
    if (mask0 == 0xffffffed.toInt()) {
      return BornChildDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        picture = picture,
        dob = dob,
        gender = gender
      )
    } else {
      // The bits still set tell the synthetic constructor which parameters take their defaults,
      // and the trailing marker argument is passed as null.
      val localConstructor: Constructor<BornChildDto> = this.constructorRef ?:
          BornChildDto::class.java.getDeclaredConstructor(Long::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          picture,
          dob,
          gender,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value is refused outright, so callers that may hold null must use the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: BornChildDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("picture")
    stringAdapter.toJson(writer, value_.picture)
    writer.name("dob")
    stringAdapter.toJson(writer, value_.dob)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.endObject()
  }
}
