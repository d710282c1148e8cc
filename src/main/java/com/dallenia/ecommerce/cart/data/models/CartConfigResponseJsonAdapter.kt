/*
 * Reads and writes CartConfigResponse as a JSON object with keys store_enabled, cart_item_count
 * and commerce_user_id. fromJson records which keys appeared in a bit mask. Only when all three
 * are present does it call the primary constructor. Otherwise it calls, through reflection, the
 * constructor that takes the mask and fills the missing fields with their declared defaults.
 */
package com.dallenia.ecommerce.cart.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class CartConfigResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartConfigResponse>() {
  /**
   * selectName returns each key's index in this list, 0 to 2, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("store_enabled",
      "cart_item_count", "commerce_user_id")

  private val storeEnabledAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "storeEnabled")

  private val cartItemCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "cartItemCount")

  private val commerceUserIdAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "commerceUserId")

  /**
   * The reflective constructor is looked up once and cached. The volatile write makes it visible
   * to other threads, and a duplicate lookup under a race is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<CartConfigResponse>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CartConfigResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CartConfigResponse {
    var storeEnabled: Boolean? = null
    // Starts at 0 only so the reflective call gets a non-null int. An absent key still takes the
    // declared default through the mask.
    var cartItemCount: Int? = 0
    var commerceUserId: String? = null
    // Every bit starts set. Each key read clears its own bit, 0 for store_enabled, 1 for
    // cart_item_count and 2 for commerce_user_id.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          storeEnabled = this.storeEnabledAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null for the count is rejected, unlike store_enabled and
          // commerce_user_id, which accept null.
          cartItemCount = this.cartItemCountAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cartItemCount", "cart_item_count", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          commerceUserId = this.commerceUserIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was present. A repeated key keeps
    // its last value.
    if (mask0 == 0xfffffff8.toInt()) {
      return CartConfigResponse(
        storeEnabled = storeEnabled,
        cartItemCount = cartItemCount!!,
        commerceUserId = commerceUserId
      )
    }
    val localConstructor: Constructor<CartConfigResponse> = this.constructorRef ?:
        CartConfigResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: with only cart_item_count present, mask0 is 0xfffffffd, so store_enabled becomes
    // false and commerce_user_id becomes null.
    return localConstructor.newInstance(storeEnabled, cartItemCount, commerceUserId, mask0,
        null)
  }

  public override fun toJson(writer: JsonWriter, value_: CartConfigResponse?) {
    // A null object is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("store_enabled")
    this.storeEnabledAdapter.toJson(writer, value_.storeEnabled)
    writer.name("cart_item_count")
    this.cartItemCountAdapter.toJson(writer, value_.cartItemCount)
    writer.name("commerce_user_id")
    this.commerceUserIdAdapter.toJson(writer, value_.commerceUserId)
    writer.endObject()
  }
}
