/*
 * Converts JSON objects with the keys snippets, height, weight, days, month, visible_age1,
 * visible_age2 and hc to and from BabySnippetCardResponse using Moshi. fromJson walks the object
 * once. It matches each key against the options table, decodes the value with the shared String or
 * Int adapter, and clears that parameter's bit in a mask. When all eight keys were seen it calls
 * the normal constructor. Otherwise it calls Kotlin's default-argument constructor, found by
 * reflection once and cached, so absent keys take the class defaults. toJson writes all eight keys
 * in a fixed order, with hc filled from headCircumference.
 */
package com.dallenia.trackerx.data.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
public class BabySnippetCardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BabySnippetCardResponse>() {
  @Volatile
  private var constructorRef: Constructor<BabySnippetCardResponse>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("BabySnippetCardResponse").append(')')
    }


  /**
   * selectName returns a key's position in this list, so the when branches and their mask bits in
   * fromJson depend on this exact order. A new key needs a new branch with the next index and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("snippets",
      "height",
      "weight",
      "days",
      "month", "visible_age1", "visible_age2", "hc")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "snippets")

  /**
   * javaObjectType gives the boxed Integer, which matches the nullable Int fields and the Integer
   * slots of the reflected constructor.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "days")

  public override fun fromJson(reader: JsonReader): BabySnippetCardResponse {
    reader.beginObject()
    // A cleared bit marks a constructor parameter that was read from the JSON.
    var mask0 = -1
    var snippets: String? = null
    var height: String? = null
    var weight: String? = null
    var days: Int? = null
    var month: Int? = null
    var visibleAge1: String? = null
    var visibleAge2: String? = null
    var hc:String?=null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          snippets = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          height = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          weight = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          days = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          month = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          visibleAge1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          visibleAge2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          hc = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
      }
    }
    reader.endObject()
    // The eight parameters own the low eight bits, and the upper 24 bits are never cleared, so a
    // fully read object leaves 0xffffff00. For example, if only days is absent, bit 0x8 stays set,
    // mask0 is 0xffffff08, and the reflective path below runs.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters were present.
      return BabySnippetCardResponse(
          snippets = snippets,
          height = height,
          weight = weight,
          days = days,
          month = month,
          visibleAge1 = visibleAge1,
          visibleAge2 = visibleAge2,
          headCircumference = hc
      )
    }
    // Missing parameters take their defaults through the synthetic constructor.
    val localConstructor: Constructor<BabySnippetCardResponse> = this.constructorRef
        ?: BabySnippetCardResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Each set bit in mask0 makes the constructor ignore that argument and use the declared
    // default, and the trailing null fills the DefaultConstructorMarker slot.
    return localConstructor.newInstance(
        snippets,
        height,
        weight,
        days,
        month,
        visibleAge1,
        visibleAge2,
        hc,
        mask0,
        null
    )
  }

  /**
   * Every key is named even when its value is null; whether such keys reach the output depends on
   * the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: BabySnippetCardResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("snippets")
    stringAdapter.toJson(writer, value_.snippets)
    writer.name("height")
    stringAdapter.toJson(writer, value_.height)
    writer.name("weight")
    stringAdapter.toJson(writer, value_.weight)
    writer.name("days")
    integerAdapter.toJson(writer, value_.days)
    writer.name("month")
    integerAdapter.toJson(writer, value_.month)
    writer.name("visible_age1")
    stringAdapter.toJson(writer, value_.visibleAge1)
    writer.name("visible_age2")
    stringAdapter.toJson(writer, value_.visibleAge2)
    writer.name("hc")
    stringAdapter.toJson(writer, value_.headCircumference)
    writer.endObject()
  }
}
