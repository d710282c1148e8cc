/*
 * Converts QuickRedeemCashPayouts to and from a JSON object with a nullable title and a nullable
 * list of cash payouts. The list's elements go to whatever adapter Moshi supplies for CashPayouts.
 * While reading, a bitmask records which keys appeared. If both keys appeared, the class is built
 * directly. Otherwise the adapter uses the class's defaults-aware constructor, found once by
 * reflection and cached, so that missing properties take their declared defaults.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuickRedeemCashPayoutsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuickRedeemCashPayouts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "cashPayouts")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The parameterized type List<CashPayouts> makes Moshi give back a list adapter that delegates
   * each element to the CashPayouts adapter.
   */
  private val cashPayoutsListAdapter: JsonAdapter<List<CashPayouts>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CashPayouts::class.java),
      emptySet(), "cashPayouts")

  /**
   * The constructor is looked up lazily on the first partial object and then reused; Volatile
   * makes a reference stored by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<QuickRedeemCashPayouts>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("QuickRedeemCashPayouts").append(')') }

  override fun fromJson(reader: JsonReader): QuickRedeemCashPayouts {
    var title: String? = null
    var cashPayouts: List<CashPayouts>? = null
    // -1 has every bit set. Bit 0 stands for title and bit 1 for cashPayouts, and a set bit means
    // "use the declared default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          // Clearing bit 0 marks title as supplied, even if the JSON value was an explicit null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cashPayouts = cashPayoutsListAdapter.fromJson(reader)
          // Clearing bit 1 marks cashPayouts as supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits clear gives 0xfffffffc. For example, {"title":"a"} alone leaves mask0 at
    // 0xfffffffd, so it falls through to the reflective path below.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are assigned, invoke the constructor directly
      return QuickRedeemCashPayouts(
          title = title,
          cashPayouts = cashPayouts
      )
    }
    // This signature is the defaults-aware constructor: the two properties, an int mask and a
    // marker type.
    val localConstructor: Constructor<QuickRedeemCashPayouts> = this.constructorRef ?:
	    QuickRedeemCashPayouts::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // The trailing null fills the marker parameter. With mask0 0xfffffffd, title comes from the
    // JSON and cashPayouts takes its default of null.
    return localConstructor.newInstance(
        title,
        cashPayouts,
        mask0,
        null
    )
  }

  /**
   * Both names are always written in the same order. A non-null value is required, as in the other
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: QuickRedeemCashPayouts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("cashPayouts")
    cashPayoutsListAdapter.toJson(writer, value_.cashPayouts)
    writer.endObject()
  }
}
