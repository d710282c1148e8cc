/*
 * Converts PaymentDetails to and from JSON with Moshi, mapping each snake_case key to one
 * property. fromJson matches keys by their index in options and records which keys appeared in a
 * bitmask. If all nine keys appeared, it calls the normal constructor. Otherwise it looks up a
 * reflective constructor that takes the mask, caches it, and lets absent properties keep their
 * declared defaults. toJson writes the properties in the same key order through the shared string
 * adapter.
 */
package com.dallenia.ecommerce.order.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress(
    "USELESS_CAST",
    "RedundantCompanionReference",
    "RedundantVisibilityModifier",
    "RedundantSetter",
    "RedundantGetter",
    "RedundantExplicitType",
    "RedundantUnit"
)
public class PaymentDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentDetails>() {
  /**
   * The key order fixes the indexes that selectName returns in fromJson. Entries here must stay
   * aligned with the when branches and with the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_method",
      "payment_method_title", "transaction_id", "invoice_link", "transaction_time", "payment_type",
      "payment_img", "payment_masked_card", "note")

  /**
   * One adapter serves all nine properties, since they all have the type String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentMethod")

  /**
   * Volatile makes a constructor stored by one thread visible to other threads. Two threads racing
   * on an empty cache only repeat the lookup and store an equivalent constructor.
   */
  @Volatile
  private var cachedConstructor: Constructor<PaymentDetails>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PaymentDetails").append(')') }

  public override fun fromJson(reader: JsonReader): PaymentDetails {
    var paymentMethod: String? = null
    var paymentMethodTitle: String? = null
    var transactionId: String? = null
    var invoiceLink: String? = null
    var transactionTime: String? = null
    var paymentType: String? = null
    var paymentImg: String? = null
    var paymentMaskedCard: String? = null
    var note: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known key in options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          paymentMethod = nullableStringAdapter.fromJson(reader)
          // Index 0 clears bit 0x1. Each branch below clears the bit for its own index, from 0x2
          // for index 1 up to 0x100 for index 8.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          paymentMethodTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          transactionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          invoiceLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          transactionTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          paymentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          paymentImg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          paymentMaskedCard = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          note = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all nine low bits of -1 gives 0xFFFFFE00, meaning every key was present. For
    // example, JSON that lacks only note leaves bit 0x100 set, so mask0 is 0xFFFFFF00 and the else
    // branch runs.
    if (mask0 == 0xFFFFFE00.toInt()) {
      return PaymentDetails(
		  paymentMethod = paymentMethod,
		  paymentMethodTitle = paymentMethodTitle,
		  transactionId = transactionId,
		  invoiceLink = invoiceLink,
		  transactionTime = transactionTime,
		  paymentType = paymentType,
		  paymentImg = paymentImg,
		  paymentMaskedCard = paymentMaskedCard,
		  note = note
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor.
      val localConstructor: Constructor<PaymentDetails> = this.cachedConstructor
          ?: run {
           // These are the parameter types of the defaults-aware constructor: the nine String
           // properties, then an Int mask, then a DefaultConstructorMarker.
           val propertyTypes = arrayOf(String::class.java,String::class.java, String::class.java,
                   String::class.java, String::class.java, String::class.java, String::class.java,
			   String::class.java, String::class.java, Int::class.javaPrimitiveType,
                   DefaultConstructorMarker::class.java)
           (PaymentDetails::class.java.getDeclaredConstructor(*propertyTypes) as
               Constructor<PaymentDetails>).also { cachedConstructor = it }
       }

      // Eleven slots hold the nine property values, the mask in slot 9 and a null marker in slot
      // 10.
      val kotlinCallArgs =  arrayOfNulls<kotlin.Any?>(11)
      kotlinCallArgs[0] = paymentMethod
      kotlinCallArgs[1] = paymentMethodTitle
      kotlinCallArgs[2] = transactionId
      kotlinCallArgs[3] = invoiceLink
      kotlinCallArgs[4] = transactionTime
	  kotlinCallArgs[5] = paymentType
	  kotlinCallArgs[6] = paymentImg
	  kotlinCallArgs[7] = paymentMaskedCard
	  kotlinCallArgs[8] = note
      // Each set bit tells the constructor to ignore the matching argument and use that property's
      // default instead.
      kotlinCallArgs[9] = mask0
      kotlinCallArgs[10] = null

      return localConstructor.newInstance(*kotlinCallArgs) as PaymentDetails
    }
  }

  public override fun toJson(writer: JsonWriter, value: PaymentDetails?): Unit {
    // Refuses null. A JSON null for the whole object is written only when the caller wraps this
    // adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the keys in the same order as options. Whether a null property still appears as a key
    // with a null value depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("payment_method")
    nullableStringAdapter.toJson(writer, value.paymentMethod)
    writer.name("payment_method_title")
    nullableStringAdapter.toJson(writer, value.paymentMethodTitle)
    writer.name("transaction_id")
    nullableStringAdapter.toJson(writer, value.transactionId)
    writer.name("invoice_link")
    nullableStringAdapter.toJson(writer, value.invoiceLink)
    writer.name("transaction_time")
    nullableStringAdapter.toJson(writer, value.transactionTime)
	writer.name("payment_type")
	nullableStringAdapter.toJson(writer, value.paymentType)
	writer.name("payment_img")
	nullableStringAdapter.toJson(writer, value.paymentImg)
	  writer.name("payment_masked_card")
	  nullableStringAdapter.toJson(writer, value.paymentMaskedCard)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value.note)
    writer.endObject()
  }
}
