/*
 * Reads and writes ProfileSectionSequence as a JSON object with one "type" key, passing the value
 * to a Moshi String adapter. Unknown keys are skipped, and mask0 records whether "type" appeared
 * so the right constructor can be chosen.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileSectionSequenceJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileSectionSequence>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<ProfileSectionSequence>? = null

  override fun fromJson(reader: JsonReader): ProfileSectionSequence {
    reader.beginObject()
    var type: String? = null
    // Bit 0 stands for type, the only parameter, which has a default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // {"type": null} or {"type": "x"} clears bit 0, giving 0xfffffffe, and calls the primary
    // constructor. {} keeps -1 and goes through the synthetic constructor, which applies the
    // default null.
    if (mask0 == 0xfffffffe.toInt()) {
      return ProfileSectionSequence(
          type = type
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RETURN_TYPE_MISMATCH")
      var localConstructor = constructorRef
      // Cached after the first reflective lookup. Concurrent first calls may each look it up, with
      // the same result.
      if (localConstructor == null) {
        localConstructor =
            ProfileSectionSequence::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(type, mask0, null)
    }
  }

  /**
   * Only a non-null value can be written. Callers that need null output must wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ProfileSectionSequence?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProfileSectionSequence").append(')') }
}
