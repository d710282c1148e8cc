/*
 * Converts order-detail JSON objects to OrderDetailsResponse values and back using Moshi. fromJson
 * reads the object once. It matches each key against the options table, passes the value to the
 * child adapter for its type, and clears one bit per key in a mask. When the object ends, the mask
 * decides how to build the result. If all 19 keys appeared, the primary constructor is called
 * directly; otherwise the Kotlin default-argument constructor is found once by reflection, cached,
 * and used so absent keys get their declared defaults. toJson writes the same 19 names in the same
 * order from the object's properties.
 */
package com.dallenia.ecommerce.order.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dallenia.ecommerce.address.models.BillingInformation
import com.dallenia.ecommerce.address.models.ShippingDetails
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class OrderDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDetailsResponse>() {
  /**
   * selectName returns the index in this list, so the order must match the when branches in
   * fromJson and the mask bits: "id" is index and bit 0, "line_items" is index and bit 18.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "status_detail",
      "order_key", "display_order_id", "currency", "currency_symbol", "date_created",
      "date_modified", "date_completed", "date_paid", "customer_id", "customer_note", "billing",
      "shipping", "payment_detail", "transaction_id", "price_detail", "line_items")

  /**
   * Boxed Integer type, so the adapter yields Int? and the field can hold null.
   */
  private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  /**
   * One String adapter serves every String-typed field in both directions, not only status.
   */
  private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val statusDetailAdapter: JsonAdapter<OrderStatusDetail?> =
      moshi.adapter(OrderStatusDetail::class.java, emptySet(), "statusDetail")

  private val billingAdapter: JsonAdapter<BillingInformation?> =
      moshi.adapter(BillingInformation::class.java, emptySet(), "billing")

  private val shippingAdapter: JsonAdapter<ShippingDetails?> =
      moshi.adapter(ShippingDetails::class.java, emptySet(), "shipping")

  private val paymentDetailAdapter: JsonAdapter<PaymentDetails?> =
      moshi.adapter(PaymentDetails::class.java, emptySet(), "paymentDetail")

  private val priceDetailAdapter: JsonAdapter<PriceDetails?> =
      moshi.adapter(PriceDetails::class.java, emptySet(), "priceDetail")

  /**
   * A parameterized Type is needed because List::class.java alone carries no element type.
   */
  private val lineItemsAdapter: JsonAdapter<List<LineItems>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LineItems::class.java), emptySet(),
      "lineItems")

  @Volatile
  private var cachedConstructor: Constructor<OrderDetailsResponse>? = null

  /**
   * Expects the reader to be positioned at the start of an object; beginObject throws otherwise.
   */
  override fun fromJson(reader: JsonReader): OrderDetailsResponse {
    var id: Int? = null
    var status: String? = null
    var statusDetail: OrderStatusDetail? = null
    var orderKey: String? = null
    var displayOrderId: String? = null
    var currency: String? = null
    var currencySymbol: String? = null
    var dateCreated: String? = null
    var dateModified: String? = null
    var dateCompleted: String? = null
    var datePaid: String? = null
    var customerId: String? = null
    var customerNote: String? = null
    var billing: BillingInformation? = null
    var shipping: ShippingDetails? = null
    var paymentDetail: PaymentDetails? = null
    var transactionId: String? = null
    var priceDetail: PriceDetails? = null
    var lineItems: List<LineItems>? = null
    // Starts with all 32 bits set, and each key read clears its own bit, so a bit still set among
    // 0..18 means that key never appeared. A key given as explicit JSON null still clears its bit,
    // so null is passed rather than the declared default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // The name is not in options, so the name and its whole value, nested content included,
          // are skipped and unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If a key repeats, the later value overwrites the earlier one; its bit is already
          // clear, so nothing else changes.
          id = idAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          status = statusAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          statusDetail = statusDetailAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          // orderKey reuses the shared String adapter, as does every String field down to
          // transactionId.
          orderKey = statusAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          displayOrderId = statusAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          currency = statusAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          currencySymbol = statusAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          dateCreated = statusAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          dateModified = statusAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          dateCompleted = statusAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          datePaid = statusAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          customerId = statusAdapter.fromJson(reader)
          mask = mask and (1 shl 11).inv()
        }
        12 -> {
          customerNote = statusAdapter.fromJson(reader)
          mask = mask and (1 shl 12).inv()
        }
        13 -> {
          billing = billingAdapter.fromJson(reader)
          mask = mask and (1 shl 13).inv()
        }
        14 -> {
          shipping = shippingAdapter.fromJson(reader)
          mask = mask and (1 shl 14).inv()
        }
        15 -> {
          paymentDetail = paymentDetailAdapter.fromJson(reader)
          mask = mask and (1 shl 15).inv()
        }
        16 -> {
          transactionId = statusAdapter.fromJson(reader)
          mask = mask and (1 shl 16).inv()
        }
        17 -> {
          priceDetail = priceDetailAdapter.fromJson(reader)
          mask = mask and (1 shl 17).inv()
        }
        18 -> {
          lineItems = lineItemsAdapter.fromJson(reader)
          mask = mask and (1 shl 18).inv()
        }
      }
    }
    reader.endObject()
    // 0xfff80000 has bits 0..18 clear and 19..31 set, so this holds only when every one of the 19
    // keys was seen. Example: JSON lacking only "currency" leaves bit 5 set, giving mask
    // 0xfff80020, so the else branch runs.
    if (mask == 0xfff80000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderDetailsResponse(
          id = id,
          status = status,
          statusDetail = statusDetail,
          orderKey = orderKey,
          displayOrderId = displayOrderId,
          currency = currency,
          currencySymbol = currencySymbol,
          dateCreated = dateCreated,
          dateModified = dateModified,
          dateCompleted = dateCompleted,
          datePaid = datePaid,
          customerId = customerId,
          customerNote = customerNote,
          billing = billing,
          shipping = shipping,
          paymentDetail = paymentDetail,
          transactionId = transactionId,
          priceDetail = priceDetail,
          lineItems = lineItems
      )
    } else {
      // The parameter list is the 19 property types followed by the Int mask and
      // DefaultConstructorMarker, which matches the Kotlin default-argument constructor. If a
      // property of OrderDetailsResponse is added, reordered or retyped, this list must change
      // too, or getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<OrderDetailsResponse> =
          this.cachedConstructor ?: OrderDetailsResponse::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, OrderStatusDetail::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, BillingInformation::class.java,
          ShippingDetails::class.java, PaymentDetails::class.java, String::class.java,
          PriceDetails::class.java, List::class.java, Integer.TYPE, DefaultConstructorMarker::class.java
          ).apply { this@OrderDetailsResponseJsonAdapter.cachedConstructor = this }
      // The mask makes the constructor use the declared default for each property whose bit is
      // set, ignoring the null local passed in that slot. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          id,
          status,
          statusDetail,
          orderKey,
          displayOrderId,
          currency,
          currencySymbol,
          dateCreated,
          dateModified,
          dateCompleted,
          datePaid,
          customerId,
          customerNote,
          billing,
          shipping,
          paymentDetail,
          transactionId,
          priceDetail,
          lineItems,
          mask,
          null
      )
    }
  }

  /**
   * Writes one object holding all 19 properties under the same names and in the same order as
   * options, each through the same child adapter used when reading.
   */
  override fun toJson(writer: JsonWriter, value_: OrderDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("status_detail")
    statusDetailAdapter.toJson(writer, value_.statusDetail)
    writer.name("order_key")
    statusAdapter.toJson(writer, value_.orderKey)
    writer.name("display_order_id")
    statusAdapter.toJson(writer, value_.displayOrderId)
    writer.name("currency")
    statusAdapter.toJson(writer, value_.currency)
    writer.name("currency_symbol")
    statusAdapter.toJson(writer, value_.currencySymbol)
    writer.name("date_created")
    statusAdapter.toJson(writer, value_.dateCreated)
    writer.name("date_modified")
    statusAdapter.toJson(writer, value_.dateModified)
    writer.name("date_completed")
    statusAdapter.toJson(writer, value_.dateCompleted)
    writer.name("date_paid")
    statusAdapter.toJson(writer, value_.datePaid)
    writer.name("customer_id")
    statusAdapter.toJson(writer, value_.customerId)
    writer.name("customer_note")
    statusAdapter.toJson(writer, value_.customerNote)
    writer.name("billing")
    billingAdapter.toJson(writer, value_.billing)
    writer.name("shipping")
    shippingAdapter.toJson(writer, value_.shipping)
    writer.name("payment_detail")
    paymentDetailAdapter.toJson(writer, value_.paymentDetail)
    writer.name("transaction_id")
    statusAdapter.toJson(writer, value_.transactionId)
    writer.name("price_detail")
    priceDetailAdapter.toJson(writer, value_.priceDetail)
    writer.name("line_items")
    lineItemsAdapter.toJson(writer, value_.lineItems)
    writer.endObject()
  }

  /**
   * The capacity 42 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 20 for
   * "OrderDetailsResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrderDetailsResponse").append(')') }
}
