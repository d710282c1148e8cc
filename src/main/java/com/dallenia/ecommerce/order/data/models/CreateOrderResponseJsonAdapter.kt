/*
 * Converts CreateOrderResponse to and from JSON with Moshi, and any of its five string fields may
 * be absent or null. fromJson records in a bit mask which keys appeared. If all five did, it calls
 * the primary constructor. Otherwise it reflectively calls Kotlin's default-arguments constructor
 * with the mask, so unset parameters take their declared defaults. The reflected constructor is
 * cached in one field shared by all calls. toJson hands all five values, nulls included, to the
 * writer, and the writer's serializeNulls setting decides whether null fields appear.
 */
package com.dallenia.ecommerce.order.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreateOrderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateOrderResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "display_order_id",
      "customer_id", "order_key", "status")

  /**
   * The nullable String adapter stores a JSON null as null without error, unlike the required
   * fields in the Option adapter.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<CreateOrderResponse>? = null

  public override fun fromJson(reader: JsonReader): CreateOrderResponse {
    // Each cleared bit marks a parameter that was present in the JSON.
    var mask0 = -1
    var id: String? = null
    var displayOrderId: String? = null
    var customerId: String? = null
    var orderKey: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A key counts as present even when its value is null, so "id": null clears bit 0 and
          // keeps null instead of the default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          displayOrderId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          customerId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          orderKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          status = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with the low five bits cleared. For example, if only id and status are present,
    // the mask is -1 and ~0x1 and ~0x10 = -18. The reflective path then runs, and the three
    // missing fields take their defaults.
    if (mask0 == -32) {
      // All parameters were set, invoke the constructor directly.
      return CreateOrderResponse(
          id = id,
          displayOrderId = displayOrderId,
          customerId = customerId,
          orderKey = orderKey,
          status = status
      )
    }
    // Otherwise use the synthetic defaults constructor so missing values take their defaults.
    val localConstructor: Constructor<CreateOrderResponse> = this.constructorRef
        ?: CreateOrderResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Bits that are still set in mask0 tell the constructor which arguments to replace with
    // defaults. The trailing null fills the marker parameter.
    return localConstructor.newInstance(id, displayOrderId, customerId, orderKey, status, mask0,
        null)
  }

  public override fun toJson(writer: JsonWriter, value_: CreateOrderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("display_order_id")
    stringAdapter.toJson(writer, value_.displayOrderId)
    writer.name("customer_id")
    stringAdapter.toJson(writer, value_.customerId)
    writer.name("order_key")
    stringAdapter.toJson(writer, value_.orderKey)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CreateOrderResponse").append(')')
  }
}
