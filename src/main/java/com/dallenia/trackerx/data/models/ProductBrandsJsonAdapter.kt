/*
 * Converts ProductBrands to and from a JSON object with eight string keys, each feeding one
 * constructor parameter. fromJson records in a bitmask which keys appeared. When all eight came
 * in, it calls the primary constructor. Otherwise it calls a reflected defaults constructor, so
 * the missing parameters take their Kotlin defaults. toJson writes the same eight keys in options
 * order, and the only state kept between calls is the cached constructor.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductBrandsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductBrands>() {
  /**
   * The index order here is what the when branches below rely on: selectName gives 0 for "title"
   * through 7 for "tap_rating", and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "product_title",
      "starting_price", "thumb_image", "product_label", "direct_buy_url", "master_product_key",
      "tap_rating")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brandTitle")

  @Volatile
  private var constructorRef: Constructor<ProductBrands>? = null

  /**
   * Capacity 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for "ProductBrands" and 1
   * for ")".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductBrands").append(')') }

  override fun fromJson(reader: JsonReader): ProductBrands {
    var brandTitle: String? = null
    var productTitle: String? = null
    var startingPrice: String? = null
    var thumbImage: String? = null
    var productLabel: String? = null
    var directBuyUrl: String? = null
    var masterProductKey: String? = null
    var tapRating: String? = null
    // All bits start set, and each key read clears its own bit, from bit 0 for "title" to bit 7
    // for "tap_rating". A JSON null also clears the bit, so an explicit null is passed on rather
    // than replaced by the default. A repeated key keeps its last value.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          brandTitle = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          productTitle = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          startingPrice = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          thumbImage = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          productLabel = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          directBuyUrl = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          masterProductKey = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          tapRating = stringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown names are consumed together with their values, so the loop resumes at the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low eight bits are all cleared only when every key appeared, and then no reflection is
    // needed.
    if (mask == 0xffffff00.toInt()) {
      return ProductBrands(
        brandTitle = brandTitle,
        productTitle = productTitle,
        startingPrice = startingPrice,
        thumbImage = thumbImage,
        productLabel = productLabel,
        directBuyUrl = directBuyUrl,
        masterProductKey = masterProductKey,
        tapRating = tapRating
      )
    } else {
      // The synthetic constructor takes the eight values, then the mask, then the marker; each set
      // bit makes it ignore that argument and use the default. For example, an object holding only
      // "title" and "tap_rating" leaves mask 0xffffff7e, so productTitle through masterProductKey
      // get their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductBrands> = this.constructorRef ?:
          ProductBrands::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        brandTitle,
        productTitle,
        startingPrice,
        thumbImage,
        productLabel,
        directBuyUrl,
        masterProductKey,
        tapRating,
        mask,
        null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null, so nullable callers wrap the adapter with
   * nullSafe(). Null properties go to the writer, whose serializeNulls setting decides whether
   * their pair is written.
   */
  override fun toJson(writer: JsonWriter, value: ProductBrands?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.brandTitle)
    writer.name("product_title")
    stringAdapter.toJson(writer, value.productTitle)
    writer.name("starting_price")
    stringAdapter.toJson(writer, value.startingPrice)
    writer.name("thumb_image")
    stringAdapter.toJson(writer, value.thumbImage)
    writer.name("product_label")
    stringAdapter.toJson(writer, value.productLabel)
    writer.name("direct_buy_url")
    stringAdapter.toJson(writer, value.directBuyUrl)
    writer.name("master_product_key")
    stringAdapter.toJson(writer, value.masterProductKey)
    writer.name("tap_rating")
    stringAdapter.toJson(writer, value.tapRating)
    writer.endObject()
  }
}
