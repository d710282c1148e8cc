/*
 * Maps VipEditProfileData to and from a JSON object with the keys title, subTitle, targetUrl and
 * image. fromJson accepts the keys in any order, skips unknown keys and records which keys it saw
 * in a bitmask. If all four keys are present, it builds the object through the normal constructor;
 * otherwise it uses a reflected constructor that fills in the defaults. toJson always writes all
 * four keys.
 */
package com.dallenia.vip.members.data.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VipEditProfileDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VipEditProfileData>() {
  /**
   * The indices returned by selectName follow this order, so 0 is title through 3 is image in the
   * when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle", "targetUrl",
      "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructor: Constructor<VipEditProfileData>? = null

  override fun fromJson(reader: JsonReader): VipEditProfileData {
    var title: String? = null
    var subTitle: String? = null
    var targetUrl: String? = null
    var image: String? = null
    reader.beginObject()
    // Starts with every bit set. Reading a key clears its bit (title 1, subTitle 2, targetUrl 4,
    // image 8), and a repeated key just overwrites the earlier value.
    var localVar0 = -1
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
          localVar0 = localVar0 and 1.inv()
        }
        1 -> {
          subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
              "subTitle", reader)
          localVar0 = localVar0 and 2.inv()
        }
        2 -> {
          targetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetUrl",
              "targetUrl", reader)
          localVar0 = localVar0 and 4.inv()
        }
        3 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          localVar0 = localVar0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 means the four low bits are all cleared, so every key was read. With only title and
    // image present, the mask is -1 and ~1 and ~8 = -10, so the else branch runs.
    return if (localVar0 == -16) {
      VipEditProfileData(
        title = title as String,
        subTitle = subTitle as String,
        targetUrl = targetUrl as String,
        image = image as String
      )
    } else {
      var localVar = constructor
      if (localVar == null) {
        localVar =
            VipEditProfileData::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructor = localVar
      }
      // The mask tells the constructor to use the declared default "" for each field whose bit is
      // still set, since those locals are still null.
      localVar.newInstance(title, subTitle, targetUrl, image, localVar0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: VipEditProfileData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value.subTitle)
    writer.name("targetUrl")
    stringAdapter.toJson(writer, value.targetUrl)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VipEditProfileData").append(')')
  }
}
