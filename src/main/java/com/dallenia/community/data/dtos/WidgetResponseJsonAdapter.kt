/*
 * Converts WidgetResponse to and from JSON for Moshi. fromJson matches each key against options by
 * index, reads the value through one shared String adapter, and clears one bit of shift for each
 * key it finds. When all eight keys are present it calls the primary constructor; otherwise it
 * passes the bit mask to a reflected constructor that fills in Kotlin defaults for the missing
 * keys. toJson always writes all eight keys in a fixed order.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class WidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetResponse>() {
  /**
   * The position of each name here is the index selectName returns, so it must line up with the
   * numbered when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("left_img", "right_img", "sub_title",
      "text_color", "background_color", "target_url", "target", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "leftImage")

  @Volatile
  private var constructorCache: Constructor<WidgetResponse>? = null

  override fun fromJson(reader: JsonReader): WidgetResponse {
    // All bits start set and each key found clears its own bit, so any bit still set marks a
    // parameter whose default must be used.
    var shift = -1
    var leftImage: String? = null
    var rightImage: String? = null
    var subTitle: String? = null
    var textColor: String? = null
    var bgColor: String? = null
    var targetUrl: String? = null
    var target: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here; it does not fall back to the empty-string default.
          leftImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftImage",
              "left_img", reader)
          shift = shift and 0x1.inv()
        }
        1 -> {
          rightImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rightImage",
              "right_img", reader)
          shift = shift and 0x2.inv()
        }
        2 -> {
          subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle", "sub_title",
              reader)
          shift = shift and 0x4.inv()
        }
        3 -> {
          textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor",
              "text_color", reader)
          shift = shift and 0x8.inv()
        }
        4 -> {
          bgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColor",
              "background_color", reader)
          shift = shift and 0x10.inv()
        }
        5 -> {
          targetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetUrl",
              "target_url", reader)
          shift = shift and 0x20.inv()
        }
        6 -> {
          target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target",
              reader)
          shift = shift and 0x40.inv()
        }
        7 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          shift = shift and 0x80.inv()
        }
      }
    }
    reader.endObject()
    // Example: with all eight keys present, bits 0 to 7 are cleared from -1, leaving 0xffffff00.
    // If only title is missing, bit 7 stays set, the mask is 0xffffff80, and the else branch runs.
    return if (shift == 0xffffff00.toInt()) {
      WidgetResponse(
        leftImage = leftImage as String,
        rightImage = rightImage as String,
        subTitle = subTitle as String,
        textColor = textColor as String,
        bgColor = bgColor as String,
        targetUrl = targetUrl as String,
        target = target as String,
        title = title as String
      )
    } else {
      // The trailing Int and marker parameter select the constructor Kotlin provides for default
      // arguments; caching it avoids repeating the reflective lookup.
      val localConstructor = constructorCache ?:
          WidgetResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorCache = it
      }
      // Missing fields are passed as null, and the constructor replaces each one whose bit is set
      // in shift with its empty-string default.
      localConstructor.newInstance(
          leftImage,
          rightImage,
          subTitle,
          textColor,
          bgColor,
          targetUrl,
          target,
          title,
          shift,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WidgetResponse?) {
    if (value_ == null) {
      // A null object is rejected; wrapping this adapter with nullSafe() is what allows null to be
      // written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("left_img")
    stringAdapter.toJson(writer, value_.leftImage)
    writer.name("right_img")
    stringAdapter.toJson(writer, value_.rightImage)
    writer.name("sub_title")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("text_color")
    stringAdapter.toJson(writer, value_.textColor)
    writer.name("background_color")
    stringAdapter.toJson(writer, value_.bgColor)
    writer.name("target_url")
    stringAdapter.toJson(writer, value_.targetUrl)
    writer.name("target")
    stringAdapter.toJson(writer, value_.target)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String {
    val result = StringBuilder(36)
    result.append("GeneratedJsonAdapter(").append("WidgetResponse").append(')')
    return result.toString()
  }
}
