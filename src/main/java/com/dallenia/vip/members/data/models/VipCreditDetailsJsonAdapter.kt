/*
 * Converts VipCreditDetails to and from JSON objects with Moshi. fromJson reads keys in any order
 * and tracks which of the four it saw in a bit mask. When all four appear it calls the normal
 * constructor; otherwise it calls the class's Kotlin default-arguments constructor by reflection,
 * so missing fields keep their declared defaults. toJson writes all four keys in the order of
 * options.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class VipCreditDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VipCreditDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vipCreditImage",
      "vipCreditConversion", "minimumCashPayoutCredit", "vipCreditBalance")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "vipCreditImage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "vipCreditBalance")

  @Volatile
  private var constructorRef: Constructor<VipCreditDetails>? = null

  public override fun fromJson(reader: JsonReader): VipCreditDetails {
    var vipCreditImage: String? = null
    var vipCreditConversion: String? = null
    var minimumCashPayoutCredit: String? = null
    var vipCreditBalance: Int = 0
    // Every bit starts set, and each key read clears its own bit (1, 2, 4, 8), so a bit left set
    // marks a field that stays at its default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          vipCreditImage = stringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          vipCreditConversion = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          minimumCashPayoutCredit = stringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        // A JSON null balance throws here rather than falling back to -1.
        3 -> {
          vipCreditBalance = intAdapter.fromJson(reader) ?: throw unexpectedNull(
              "vipCreditBalance", "vipCreditBalance", reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          // selectName gives -1 for keys not in options, and those names and their values are
          // skipped. A repeated known key simply overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys seen: -1 with the low four bits cleared is 0xfffffff0, so no field needs a
    // default.
    if (mask == 0xfffffff0.toInt()) {
      return VipCreditDetails(
        vipCreditImage = vipCreditImage,
        vipCreditConversion = vipCreditConversion,
        minimumCashPayoutCredit = minimumCashPayoutCredit,
        vipCreditBalance = vipCreditBalance
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<VipCreditDetails>? = constructorRef
      if (localConstructor == null) {
        localConstructor = VipCreditDetails::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Example: if only vipCreditImage is present, the mask is 0xfffffffe. Bits 2, 4 and 8 stay
      // set, so the constructor fills in null, null and -1, ignoring the local balance of 0.
      return localConstructor.newInstance(vipCreditImage,
          vipCreditConversion,
          minimumCashPayoutCredit,
          vipCreditBalance,
          mask,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VipCreditDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vipCreditImage")
    stringAdapter.toJson(writer, value_.vipCreditImage)
    writer.name("vipCreditConversion")
    stringAdapter.toJson(writer, value_.vipCreditConversion)
    writer.name("minimumCashPayoutCredit")
    stringAdapter.toJson(writer, value_.minimumCashPayoutCredit)
    writer.name("vipCreditBalance")
    intAdapter.toJson(writer, value_.vipCreditBalance)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VipCreditDetails").append(')')
    }
}
