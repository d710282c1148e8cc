/*
 * Converts CartDataResponse to and from JSON by handing each field to a Moshi adapter obtained
 * once per instance. fromJson walks the object's keys and matches them against options by
 * position. It records in a bitmask which of the eleven fields were seen. When every key was
 * present it calls the primary constructor directly; otherwise it calls the default-arguments
 * constructor through reflection and caches that Constructor. toJson always writes all eleven
 * names in one fixed order.
 */
package com.dallenia.ecommerce.cart.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.ecommerce.order.data.models.ShippingMethod
import java.lang.reflect.Constructor

class CartDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CartDataResponse>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cart_key", "currency", "items",
        "item_count", "items_weight", "needs_payment", "needs_shipping", "shipping", "fees", "taxes",
        "totals")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cartKey")

    private val currencyAdapter: JsonAdapter<Currency?> =
        moshi.adapter(Currency::class.java, emptySet(), "currency")

    private val cartItemsAdapter: JsonAdapter<List<CartItems>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CartItems::class.java), emptySet(),
            "cartItems")

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "itemCount")

    private val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "itemsWeight")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needsPayment")

    private val shippingMethodsAdapter: JsonAdapter<List<ShippingMethod>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ShippingMethod::class.java), emptySet(), "shipping")

    /**
     * One adapter serves both fees and taxes, just as booleanAdapter serves both needs_payment and
     * needs_shipping.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "fees")

    private val totalsAdapter: JsonAdapter<Totals?> =
        moshi.adapter(Totals::class.java, emptySet(), "totals")

    @Volatile
    private var cachedConstructor: Constructor<CartDataResponse>? = null

    override fun fromJson(reader: JsonReader): CartDataResponse {
        // All 32 bits start set, and reading field i clears bit i, so any set bit among the low
        // eleven marks a key that never appeared.
        var mask0 = -1
        reader.beginObject()
        var cartKey: String? = null
        var currency: Currency? = null
        var cartItems: List<CartItems>? = null
        var itemCount: Int? = null
        var itemsWeight: Float? = null
        var needsPayment: Boolean? = null
        var needsShipping: Boolean? = null
        var shipping: List<ShippingMethod>? = null
        var fees: List<String>? = null
        var taxes: List<String>? = null
        var totals: Totals? = null
        while (reader.hasNext()) {
            // -1 means the key is not one of the names in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value must be skipped, so the reader is left
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cartKey = stringAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0. A key given as JSON null still clears its bit and
                    // leaves the field null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1-> {
                    currency = currencyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cartItems = cartItemsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    itemCount = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    itemsWeight = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    needsPayment = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    needsShipping = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    shipping = shippingMethodsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    fees = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    taxes = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    totals = totalsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is -1 with bits 0 to 10 cleared, meaning all eleven keys were seen. For
        // example, a body with only cart_key and items leaves bits 1 and 3 to 10 set, so it takes
        // the reflective path below.
        return if (mask0 == 0xfffff800.toInt()) {
            CartDataResponse(
                cartKey = cartKey,
                currency = currency,
                cartItems = cartItems,
                itemCount = itemCount,
                itemsWeight = itemsWeight,
                needsPayment = needsPayment,
                needsShipping = needsShipping,
                shipping = shipping,
                fees = fees,
                taxes = taxes,
                totals = totals
            )
        } else {
            // The parameter list is the eleven field types followed by an Int mask and Moshi's
            // marker type. This is the shape Kotlin gives the constructor that fills in default
            // arguments.
            val localConstructor: Constructor<CartDataResponse> =
                cachedConstructor ?: CartDataResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Currency::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Float::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Totals::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // mask0 tells that constructor which parameters to replace with their defaults, and
            // the trailing null fills the marker slot.
            localConstructor.newInstance(
                cartKey,
                currency,
                cartItems,
                itemCount,
                itemsWeight,
                needsPayment,
                needsShipping,
                shipping,
                fees,
                taxes,
                totals,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; callers who need nulls wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CartDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null field values are passed to the field adapters like any other value.
        writer.beginObject()
        writer.name("cart_key")
        stringAdapter.toJson(writer, value.cartKey)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.name("items")
        cartItemsAdapter.toJson(writer, value.cartItems)
        writer.name("item_count")
        integerAdapter.toJson(writer, value.itemCount)
        writer.name("items_weight")
        floatAdapter.toJson(writer, value.itemsWeight)
        writer.name("needs_payment")
        booleanAdapter.toJson(writer, value.needsPayment)
        writer.name("needs_shipping")
        booleanAdapter.toJson(writer, value.needsShipping)
        writer.name("shipping")
        shippingMethodsAdapter.toJson(writer, value.shipping)
        writer.name("fees")
        stringListAdapter.toJson(writer, value.fees)
        writer.name("taxes")
        stringListAdapter.toJson(writer, value.taxes)
        writer.name("totals")
        totalsAdapter.toJson(writer, value.totals)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(CartDataResponse); 38 is only the builder's initial capacity.
     */
    override fun toString(): String =
        StringBuilder(38).append("GeneratedJsonAdapter(").append("CartDataResponse")
            .append(')').toString()
}
