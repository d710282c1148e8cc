/*
 * Maps WorkLogo to and from JSON using the keys "image_url", "target_url" and "aspect_ratio", with
 * one shared string adapter serving all three. fromJson clears one bit of mask0 for each key it
 * sees. If all three keys were present, it calls the constructor directly. Otherwise it calls a
 * cached reflective default-argument constructor, so missing fields get their declared defaults.
 * toJson always writes all three keys.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WorkLogoJsonAdapter(moshi: Moshi) : JsonAdapter<WorkLogo>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("image_url", "target_url", "aspect_ratio")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  override fun fromJson(reader: JsonReader): WorkLogo {
    // Bit 0 tracks image_url, bit 1 target_url and bit 2 aspect_ratio, and a bit that is still set
    // means its key was absent.
    var mask0 = -1
    var imageUrl: String? = null
    var targetUrl: String? = null
    var aspectRatio: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imageUrl = stringAdapter.fromJson(reader)
          // $mask = $mask and 0xfffffffe
          mask0 = mask0 and -2
        }
        1 -> {
          targetUrl = stringAdapter.fromJson(reader)
          // $mask = $mask and 0xfffffffd
          mask0 = mask0 and -3
        }
        2 -> {
          aspectRatio = stringAdapter.fromJson(reader)
          // $mask = $mask and 0xfffffffb
          mask0 = mask0 and -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bitwise, -1 and -2 and -3 and -5 is -8, so only a document with all three keys lands here. A
    // key given twice keeps its last value and leaves the mask unchanged.
    return if (mask0 == -8) {
      @Suppress("UNCHECKED_CAST")
      WorkLogo(
          imageUrl = imageUrl,
          targetUrl = targetUrl,
          aspectRatio = aspectRatio
      )
    } else {
      // Example: only image_url and target_url give -1 and -2 and -3 = -4, so bit 2 stays set and
      // aspectRatio takes its default.
      val localConstructor = this.constructorCache
          ?: WorkLogo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }
      localConstructor.newInstance(
          imageUrl,
          targetUrl,
          aspectRatio,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WorkLogo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("target_url")
    stringAdapter.toJson(writer, value_.targetUrl)
    writer.name("aspect_ratio")
    stringAdapter.toJson(writer, value_.aspectRatio)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("WorkLogo").append(')')
  }

  @Volatile
  private var constructorCache: Constructor<WorkLogo>? = null
}
