/*
 * Converts JSON objects to and from ProductVariationResponse with Moshi across eleven keys.
 * fromJson reads each recognised key through one of five adapters looked up once at construction,
 * and records presence by clearing a bit in mask0. When all eleven keys appeared it calls the
 * constructor directly; otherwise a cached reflective constructor fills the missing ones with the
 * declared defaults, such as empty strings and false. toJson writes all eleven keys back in
 * options order.
 */
package com.dallenia.products.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.MetaData
import java.lang.reflect.Constructor

class ProductVariationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductVariationResponse>() {
  /**
   * selectName returns a key's index in this list, which picks the when branch in fromJson and the
   * bit that branch clears. Positions here, branches and masks must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price",
      "regular_price", "on_sale", "sale_price", "discount", "stock_status", "img_url", "in_stock",
      "meta_data")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "onSale")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "discount")

  /**
   * Built from a parameterized List<String> type so Moshi resolves an adapter for a list of
   * strings; the constructor lookup below can only name the raw List class because of erasure.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "imgUrl")

  private val metaDataAdapter: JsonAdapter<MetaData?> = moshi.adapter(MetaData::class.java,
      emptySet(), "metaData")

  @Volatile
  private var constructorRef: Constructor<ProductVariationResponse>? = null

  override fun fromJson(reader: JsonReader): ProductVariationResponse {
    var id: String? = null
    var name: String? = null
    var price: String? = null
    var regularPrice: String? = null
    var onSale: Boolean? = null
    var salePrice: String? = null
    var discount: Int? = null
    var stockStatus: String? = null
    var imgUrl: List<String>? = null
    var inStock: Boolean? = null
    var metaData: MetaData? = null
    // A set bit means the property was absent and its default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: a body {"id":"7","discount":null} clears bits 0 and 6, leaving mask0 =
        // 0xffffffbe. discount stays null because an explicit null still counts as present, while
        // name and the other absent keys take their defaults.
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          price = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          regularPrice = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          onSale = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          salePrice = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          discount = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          stockStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          imgUrl = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          inStock = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          metaData = metaDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown keys yield -1, and their name and value are skipped together, so extra fields
          // in the response are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all eleven low bits are cleared, meaning every key was present and no
    // default is needed; the 0xffffffbe mask above fails this test.
    if (mask0 == 0xfffff800.toInt()) {
      return ProductVariationResponse(
          id = id,
          name = name,
          price = price,
          regularPrice = regularPrice,
          onSale = onSale,
          salePrice = salePrice,
          discount = discount,
          stockStatus = stockStatus,
          imgUrl = imgUrl,
          inStock = inStock,
          metaData = metaData
      )
    } else {
      // The reflective constructor takes the eleven properties, then an Int mask of parameters to
      // default, then a trailing marker passed as null. mask0 goes in unchanged, since its set low
      // bits are exactly the absent properties.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductVariationResponse> = this.constructorRef ?:
          ProductVariationResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          String::class.java, List::class.java, Boolean::class.javaObjectType,
          MetaData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          id,
          name,
          price,
          regularPrice,
          onSale,
          salePrice,
          discount,
          stockStatus,
          imgUrl,
          inStock,
          metaData,
          mask0,
          null
      )
    }
  }

  /**
   * Emits every key even when its value is null, delegating to the shared adapters. A null object
   * itself throws, so nullable callers must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ProductVariationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("regular_price")
    stringAdapter.toJson(writer, value_.regularPrice)
    writer.name("on_sale")
    booleanAdapter.toJson(writer, value_.onSale)
    writer.name("sale_price")
    stringAdapter.toJson(writer, value_.salePrice)
    writer.name("discount")
    integerAdapter.toJson(writer, value_.discount)
    writer.name("stock_status")
    stringAdapter.toJson(writer, value_.stockStatus)
    writer.name("img_url")
    listOfStringAdapter.toJson(writer, value_.imgUrl)
    writer.name("in_stock")
    booleanAdapter.toJson(writer, value_.inStock)
    writer.name("meta_data")
    metaDataAdapter.toJson(writer, value_.metaData)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ProductVariationResponse").append(')')
      }
}
