/*
 * Converts between a JSON object and CustomerData, handing the "commerce_user_id" value to a
 * String adapter from the supplied Moshi. A bitmask tracks whether the key appeared, and that
 * decides between direct construction and a cached reflective constructor that applies the
 * default.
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
internal class CustomerDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerData>() {
  private val options: Options = Options.of("commerce_user_id")

  private val commerceUserIdAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "commerceUserId")

  @Volatile
  private var constructorRef: Constructor<CustomerData>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CustomerData").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomerData {
    var commerceUserId: String? = null
    // All bits start set, so any field not seen keeps its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          commerceUserId = commerceUserIdAdapter.fromJson(reader)
          // Clearing bit 0 marks the id as supplied, even when the JSON value was null.
          mask0 = mask0 and (0x00000001).inv()
        }
        -1 -> {
          // Names other than "commerce_user_id" are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xfffffffe means the one field was read. An input of {} keeps -1 and takes the
    // reflective constructor below.
    if (mask0 == 0xfffffffe.toInt()) {
      return CustomerData(
        commerceUserId = commerceUserId
      )
    }
    // The reflective lookup happens only on the first call, and later calls reuse the cached
    // constructor.
    val localConstructor: Constructor<CustomerData> = this.constructorRef ?:
        CustomerData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(commerceUserId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CustomerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commerce_user_id")
    commerceUserIdAdapter.toJson(writer, value_.commerceUserId)
    writer.endObject()
  }
}
