/*
 * Converts CommunitySubFilter to and from JSON objects with the keys title, type and default, and
 * skips any other key. fromJson records which keys it saw in a bitmask. It then calls either the
 * plain constructor or the Kotlin defaults constructor, so that missing keys get the class
 * defaults. The reflective constructor is looked up once and cached for later calls.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunitySubFilterJsonAdapter(moshi: Moshi) : JsonAdapter<CommunitySubFilter>() {
  /**
   * The index of each name here is the number matched in fromJson's when branches, so this order
   * must stay aligned with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "default")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "default")

  @Volatile
  private var constructorRef: Constructor<CommunitySubFilter>? = null

  override fun fromJson(reader: JsonReader): CommunitySubFilter {
    var title: String? = null
    var type: String? = null
    var default: Int? = null
    // Starts with every bit set. Bits 0, 1 and 2 are cleared when title, type and default are
    // read, even when the JSON value is null, so an explicit null overrides the class default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          default = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()

    // All three fields present: use the primary constructor, else the defaults constructor
    return if (mask0 == 0xfffffff8.toInt()) {
      CommunitySubFilter(
          title = title,
          type = type,
          default = default
      )
    } else {
      // Example: if only title is present, mask0 is 0xFFFFFFFE, and bits 1 and 2, still set, make
      // the defaults constructor use "" for type and 0 for default. The lookup is cached in the
      // volatile field, and concurrent first calls only repeat it.
      val localConstructor: Constructor<CommunitySubFilter> = this.constructorRef ?:
          CommunitySubFilter::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          title,
          type,
          default,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommunitySubFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("type")
    stringAdapter.toJson(writer, value_.type)

    writer.name("default")
    nullableIntAdapter.toJson(writer, value_.default)

    writer.endObject()
  }

  override fun toString(): String {
    val result = StringBuilder(40)
    result.append("GeneratedJsonAdapter(").append("CommunitySubFilter").append(')')
    return result.toString()
  }
}
