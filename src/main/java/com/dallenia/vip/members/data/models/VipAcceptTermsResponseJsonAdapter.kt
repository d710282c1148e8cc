/*
 * Converts VipAcceptTermsResponse to and from a JSON object with the single name nextScreen.
 * fromJson tells an absent key apart from an explicit null. An absent key yields the empty-string
 * default through the reflective defaults constructor. An explicit null is kept as null through
 * the primary constructor.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VipAcceptTermsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VipAcceptTermsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nextScreen")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nextScreen")

  @Volatile
  private var constructorCache: Constructor<VipAcceptTermsResponse>? = null

  override fun fromJson(reader: JsonReader): VipAcceptTermsResponse {
    var nextScreen: String? = null
    // Bit 0 is cleared once nextScreen is read, even when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nextScreen = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a null nextScreen clears bit 0, giving 0xfffffffe and a null property. An empty
    // object leaves -1 and goes to the else branch.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VipAcceptTermsResponse(
          nextScreen = nextScreen
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorCache ?: VipAcceptTermsResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup is done once and reused. Concurrent first calls may each do the lookup, and
        // the volatile field keeps whichever result is stored last.
        this.constructorCache = it
      }
      // With mask0 at -1, the constructor ignores the passed null and uses the empty-string
      // default.
      return localConstructor.newInstance(nextScreen, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: VipAcceptTermsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nextScreen")
    nullableStringAdapter.toJson(writer, value_.nextScreen)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the built text.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("VipAcceptTermsResponse").append(')') }
}
