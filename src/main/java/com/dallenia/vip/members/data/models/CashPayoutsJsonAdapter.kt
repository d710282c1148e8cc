/*
 * Converts CashPayouts to and from JSON with Moshi. fromJson matches each key against a fixed name
 * table and records in a bit mask which fields arrived. It then builds the object through the
 * normal constructor, or through Kotlin's cached default-argument constructor when keys are
 * missing. toJson writes every field in a fixed order, and the name table, mask bits and
 * constructor argument order must stay in step.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CashPayoutsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CashPayouts>() {
  /**
   * The index of each name is what selectName returns and also the mask bit cleared for that
   * field, so this order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currencyCode", "amount",
      "cashPayoutAmount", "cashPayout", "spendCredits", "vipCreditImage", "vipCreditConversion")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currencyCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "vipCreditConversion")

  /**
   * Capacity 33 is the exact length of the result: 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CashPayouts").append(')') }

  override fun fromJson(reader: JsonReader): CashPayouts {
      // These are only placeholders for absent keys; the default-argument constructor swaps them
      // for the declared defaults -1 and 0f.
      var amount: Int = 0
      var vipCreditConversion: Float = 0f
      reader.beginObject()
      // Starts with all bits set; reading a field clears its bit, so a bit still set means that
      // parameter takes its default.
      var mask0 = -1
      var currencyCode: String? = null
      var cashPayoutAmount: String? = null
      var cashPayout: String? = null
      var spendCredits: String? = null
      var vipCreditImage: String? = null
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown keys are dropped together with their values.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            currencyCode = stringAdapter.fromJson(reader)
            mask0 = mask0 and (1.inv())
          }
          1 -> {
            // A JSON null throws here rather than using the default, since the property is a
            // non-null Int.
            amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                reader)
            mask0 = mask0 and (1.shl(1).inv())
          }
          2 -> {
            cashPayoutAmount = stringAdapter.fromJson(reader)
            mask0 = mask0 and (1.shl(2).inv())
          }
          3 -> {
            cashPayout = stringAdapter.fromJson(reader)
            mask0 = mask0 and (1.shl(3).inv())
          }
          4 -> {
            spendCredits = stringAdapter.fromJson(reader)
            mask0 = mask0 and (1.shl(4).inv())
          }
          5 -> {
            vipCreditImage = stringAdapter.fromJson(reader)
            mask0 = mask0 and (1.shl(5).inv())
          }
          6 -> {
            vipCreditConversion = floatAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("vipCreditConversion", "vipCreditConversion", reader)
            mask0 = mask0 and (1.shl(6).inv())
          }
        }
      }
      reader.endObject()
      // The value 0xFFFFFF80 is -1 with the low seven bits cleared, so it is reached only when all
      // seven keys were read. For example, only currencyCode and amount gives 0xFFFFFFFC, so the
      // other five parameters take defaults.
      if (mask0 == 0xFFFFFF80.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return CashPayouts(
            currencyCode = currencyCode,
            amount = amount,
            cashPayoutAmount = cashPayoutAmount,
            cashPayout = cashPayout,
            spendCredits = spendCredits,
            vipCreditImage = vipCreditImage,
            vipCreditConversion = vipCreditConversion
        )
      } else {
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.cachedConstructor ?: CashPayouts::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType!!, String::class.java, String::class.java,
            String::class.java, String::class.java, Float::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
        // The mask tells the synthetic constructor which arguments to replace with defaults, and
        // the trailing marker is passed as null.
        return localConstructor.newInstance(
            currencyCode,
            amount,
            cashPayoutAmount,
            cashPayout,
            spendCredits,
            vipCreditImage,
            vipCreditConversion,
            mask0,
            /* DefaultConstructorMarker */ null)
      }
  }

  /**
   * Volatile makes a constructor cached by one thread visible to others, though two racing first
   * calls may each look it up.
   */
  @Volatile
  private var cachedConstructor: Constructor<CashPayouts>? = null

  override fun toJson(writer: JsonWriter, value_: CashPayouts?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("currencyCode")
      stringAdapter.toJson(writer, value_.currencyCode)

      writer.name("amount")
      intAdapter.toJson(writer, value_.amount)

      writer.name("cashPayoutAmount")
      stringAdapter.toJson(writer, value_.cashPayoutAmount)

      writer.name("cashPayout")
      stringAdapter.toJson(writer, value_.cashPayout)

      writer.name("spendCredits")
      stringAdapter.toJson(writer, value_.spendCredits)

      writer.name("vipCreditImage")
      stringAdapter.toJson(writer, value_.vipCreditImage)

      writer.name("vipCreditConversion")
      floatAdapter.toJson(writer, value_.vipCreditConversion)

      writer.endObject()
  }
}
