/*
 * Reads and writes one related-article entry with six string fields, such as id, title, excerpt,
 * image, web_view and link. fromJson reads each recognised key through a single shared string
 * adapter and clears that key's bit in mask0. If all six keys were seen it calls the primary
 * constructor. Otherwise it calls Kotlin's defaults constructor through a cached reflective
 * lookup, so properties whose keys were missing take the class's declared defaults. toJson writes
 * all six keys in a fixed order.
 */
package com.dallenia.products.v2.data.dtos

import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2.ProductArticleDetails
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductSubCategoryDetailEntityV2_ProductArticleDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ProductArticleDetails>() {
    /**
     * Position in this list is the selectName index, and the same index picks the mask bit, for
     * example index 3 (image) clears bit 3 with 0xFFFFFFF7.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "title", "excerpt", "image", "web_view", "link")

    /**
     * One adapter serves all six fields since they are all strings.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "articleId")

    /**
     * Filled in the first time an entry arrives with some key missing, then reused; concurrent
     * first calls may each look it up and store equivalent constructors.
     */
    @Volatile
    var constructorCache: Constructor<ProductArticleDetails>? = null

    override fun fromJson(reader: JsonReader): ProductArticleDetails {
        var articleId: String? = null
        var productArticleTitle: String? = null
        var productArticleSubTitle: String? = null
        var productArticleImage: String? = null
        var productArticleUrl: String? = null
        var shareUrl: String? = null
        // Starts with all bits set; bits 0 to 5 each stand for one property with a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property gets null rather
                    // than its default; only an absent key brings in the default.
                    articleId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    productArticleTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    productArticleSubTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    productArticleImage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    productArticleUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    shareUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
            }
        }
        // When all six keys are present, all six low bits are cleared: -1 with 0x3F removed gives
        // -64, which sends construction to the primary constructor.
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly.
        if (mask0 == -64) {
            return ProductArticleDetails(
                articleId,
                productArticleTitle,
                productArticleSubTitle,
                productArticleImage,
                productArticleUrl,
                shareUrl
            )
        }
        // For example, an entry without link leaves bit 5 set (mask0 is -32), so this path runs
        // and shareUrl falls back to its declared default.
        val localConstructor = constructorCache ?: ProductArticleDetails::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorCache = it }
        // The mask tells the defaults constructor which arguments to ignore; the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            articleId,
            productArticleTitle,
            productArticleSubTitle,
            productArticleImage,
            productArticleUrl,
            shareUrl,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductArticleDetails?) {
        // Nullable input is refused, so callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are always written, including those whose values are null, subject to how
        // the string adapter and writer handle nulls.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.articleId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.productArticleTitle)
        writer.name("excerpt")
        stringAdapter.toJson(writer, value_.productArticleSubTitle)
        writer.name("image")
        stringAdapter.toJson(writer, value_.productArticleImage)
        writer.name("web_view")
        stringAdapter.toJson(writer, value_.productArticleUrl)
        writer.name("link")
        stringAdapter.toJson(writer, value_.shareUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductSubCategoryDetailEntityV2.ProductArticleDetails)"
    }
}
