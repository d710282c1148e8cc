/*
 * Converts KickList to and from a JSON object with the keys kickType and kickDateTime, reading and
 * writing both through one shared String adapter. fromJson records in a bit mask which keys it has
 * read. It builds the object directly when both keys appeared. Otherwise it calls the reflective
 * constructor that fills in the defaults, and it caches that constructor after the first lookup.
 */
package com.dallenia.telbedex.state

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KickListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KickList>() {
  /**
   * Caches the reflective constructor. It is volatile so a lookup made by one thread is seen by
   * the others, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<KickList>? = null

  /**
   * A key's position here is the index that selectName returns, so the order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kickType", "kickDateTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "kickType")

  override fun fromJson(reader: JsonReader): KickList {
    reader.beginObject()
    var kickType: String? = null
    var kickDateTime: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for this key throws instead of falling back to the empty-string default.
          kickType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kickType",
              "kickType", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          kickDateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kickDateTime",
              "kickDateTime", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bits 0 and 1 gives -4, which means both keys were read, so
    // both casts are sound.
    if (mask0 == -4) {
      return KickList(
          kickType = kickType as String, kickDateTime = kickDateTime as String)
    }
    // Some properties were missing: the synthetic constructor fills in their defaults
    val localConstructor: Constructor<KickList> = this.constructorRef
        ?: KickList::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // For example, JSON holding only kickType leaves mask0 at -2. Bit 1 is still set, so the
    // constructor uses the empty default for kickDateTime and ignores the null passed for it.
    return localConstructor.newInstance(kickType, kickDateTime, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: KickList?) {
    // A null value throws here, so callers that need null output must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kickType")
    stringAdapter.toJson(writer, value_.kickType)
    writer.name("kickDateTime")
    stringAdapter.toJson(writer, value_.kickDateTime)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("KickList").append(')')
  }
}
