/*
 * Converts PrivaRioResponse to and from JSON with Moshi, decoding the "feed" array through a
 * List<Feed> adapter and skipping any other name. A one-bit mask records whether "feed" was seen,
 * and that bit decides between a direct constructor call and the reflective defaults constructor.
 */
package com.dallenia.privario.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

internal class PrivaRioResponseJsonAdapter(
  moshi: Moshi) : JsonAdapter<PrivaRioResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("feed")

  private val feedListAdapter: JsonAdapter<List<Feed>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Feed::class.java), emptySet(), "feed")

  @Volatile
  private var cachedConstructor: Constructor<PrivaRioResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PrivaRioResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): PrivaRioResponse {
    var result: Int = -1
    var feed: List<Feed>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          feed = feedListAdapter.fromJson(reader)
          // Clears bit 0 even when the JSON value is null, since the name itself was present.
          result = result and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "feed" present, result becomes 0xfffffffe and the constructor is called
    // directly; with "feed" absent, result stays -1.
    return if (result == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PrivaRioResponse(
          feed = feed
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (the constructor is cached)
      val localConstructor: Constructor<PrivaRioResponse> = this.cachedConstructor ?:
          PrivaRioResponse::class.java.getDeclaredConstructor(List::class.java,
          Integer.TYPE, DefaultConstructorMarker::class.java).also {
        this.cachedConstructor = it
      }
      // result still has bit 0 set here, so the synthetic constructor ignores the passed feed and
      // uses its default null.
      localConstructor.newInstance(
          feed,
          result,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: PrivaRioResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feed")
    feedListAdapter.toJson(writer, value.feed)
    writer.endObject()
  }
}
