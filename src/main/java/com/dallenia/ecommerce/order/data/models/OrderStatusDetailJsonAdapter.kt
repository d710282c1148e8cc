/*
 * Turns a JSON object with "label", "key" and "img" into an OrderStatusDetail and writes one back.
 * Reading clears one mask bit for each key seen. When all three keys were seen, the primary
 * constructor is called directly. Otherwise the Kotlin default-argument constructor, looked up
 * once by reflection and cached in a volatile field, fills each missing property with its default.
 */
package com.dallenia.ecommerce.order.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class OrderStatusDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderStatusDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "key", "img")

  /**
   * One String adapter serves all three fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "label")

  @Volatile
  private var cachedConstructor: Constructor<OrderStatusDetail>? = null

  override fun fromJson(reader: JsonReader): OrderStatusDetail {
    var label: String? = null
    var key: String? = null
    var imgUrl: String? = null
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped together with their whole value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          key = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          imgUrl = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 clears only bits 0..2, so this holds only when all three keys were present.
    // Example: {"label":"x"} leaves mask 0xfffffffe, so the reflective path runs with key and
    // imgUrl at their defaults.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderStatusDetail(
          label = label,
          key = key,
          imgUrl = imgUrl
      )
    } else {
      // Three String parameters plus the Int mask and the marker; this list must follow any change
      // to the data class's constructor.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<OrderStatusDetail> =
          this.cachedConstructor ?: OrderStatusDetail::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Integer.TYPE,
          DefaultConstructorMarker::class.java).apply { this@OrderStatusDetailJsonAdapter.cachedConstructor =
          this }
      return localConstructor.newInstance(
          label,
          key,
          imgUrl,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderStatusDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("img")
    stringAdapter.toJson(writer, value_.imgUrl)
    writer.endObject()
  }

  /**
   * The capacity 39 is the exact result length: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OrderStatusDetail").append(')') }
}
