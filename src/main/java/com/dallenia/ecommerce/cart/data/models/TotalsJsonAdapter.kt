/*
 * Converts Totals to and from a JSON object with Moshi. fromJson matches names against a fixed
 * option list, keeps each value in a local and clears one mask bit per field seen. It then builds
 * the object through the plain constructor, or, when keys were absent, through Kotlin's
 * default-arguments constructor found by reflection and cached. toJson writes all ten keys in the
 * same order. One string adapter, taken from the Moshi instance at construction, handles every
 * field.
 */
package com.dallenia.ecommerce.cart.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class TotalsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Totals>() {
  /**
   * This order fixes the index selectName returns, and each when branch and its mask bit rely on
   * it, so a new key must be appended here and matched below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subtotal", "subtotal_tax",
      "fee_total", "fee_tax", "discount_total", "discount_tax", "shipping_total", "shipping_tax",
      "total", "total_tax")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "subtotal")

  /**
   * The reflective lookup is cached after first use; volatile makes the stored reference visible
   * to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Totals>? = null

  override fun fromJson(reader: JsonReader): Totals {
    var subtotal: String? = null
    var subtotalTax: String? = null
    var feeTotal: String? = null
    var feeTax: String? = null
    var discountTotal: String? = null
    var discountTax: String? = null
    var shippingTotal: String? = null
    var shippingTax: String? = null
    var total: String? = null
    var totalTax: String? = null
    // All bits start set; bit n is cleared when the key at option index n is read, even if its
    // value is JSON null, and a repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subtotal = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          subtotalTax = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          feeTotal = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          feeTax = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }

        4 -> {
          discountTotal = stringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }

        5 -> {
          discountTax = stringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }

        6 -> {
          shippingTotal = stringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }

        7 -> {
          shippingTax = stringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }

        8 -> {
          total = stringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }

        9 -> {
          totalTax = stringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All ten fields present: call the primary constructor directly
    if (mask0 == -1024) {
      // Worked number: -1 with bits 0 to 9 cleared is -1024, so this branch needs every key, nulls
      // included.
      return Totals(
          subtotal = subtotal,
          subtotalTax = subtotalTax,
          feeTotal = feeTotal,
          feeTax = feeTax,
          discountTotal = discountTotal,
          discountTax = discountTax,
          shippingTotal = shippingTotal,
          shippingTax = shippingTax,
          total = total,
          totalTax = totalTax)
    } else {
      // The mask still marks missing fields. For example, reading only subtotal and total gives -1
      // and ~1 and ~256 = -258, and Kotlin's default-arguments constructor uses each property's
      // default for every set bit.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Totals::class.java.getDeclaredConstructor(
          String::class.java, 
          String::class.java, 
          String::class.java, 
          String::class.java, 
          String::class.java, 
          String::class.java, 
          String::class.java, 
          String::class.java, 
          String::class.java, 
          String::class.java, 
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}
      // Arguments follow the reflected signature: ten strings, the mask, then a null marker.
      return localConstructor.newInstance(
          subtotal,
          subtotalTax,
          feeTotal,
          feeTax,
          discountTotal,
          discountTax,
          shippingTotal,
          shippingTax,
          total,
          totalTax,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Every key is written even when its value is null; a null Totals throws instead of producing
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Totals?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("subtotal")
    stringAdapter.toJson(writer, value.subtotal)

    writer.name("subtotal_tax")
    stringAdapter.toJson(writer, value.subtotalTax)

    writer.name("fee_total")
    stringAdapter.toJson(writer, value.feeTotal)

    writer.name("fee_tax")
    stringAdapter.toJson(writer, value.feeTax)

    writer.name("discount_total")
    stringAdapter.toJson(writer, value.discountTotal)

    writer.name("discount_tax")
    stringAdapter.toJson(writer, value.discountTax)

    writer.name("shipping_total")
    stringAdapter.toJson(writer, value.shippingTotal)

    writer.name("shipping_tax")
    stringAdapter.toJson(writer, value.shippingTax)

    writer.name("total")
    stringAdapter.toJson(writer, value.total)

    writer.name("total_tax")
    stringAdapter.toJson(writer, value.totalTax)

    writer.endObject()
  }

  /**
   * Capacity 28 equals the length of the text built below.
   */
  override fun toString(): String =
      buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Totals")
        append(')')
      }
}
