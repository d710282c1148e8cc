/*
 * Converts VipCreditEVouchers to and from JSON objects with Moshi, reading the list through an
 * adapter for List<EVouchers>. fromJson marks each key it reads in a bit mask. With both keys
 * present it uses the plain constructor; otherwise it uses the Kotlin default-arguments
 * constructor, found by reflection and cached, so absent fields get their defaults.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class VipCreditEVouchersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VipCreditEVouchers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "eVouchers")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Built from a parameterized List<EVouchers> type so Moshi picks the element adapter for
   * EVouchers.
   */
  private val listAdapter: JsonAdapter<List<EVouchers>?> = moshi.adapter(Types.newParameterizedType(List::class.java, EVouchers::class.java), emptySet(), "eVouchers")

  @Volatile
  private var constructorRef: Constructor<VipCreditEVouchers>? = null

  public override fun fromJson(reader: JsonReader): VipCreditEVouchers {
    var title: String? = null
    var eVouchers: List<EVouchers>? = null
    // Bit 1 clears when title is read and bit 2 when eVouchers is read. Any bit left set tells the
    // default-arguments constructor to use that field's default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          eVouchers = listAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys seen gives 0xfffffffc. With only title present the mask is 0xfffffffe, and
    // eVouchers falls back to null through the reflective path.
    if (mask == 0xfffffffc.toInt()) {
      return VipCreditEVouchers(
        title = title,
        eVouchers = eVouchers
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<VipCreditEVouchers>? = constructorRef
      if (localConstructor == null) {
        localConstructor = VipCreditEVouchers::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(title, eVouchers, mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VipCreditEVouchers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("eVouchers")
    listAdapter.toJson(writer, value_.eVouchers)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VipCreditEVouchers").append(')')
    }
}
