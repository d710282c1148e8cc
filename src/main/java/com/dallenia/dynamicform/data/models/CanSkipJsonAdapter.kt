/*
 * Converts CanSkip to and from a JSON object with a single "title" key, and passes the value to a
 * nullable String adapter taken from the given Moshi. Keys it does not know are skipped while
 * reading, and toJson always writes the one key.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CanSkipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CanSkip>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<CanSkip>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("CanSkip").append(')')
  }

  override fun fromJson(reader: JsonReader): CanSkip {
    var result0: CanSkip? = null
    // Every bit starts set, and clearing bit 0 records that title was present in the JSON.
    var mask0 = -1
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = titleAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
      }
    }
    reader.endObject()
    // A cleared bit means the field was read; otherwise the defaults constructor supplies it.
    if (mask0 == 0xfffffffe.toInt()) {
      result0 = CanSkip(
          title = title
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:  CanSkip::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
              }
      // Example: with no "title" key, mask0 stays -1, so bit 0 tells the defaults constructor to
      // supply title's default of null.
      result0 = localConstructor.newInstance(
          title, mask0, null)
    }
    return result0
  }

  override fun toJson(writer: JsonWriter, value_: CanSkip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    // The "title" key is written even when the value is null, and null handling is left to
    // titleAdapter.
    titleAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
