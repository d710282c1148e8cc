/*
 * Converts between a JSON object and CommerceCustomerResponse, passing the "data" value to the
 * CustomerData adapter taken from the supplied Moshi. While reading, a bitmask records which
 * fields appeared. The bitmask then decides between the plain constructor and a cached reflective
 * one that fills in defaults.
 */
package com.dallenia.ecommerce.customer.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class CommerceCustomerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommerceCustomerResponse>() {
  private val options: Options = Options.of("data")

  private val dataAdapter: JsonAdapter<CustomerData?> = moshi.adapter<CustomerData?>(CustomerData::class.java,
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<CommerceCustomerResponse>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CommerceCustomerResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CommerceCustomerResponse {
    var data: CustomerData? = null
    // Every bit starts set, meaning "use the default", and reading a field clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Here only bit 0 is cleared, so "data" was present, even as JSON null. For example, {} leaves
    // mask0 at -1 and falls through to the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return CommerceCustomerResponse(
        data = data
      )
    }
    // The constructor that accepts values, a mask and a marker is looked up once and then cached.
    // It uses the declared default for each set bit.
    val localConstructor: Constructor<CommerceCustomerResponse> = this.constructorRef
        ?: CommerceCustomerResponse::class.java.getDeclaredConstructor(CustomerData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(data, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CommerceCustomerResponse?) {
    if (value_ == null) {
      // Null can only be written through a nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
