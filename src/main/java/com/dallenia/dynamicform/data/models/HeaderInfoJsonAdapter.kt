/*
 * Reads and writes HeaderInfo as a JSON object. All four fields share one nullable string adapter.
 * A bit mask built during reading chooses between the plain constructor, used when every name was
 * present, and the cached default-arguments constructor for partial objects.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HeaderInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderInfo>() {
  /**
   * The indices follow this order: 0 image, 1 title, 2 sub_title, 3 page_title. The snake_case
   * names are translated to properties here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "title", "sub_title",
      "page_title")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "image")

  @Volatile
  private var constructorRef: Constructor<HeaderInfo>? = null

  override fun fromJson(reader: JsonReader): HeaderInfo {
    var image: String? = null
    var title: String? = null
    var subTitle: String? = null
    var pageTitle: String? = null
    // For example, if only "title" is present the mask ends at 0xfffffffd, so image, subTitle and
    // pageTitle receive their defaults.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          image = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          subTitle = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          pageTitle = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names and their values are skipped, so extra JSON fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This mask means all four names were seen, even if their values were null.
    if (mask == 0xfffffff0.toInt()) {
      return HeaderInfo(
          image,
          title,
          subTitle,
          pageTitle
      )
    } else {
      val localConstructorRef = constructorRef
      val constructorResult = if (localConstructorRef == null) {
        // The reflective lookup runs only while constructorRef is empty. A concurrent first call
        // may repeat the lookup, which yields the same constructor.
        val newConstructor = HeaderInfo::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = newConstructor
        newConstructor
      } else {
        localConstructorRef
      }
      return constructorResult.newInstance(
          image,
          title,
          subTitle,
          pageTitle,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HeaderInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("sub_title")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("page_title")
    stringAdapter.toJson(writer, value_.pageTitle)
    writer.endObject()
  }

  /**
   * The capacity of 32 is the 21-character prefix, the 10-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("HeaderInfo").append(')') }
}
