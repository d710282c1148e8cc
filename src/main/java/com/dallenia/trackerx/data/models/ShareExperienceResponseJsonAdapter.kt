/*
 * Converts ShareExperienceResponse to and from JSON with Moshi, sharing one string adapter across
 * all six fields. fromJson matches each key to an index in options and reads its value. It clears
 * one mask bit per key found, then builds the object directly or through a cached reflective
 * constructor that fills missing fields with their defaults. toJson writes every key in the same
 * order.
 */
package com.dallenia.trackerx.data.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Code written by Moshi Kotlin codegen. Edit at your own risk.

class ShareExperienceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShareExperienceResponse>() {
  /**
   * Positions 0 to 5 are the cases in the when of fromJson, so the order must match those
   * branches.
   */
  private val options: Options = Options.of("title", "sub_title", "image", "text_color", "bg_color",
      "target")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorCache: Constructor<ShareExperienceResponse>? = null

  override fun fromJson(reader: JsonReader): ShareExperienceResponse {
    // Bits 0 to 5 stand for title, subTitle, image, textColor, bgColor and target. A read clears
    // its bit, and a set bit means that parameter uses its default.
    var mask0 = -1
    var title: String? = null
    var subTitle: String? = null
    var image: String? = null
    var textColor: String? = null
    var bgColor: String? = null
    var target: String? = null
    reader.beginObject()
    // Unknown keys get index -1 and are skipped along with their value, so extra fields in the
    // JSON do not fail parsing.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          image = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          textColor = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          bgColor = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          target = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // All six keys clear bits 0 to 5, giving 0xffffffc0. With only title and target present, the
    // mask is 0xffffffde, and the masked constructor takes the other four fields from their
    // defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      return ShareExperienceResponse(title, subTitle, image, textColor, bgColor, target)
    } else {
      // The lookup needs the six strings, the int mask and the marker type, in that order. It
      // happens once, and the result is stored in the volatile cache.
      val localConstructor: Constructor<ShareExperienceResponse> = this.constructorCache ?:
          ShareExperienceResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      @Suppress("UNCHECKED_CAST")
      return localConstructor.newInstance(
          title,
          subTitle,
          image,
          textColor,
          bgColor,
          target,
          mask0,
          null
      ) as ShareExperienceResponse
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShareExperienceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("sub_title")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("text_color")
    stringAdapter.toJson(writer, value_.textColor)
    writer.name("bg_color")
    stringAdapter.toJson(writer, value_.bgColor)
    writer.name("target")
    stringAdapter.toJson(writer, value_.target)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ShareExperienceResponse").append(')') }
}
