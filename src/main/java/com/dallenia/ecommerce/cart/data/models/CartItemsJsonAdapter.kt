/*
 * Converts CartItems to and from JSON objects through Moshi, using one JSON key per property.
 * Per-type adapters are obtained from the Moshi instance once, in the constructor, and every
 * property of that type reuses them. fromJson accepts keys in any order and skips unknown ones. It
 * records in a bitmask which of the 16 known keys appeared, so that absent ones fall back to their
 * property defaults through Kotlin's default-argument constructor. That constructor is found by
 * reflection on first need and then cached. toJson writes the keys in the fixed order of the
 * options list.
 */
package com.dallenia.ecommerce.cart.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartItemsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartItems>() {
  /**
   * The position of a name in this list is the index that selectName returns, so it must match the
   * when branches in fromJson. For example, "discount" is index 14, reaches branch 14, and clears
   * bit 14 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_key", "id", "name", "title",
      "price", "quantity", "totals", "slug", "meta", "cart_item_data", "featured_image",
      "regular_price", "on_sale", "sale_price", "discount", "stock_status")

  /**
   * This single adapter serves all nine String properties, from itemKey through stockStatus.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "itemKey")

  /**
   * The boxed Integer type lets a JSON null reach id and discount, which both share this adapter.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val quantityAdapter: JsonAdapter<Quantity?> = moshi.adapter(Quantity::class.java,
      emptySet(), "quantity")

  private val totalsAdapter: JsonAdapter<Totals?> = moshi.adapter(Totals::class.java, emptySet(),
      "totals")

  private val metaAdapter: JsonAdapter<Meta?> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  /**
   * A parameterized List<String> type makes Moshi read each element as a string and not as an
   * arbitrary JSON value.
   */
  private val cartItemDataAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "cartItemData")

  private val onSaleAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "onSale")

  /**
   * Volatile makes a constructor cached by one thread visible to others. Two threads that both
   * miss the cache only repeat the same reflective lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<CartItems>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("CartItems").append(')') }

  /**
   * Even an empty JSON object yields a CartItems: no mask bit is cleared, so every property takes
   * its default.
   */
  override fun fromJson(reader: JsonReader): CartItems {
    var itemKey: String? = null
    var id: Int? = null
    var name: String? = null
    var title: String? = null
    var price: String? = null
    var quantity: Quantity? = null
    var totals: Totals? = null
    var slug: String? = null
    var meta: Meta? = null
    var cartItemData: List<String>? = null
    var featuredImage: String? = null
    var regularPrice: String? = null
    var onSale: Boolean? = null
    var salePrice: String? = null
    var discount: Int? = null
    var stockStatus: String? = null
    // Starts with all 32 bits set. Reading the key at options index i clears bit i, so any of the
    // low 16 bits still set at the end marks an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          itemKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          price = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          quantity = quantityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          totals = totalsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          slug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          meta = metaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          cartItemData = cartItemDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          featuredImage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          regularPrice = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          onSale = onSaleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          salePrice = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          discount = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          stockStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are consumed and dropped, so extra keys do not fail the
          // parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all 16 low bits are cleared, every key was present, so the ordinary constructor can
    // take the values directly without defaults.
    if (mask0 == 0xffff0000.toInt()) {
      return CartItems(
        itemKey = itemKey,
        id = id,
        name = name,
        title = title,
        price = price,
        quantity = quantity,
        totals = totals,
        slug = slug,
        meta = meta,
        cartItemData = cartItemData,
        featuredImage = featuredImage,
        regularPrice = regularPrice,
        onSale = onSale,
        salePrice = salePrice,
        discount = discount,
        stockStatus = stockStatus
      )
    } else {
      // The lookup matches Kotlin's default-argument constructor: the 16 property types, then an
      // Int mask, then the marker type. If only "discount" is missing, mask0 is 0xffff4000. Bit 14
      // stays set, and the constructor gives discount its default of 0. By contrast, "discount":
      // null in the JSON clears the bit and yields null.
      val localConstructor: Constructor<CartItems> = this.cachedConstructor ?:
          CartItems::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Quantity::class.java, Totals::class.java, String::class.java, Meta::class.java,
          List::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // mask0 tells the constructor which arguments to replace with defaults, and the final null
      // fills the marker parameter.
      return localConstructor.newInstance(
          itemKey,
          id,
          name,
          title,
          price,
          quantity,
          totals,
          slug,
          meta,
          cartItemData,
          featuredImage,
          regularPrice,
          onSale,
          salePrice,
          discount,
          stockStatus,
          mask0,
          null)
    }
  }

  /**
   * A null CartItems is refused here rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: CartItems?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property goes through the adapter for its type, so the nested Quantity, Totals and Meta
    // objects and the cart_item_data list are serialized by their own adapters. Whether null
    // properties appear in the output depends on the writer's own null setting.
    writer.beginObject()
    writer.name("item_key")
    stringAdapter.toJson(writer, value.itemKey)
    writer.name("id")
    integerAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("price")
    stringAdapter.toJson(writer, value.price)
    writer.name("quantity")
    quantityAdapter.toJson(writer, value.quantity)
    writer.name("totals")
    totalsAdapter.toJson(writer, value.totals)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.name("cart_item_data")
    cartItemDataAdapter.toJson(writer, value.cartItemData)
    writer.name("featured_image")
    stringAdapter.toJson(writer, value.featuredImage)
    writer.name("regular_price")
    stringAdapter.toJson(writer, value.regularPrice)
    writer.name("on_sale")
    onSaleAdapter.toJson(writer, value.onSale)
    writer.name("sale_price")
    stringAdapter.toJson(writer, value.salePrice)
    writer.name("discount")
    integerAdapter.toJson(writer, value.discount)
    writer.name("stock_status")
    stringAdapter.toJson(writer, value.stockStatus)
    writer.endObject()
  }
}
