/*
 * Reads and writes ParentTownVideo as JSON with Moshi, using one String adapter for all six
 * properties. fromJson clears one bit of mask0 for each recognised key. If all six keys were seen
 * it calls the constructor directly. Otherwise it calls the defaults constructor by reflection
 * with mask0, so absent properties take their declared defaults, and that constructor is cached in
 * constructorRef after its first lookup.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParentTownVideoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParentTownVideo>() {
  /**
   * Positions 0 to 5 in this list are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "thumbnail", "type",
      "title", "description", "url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "videoId")

  @Volatile
  private var constructorRef: Constructor<ParentTownVideo>? = null

  override fun fromJson(reader: JsonReader): ParentTownVideo {
    var videoId: String? = null
    var videoThumbnail: String? = null
    var videoType: String? = null
    var videoTitle: String? = null
    var videoDescription: String? = null
    var url: String? = null
    // Bit n stands for option n. For example, JSON with only id and url clears bits 0 and 5 and
    // ends at 0xffffffde, so the other four properties fall back to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          videoId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          videoThumbnail = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          videoType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          videoTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          videoDescription = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown keys and their values are skipped, so extra fields do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has the low six bits clear, which means every key was present. A key given as
    // JSON null still counts as present and stores null.
    if (mask0 == 0xffffffc0.toInt()) {
      return ParentTownVideo(
          videoId = videoId,
          videoThumbnail = videoThumbnail,
          videoType = videoType,
          videoTitle = videoTitle,
          videoDescription = videoDescription,
          url = url
      )
    } else {
      val localConstructor: Constructor<ParentTownVideo>? = constructorRef
          ?: ParentTownVideo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      // The two trailing arguments are the mask and null for the marker parameter that the
      // defaults constructor requires.
      val result = localConstructor!!.newInstance(
          videoId,
          videoThumbnail,
          videoType,
          videoTitle,
          videoDescription,
          url,
          mask0,
          null
      )
      return result
    }
  }

  /**
   * Every property is written under its JSON name, including null ones. Whether a null pair
   * reaches the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ParentTownVideo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.videoId)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.videoThumbnail)
    writer.name("type")
    stringAdapter.toJson(writer, value_.videoType)
    writer.name("title")
    stringAdapter.toJson(writer, value_.videoTitle)
    writer.name("description")
    stringAdapter.toJson(writer, value_.videoDescription)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ParentTownVideo").append(')') }
}
