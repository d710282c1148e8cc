/*
 * Converts FormFields.Meta to and from a JSON object with eight snake_case keys. Every key is
 * optional. fromJson records which keys it saw in the bitmask mask0. When all eight keys appeared,
 * it calls the constructor directly. Otherwise it calls a reflectively found constructor, which
 * uses mask0 to fill the missing properties with their declared defaults. The lookup for that
 * constructor is cached in constructorRef. toJson always writes all eight keys.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class FormFields_MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormFields.Meta>() {
  /**
   * Each name's index selects both its when branch and its bit in mask0: index 0 is bit 1 and
   * index 7 is bit 0x80.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "placeholder",
      "digit_count", "pin_expiry", "target_url", "target_title", "token", "is_verified")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "digitCount")

  @Volatile
  private var constructorRef: Constructor<FormFields.Meta>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FormFields.Meta").append(')') }

  public override fun fromJson(reader: JsonReader): FormFields.Meta {
    var label: String? = null
    var placeholder: String? = null
    // These zeros only fill the primitive int slots. When the key is absent, the constructor
    // supplies the real default because the key's bit is still set.
    var digitCount: Int? = 0
    var pinExpiry: Int? = 0
    var targetUrl: String? = null
    var targetTitle: String? = null
    var token: String? = null
    var isVerified: String? = null
    // Every bit starts set and each key that is seen clears its own bit. A set bit among the low
    // eight therefore marks an absent key. A JSON null for a string key still clears its bit, so
    // the result holds null rather than the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          placeholder = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // The int fields reject an explicit null, unlike the string fields.
          digitCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("digitCount",
              "digit_count", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          pinExpiry = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinExpiry",
              "pin_expiry", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          targetUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          targetTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          token = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          isVerified = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all eight keys leaves only the upper 24 bits set, which equals 0xffffff00. For
    // example, with only "label" and "digit_count" present, -1 and ~1 and ~4 gives 0xfffffffa, so
    // the else branch runs.
    return if (mask0 == 0xffffff00.toInt()) {
      FormFields.Meta(
        label = label,
        placeholder = placeholder,
        digitCount = digitCount!!,
        pinExpiry = pinExpiry!!,
        targetUrl = targetUrl,
        targetTitle = targetTitle,
        token = token,
        isVerified = isVerified
      )
    } else {
      // The signature is the eight properties, then the int mask, then the marker type. The lookup
      // runs once and its result is kept in the volatile field. Concurrent first calls may each
      // run the lookup, and one of their results is kept.
      val localConstructor: Constructor<FormFields.Meta> = this.constructorRef ?:
          FormFields.Meta::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.java, Int::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

      // mask0 tells the constructor which positions to replace with defaults. The trailing null
      // fills the marker parameter.
      localConstructor.newInstance(
          label,
          placeholder,
          digitCount,
          pinExpiry,
          targetUrl,
          targetTitle,
          token,
          isVerified,
          mask0,
          null
      )
    }
  }

  /**
   * Keys are written in the same order and with the same spelling that options uses for reading.
   */
  public override fun toJson(writer: JsonWriter, value_: FormFields.Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("placeholder")
    stringAdapter.toJson(writer, value_.placeholder)
    writer.name("digit_count")
    intAdapter.toJson(writer, value_.digitCount)
    writer.name("pin_expiry")
    intAdapter.toJson(writer, value_.pinExpiry)
    writer.name("target_url")
    stringAdapter.toJson(writer, value_.targetUrl)
    writer.name("target_title")
    stringAdapter.toJson(writer, value_.targetTitle)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("is_verified")
    stringAdapter.toJson(writer, value_.isVerified)
    writer.endObject()
  }
}
