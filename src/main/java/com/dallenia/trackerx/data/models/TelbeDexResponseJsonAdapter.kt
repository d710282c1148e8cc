/*
 * Converts TelbeDexResponse to and from JSON objects for Moshi. fromJson reads the eight keys in
 * any order and skips unknown keys. It clears one mask bit per key it finds. With all eight
 * present, it calls the constructor directly; otherwise it uses the reflected defaults
 * constructor, stored in constructorCache after the first lookup. toJson writes the eight names
 * back in fixed order, reading the "image" value from iconImage.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TelbeDexResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TelbeDexResponse>() {
  /**
   * The position of each name is the index that selectName returns, from 0 for description to 7
   * for lowest, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "image", "label",
      "stats_placeholder_label", "button_label", "average", "highest", "lowest")

  /**
   * A single String adapter serves all eight properties, because every field is String?.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * The cached constructor is shared across calls and threads; Volatile makes a write from one
   * thread visible to others.
   */
  @Volatile
  private var constructorCache: Constructor<TelbeDexResponse>? = null

  override fun fromJson(reader: JsonReader): TelbeDexResponse {
    // Each property read from JSON clears its bit; set bits select the default value
    var mask = -1
    reader.beginObject()
    var description: String? = null
    var iconImage: String? = null
    var label: String? = null
    var statsPlaceholderLabel: String? = null
    var buttonLabel: String? = null
    var average: String? = null
    var highest: String? = null
    var lowest: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options are skipped together with their values instead of causing an
          // error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          description = stringAdapter.fromJson(reader)
          // Each branch clears bit n for option n; here bit 0 goes, turning -1 into 0xfffffffe.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          iconImage = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          label = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          statsPlaceholderLabel = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          buttonLabel = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          average = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          highest = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          lowest = stringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // If all eight keys are read, bits 0–7 are cleared and mask equals 0xffffff00. If only lowest
    // is absent, bit 7 stays set, giving 0xffffff80, which sends construction through the defaults
    // path.
    return if (mask == 0xffffff00.toInt()) {
      TelbeDexResponse(
          description = description,
          iconImage = iconImage,
          label = label,
          statsPlaceholderLabel = statsPlaceholderLabel,
          buttonLabel = buttonLabel,
          average = average,
          highest = highest,
          lowest = lowest
      )
    } else {
      val constructorCache = this.constructorCache
      if (constructorCache != null) {
        constructorCache.newInstance(
              description,
              iconImage,
              label,
              statsPlaceholderLabel,
              buttonLabel,
              average,
              highest,
              lowest,
              mask,
              null)
      } else {
        // The parameter types mirror the eight properties, followed by the int mask and the marker
        // type. The mask's set bits tell this constructor which arguments to replace with their
        // declared null default.
        val localConstructor =
            TelbeDexResponse::class.java.getDeclaredConstructor(
          String::class.java,  // description: kotlin.String?
          String::class.java,  // iconImage: kotlin.String?
          String::class.java,  // label: kotlin.String?
          String::class.java,  // statsPlaceholderLabel: kotlin.String?
          String::class.java,  // buttonLabel: kotlin.String?
          String::class.java,  // average: kotlin.String?
          String::class.java,  // highest: kotlin.String?
          String::class.java,  // lowest: kotlin.String?
          Int::class.javaPrimitiveType,  // mask: kotlin.Int
          Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorCache = localConstructor
        localConstructor.newInstance(
            description,
            iconImage,
            label,
            statsPlaceholderLabel,
            buttonLabel,
            average,
            highest,
            lowest,
            mask,
            null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: TelbeDexResponse?) {
    // A null value throws instead of writing JSON null; use nullSafe() for nullable output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    // The JSON key stays "image" even though the property is named iconImage, matching the @Json
    // mapping on the model.
    writer.name("image")
    stringAdapter.toJson(writer, value_.iconImage)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("stats_placeholder_label")
    stringAdapter.toJson(writer, value_.statsPlaceholderLabel)
    writer.name("button_label")
    stringAdapter.toJson(writer, value_.buttonLabel)
    writer.name("average")
    stringAdapter.toJson(writer, value_.average)
    writer.name("highest")
    stringAdapter.toJson(writer, value_.highest)
    writer.name("lowest")
    stringAdapter.toJson(writer, value_.lowest)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"TelbeDexResponse"})"
}
