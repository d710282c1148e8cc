/*
 * Reads and writes a ReferenceDetails as a JSON object with the keys "label" and "target_url",
 * both through one String adapter taken from Moshi. fromJson records in a bit mask which keys
 * appeared, then builds the object with the plain constructor or with a reflective constructor
 * that fills in defaults, cached after its first lookup.
 */
package com.dallenia.recipe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNUSED_PARAMETER")
class ReferenceDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ReferenceDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "target_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  @Volatile
  private var constructorCache: Constructor<ReferenceDetails>? = null

  override fun fromJson(reader: JsonReader): ReferenceDetails {
    reader.beginObject()
    // All bits start set, and each key that is read clears its own bit, so a bit still set marks a
    // parameter the JSON did not supply.
    var mask = -1
    var label: String? = null
    var targetUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 without consuming an unknown name, so both the name and its
          // value must be skipped here.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = stringAdapter.fromJson(reader)
          // The bit clears even when the JSON value is null, so an explicit null is passed on
          // instead of the default.
          mask = mask and (0xfffffffe.toInt())
        }
        1 -> {
          targetUrl = stringAdapter.fromJson(reader)
          mask = mask and (0xfffffffd.toInt())
        }
        else -> 
          {   }
      }
    }
    reader.endObject()
    // Every field was read: use the primary constructor, else the one that fills in defaults.
    return if (mask == (0xfffffffc.toInt())){
      ReferenceDetails(
          label = label,
          targetUrl = targetUrl
      )
    } else {
      // Example: with only "label" present the mask is 0xfffffffe and bit 1 is still set, so the
      // Kotlin default-arguments constructor applies targetUrl's declared default. The trailing
      // null fills the marker parameter.
      val localConstructor = constructorCache ?: 
      ReferenceDetails::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also{constructorCache = it}
      localConstructor.newInstance(
          label,
          targetUrl,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReferenceDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("target_url")
    stringAdapter.toJson(writer, value_.targetUrl)
    writer.endObject()
  }

  /**
   * The capacity 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReferenceDetails").append(')') }
}
