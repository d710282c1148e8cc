/*
 * Converts between JSON objects with snake_case keys and ProductDetailsEntityV2. Each field goes
 * through its own nested adapter, which is fetched once from the Moshi instance when this adapter
 * is built. fromJson reads the keys in any order into local variables and records in a bitmask
 * which defaulted parameters were present. It then builds the object through the primary
 * constructor, or, when a defaulted field was absent, through a defaults constructor that is found
 * by reflection and cached in a volatile field. toJson writes all eleven keys in the fixed order
 * of the options table, and checkout_type is the only field whose absence or null value aborts
 * reading.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductDetailsEntityV2JsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsEntityV2>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so reordering
   * these strings means renumbering those branches; toJson writes the same names in this same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_detail", "product",
      "product_information", "buying_info", "product_reviews", "write_review", "related_products",
      "recommended_data", "reviews_sorting", "checkout_type", "dynamic_attributes")

  /**
   * Each nested adapter is resolved once, here, rather than on every read; the last argument is
   * the property name Moshi uses when it reports errors for that field.
   */
  private val productDetailAdapter: JsonAdapter<ProductDetailsEntityV2.ProductDetail> =
      moshi.adapter(ProductDetailsEntityV2.ProductDetail::class.java, emptySet(), "productDetail")

  private val productAdapter: JsonAdapter<ProductDetailsEntityV2.Product> =
      moshi.adapter(ProductDetailsEntityV2.Product::class.java, emptySet(), "product")

  private val productInformationAdapter: JsonAdapter<ProductDetailsEntityV2.ProductInformation> =
      moshi.adapter(ProductDetailsEntityV2.ProductInformation::class.java, emptySet(),
      "productInformation")

  /**
   * Built as a parameterized List type so that each element is decoded with the ProductBuyingInfo
   * adapter.
   */
  private val listProductBuyingInfoAdapter:
      JsonAdapter<List<ProductDetailsEntityV2.ProductBuyingInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductDetailsEntityV2.ProductBuyingInfo::class.java),
      emptySet(), "listProductBuyingInfo")

  private val tapProductReviewsAdapter: JsonAdapter<ProductDetailsEntityV2.TapProductReviews> =
      moshi.adapter(ProductDetailsEntityV2.TapProductReviews::class.java, emptySet(),
      "tapProductReviews")

  private val writeReviewAdapter: JsonAdapter<ProductDetailsEntityV2.WriteReview> =
      moshi.adapter(ProductDetailsEntityV2.WriteReview::class.java, emptySet(), "writeReview")

  private val listRelatedProductsAdapter:
      JsonAdapter<List<ProductSubCategoryDetailEntityV2.ProductList>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductSubCategoryDetailEntityV2.ProductList::class.java), emptySet(),
      "listRelatedProducts")

  private val tapRecommendedDataAdapter:
      JsonAdapter<ProductSubCategoryDetailEntityV2.RecommendedData> =
      moshi.adapter(ProductSubCategoryDetailEntityV2.RecommendedData::class.java, emptySet(),
      "tapRecommendedData")

  private val listReviewSortTypesAdapter: JsonAdapter<List<SortingOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SortingOption::class.java), emptySet(),
      "listReviewSortTypes")

  /**
   * For this field alone, fromJson rejects a JSON null explicitly.
   */
  private val checkoutTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "checkoutType")

  private val dynamicAttributesAdapter: JsonAdapter<ProductDetailsEntityV2.DynamicAttributes> =
      moshi.adapter(ProductDetailsEntityV2.DynamicAttributes::class.java, emptySet(),
      "dynamicAttributes")

  @Volatile
  private var cachedConstructor: Constructor<ProductDetailsEntityV2>? = null

  public override fun fromJson(reader: JsonReader): ProductDetailsEntityV2 {
    reader.beginObject()
    // Starts with all 32 bits set (-1 is 0xffffffff), and a set bit tells the defaults constructor
    // to use that parameter's declared default. Only the two defaulted parameters get bits: bit 3
    // for listProductBuyingInfo and bit 10 for dynamicAttributes.
    var mask0 = -1
    var productDetail: ProductDetailsEntityV2.ProductDetail? = null
    var product: ProductDetailsEntityV2.Product? = null
    var productInformation: ProductDetailsEntityV2.ProductInformation? = null
    var listProductBuyingInfo: List<ProductDetailsEntityV2.ProductBuyingInfo>? = null
    var tapProductReviews: ProductDetailsEntityV2.TapProductReviews? = null
    var writeReview: ProductDetailsEntityV2.WriteReview? = null
    var listRelatedProducts: List<ProductSubCategoryDetailEntityV2.ProductList>? = null
    var tapRecommendedData: ProductSubCategoryDetailEntityV2.RecommendedData? = null
    var listReviewSortTypes: List<SortingOption>? = null
    var checkoutType: String? = null
    var dynamicAttributes: ProductDetailsEntityV2.DynamicAttributes? = null
    // Keys may arrive in any order; a repeated key overwrites the earlier value, and its mask bit
    // simply stays cleared.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is dropped together with its whole value, however deeply nested, so
          // extra server fields do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        // Fields without defaults are just assigned, and whether they are absent or JSON null they
        // reach the constructor as null.
        0 -> productDetail = productDetailAdapter.fromJson(reader)
        1 -> product = productAdapter.fromJson(reader)
        2 -> productInformation = productInformationAdapter.fromJson(reader)
        3 -> {
          listProductBuyingInfo = listProductBuyingInfoAdapter.fromJson(reader)
          // Clears bit 3 (0xfffffff7) to mark buying_info as present even when its value was null,
          // so that null is passed on instead of being replaced by the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> tapProductReviews = tapProductReviewsAdapter.fromJson(reader)
        5 -> writeReview = writeReviewAdapter.fromJson(reader)
        6 -> listRelatedProducts = listRelatedProductsAdapter.fromJson(reader)
        7 -> tapRecommendedData = tapRecommendedDataAdapter.fromJson(reader)
        8 -> listReviewSortTypes = listReviewSortTypesAdapter.fromJson(reader)
        9 -> {
          checkoutType = checkoutTypeAdapter.fromJson(reader)
          // A JSON null fails here at once, while an absent key is only caught when the
          // constructor arguments are built below.
          if (checkoutType == null) {
            throw Util.unexpectedNull("checkoutType", "checkout_type", reader)
          }
        }
        10 -> {
          dynamicAttributes = dynamicAttributesAdapter.fromJson(reader)
          // Clears bit 10 (0xfffffbff), in the same way bit 3 is cleared for buying_info.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffbf7 is -1 with bits 3 and 10 cleared, meaning both defaulted keys appeared. For
    // example, a body with buying_info but no dynamic_attributes leaves 0xfffffff7. That fails
    // this test, so the reflective branch runs and bit 10 makes the constructor default
    // dynamicAttributes.
    return if (mask0 == 0xfffffbf7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductDetailsEntityV2(
          productDetail = productDetail,
          product = product,
          productInformation = productInformation,
          listProductBuyingInfo = listProductBuyingInfo,
          tapProductReviews = tapProductReviews,
          writeReview = writeReview,
          listRelatedProducts = listRelatedProducts,
          tapRecommendedData = tapRecommendedData,
          listReviewSortTypes = listReviewSortTypes,
          checkoutType = checkoutType ?: throw Util.missingProperty("checkoutType", "checkout_type",
              reader),
          dynamicAttributes = dynamicAttributes
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, using a cache for the constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor ?:
          ProductDetailsEntityV2::class.java.getDeclaredConstructor(
          ProductDetailsEntityV2.ProductDetail::class.java,
          ProductDetailsEntityV2.Product::class.java,
          ProductDetailsEntityV2.ProductInformation::class.java,
          List::class.java, ProductDetailsEntityV2.TapProductReviews::class.java,
          ProductDetailsEntityV2.WriteReview::class.java, List::class.java,
          ProductSubCategoryDetailEntityV2.RecommendedData::class.java, List::class.java,
          String::class.java, ProductDetailsEntityV2.DynamicAttributes::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      // Arguments follow the constructor's parameter order, then the mask, then null for the
      // marker parameter; a missing checkoutType throws before the call is made.
      localConstructor.newInstance(
          productDetail,
          product,
          productInformation,
          listProductBuyingInfo,
          tapProductReviews,
          writeReview,
          listRelatedProducts,
          tapRecommendedData,
          listReviewSortTypes,
          checkoutType ?: throw Util.missingProperty("checkoutType", "checkout_type", reader),
          dynamicAttributes,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property in the options order; how a null property appears depends on the writer
   * and on the nested adapter for that field.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductDetailsEntityV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("product_detail")
    productDetailAdapter.toJson(writer, value_.productDetail)
    writer.name("product")
    productAdapter.toJson(writer, value_.product)
    writer.name("product_information")
    productInformationAdapter.toJson(writer, value_.productInformation)
    writer.name("buying_info")
    listProductBuyingInfoAdapter.toJson(writer, value_.listProductBuyingInfo)
    writer.name("product_reviews")
    tapProductReviewsAdapter.toJson(writer, value_.tapProductReviews)
    writer.name("write_review")
    writeReviewAdapter.toJson(writer, value_.writeReview)
    writer.name("related_products")
    listRelatedProductsAdapter.toJson(writer, value_.listRelatedProducts)
    writer.name("recommended_data")
    tapRecommendedDataAdapter.toJson(writer, value_.tapRecommendedData)
    writer.name("reviews_sorting")
    listReviewSortTypesAdapter.toJson(writer, value_.listReviewSortTypes)
    writer.name("checkout_type")
    checkoutTypeAdapter.toJson(writer, value_.checkoutType)
    writer.name("dynamic_attributes")
    dynamicAttributesAdapter.toJson(writer, value_.dynamicAttributes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProductDetailsEntityV2").append(')') }
}
