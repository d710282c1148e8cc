/*
 * Reads and writes the sub-category detail object, which holds one product info block, a list of
 * products and a list of related articles. fromJson sends each recognised key to the adapter for
 * its nested type and skips every other key. The three results, null for any missing key, go
 * straight to the primary constructor because none of these properties has a default to preserve.
 * toJson writes the same three keys in a fixed order through the same nested adapters.
 */
package com.dallenia.products.v2.data.dtos

import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2.ProductArticleDetails
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2.ProductInfo
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2.ProductList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductSubCategoryDetailEntityV2JsonAdapter(moshi: Moshi) : JsonAdapter<ProductSubCategoryDetailEntityV2>() {
    /**
     * Index order here drives the when branches: 0 is product_info, 1 is product_list and 2 is
     * product_article_details.
     */
    val options: JsonReader.Options = JsonReader.Options.of("product_info", "product_list", "product_article_details")

    /**
     * Each nested adapter is resolved once per instance from the Moshi passed in, which is how the
     * ProductInfo and ProductArticleDetails adapters below get used.
     */
    val productInfoAdapter: JsonAdapter<ProductInfo> = moshi.adapter(ProductInfo::class.java, emptySet(), "productInfo")

    val listSubCategoryProductAdapter: JsonAdapter<List<ProductList>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductList::class.java), emptySet(), "listSubCategoryProduct")

    val listProductArticlesAdapter: JsonAdapter<List<ProductArticleDetails>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductArticleDetails::class.java), emptySet(), "listProductArticles")

    override fun fromJson(reader: JsonReader): ProductSubCategoryDetailEntityV2 {
        var productInfo: ProductInfo? = null
        var listSubCategoryProduct: List<ProductList>? = null
        var listProductArticles: List<ProductArticleDetails>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their value, so extra server
            // fields do not break parsing; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> productInfo = productInfoAdapter.fromJson(reader)
                1 -> listSubCategoryProduct = listSubCategoryProductAdapter.fromJson(reader)
                2 -> listProductArticles = listProductArticlesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No mask or reflective constructor is needed, so a missing key and an explicit null both
        // produce null here.
        return ProductSubCategoryDetailEntityV2(productInfo, listSubCategoryProduct, listProductArticles)
    }

    override fun toJson(writer: JsonWriter, value_: ProductSubCategoryDetailEntityV2?) {
        // Nullable input is refused, so callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, whatever the property values are.
        writer.beginObject()
        writer.name("product_info")
        productInfoAdapter.toJson(writer, value_.productInfo)
        writer.name("product_list")
        listSubCategoryProductAdapter.toJson(writer, value_.listSubCategoryProduct)
        writer.name("product_article_details")
        listProductArticlesAdapter.toJson(writer, value_.listProductArticles)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductSubCategoryDetailEntityV2)"
    }
}
