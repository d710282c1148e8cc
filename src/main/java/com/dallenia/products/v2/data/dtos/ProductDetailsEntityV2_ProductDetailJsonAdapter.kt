/*
 * Converts ProductDetailsEntityV2.ProductDetail to and from a JSON object with eleven keys, using
 * adapters from Moshi for strings, string lists and RecommendedData. fromJson reads the keys in
 * any order, but only seven of them clear a mask bit: images, recommended_data and the two tooltip
 * keys do not. If all seven tracked keys appeared, the constructor is called directly. Otherwise
 * the Kotlin defaults constructor is found by reflection, cached and called with the mask. toJson
 * writes all eleven keys in the order of options.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2.RecommendedData
import java.lang.reflect.Constructor

class ProductDetailsEntityV2_ProductDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailsEntityV2.ProductDetail>() {
    /**
     * The key order fixes the selectName index; for tracked keys, index n also clears mask bit 1
     * shl n in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title",
            "thumb_image",
            "image_aspect_ratio",
            "images",
            "recommended_data",
            "starting_price",
            "tap_rating",
            "master_product_key",
            "share_message",
            "product_rating_tooltip_text",
            "product_review_tooltip_text")

    /**
     * A single string adapter serves all nine string fields, including the two tooltip texts.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            emptySet(),
            "title")

    /**
     * Reads the images array; the name "listImages" only labels the lookup.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "listImages",
        )

    /**
     * RecommendedData belongs to ProductSubCategoryDetailEntityV2, and its reading and writing are
     * left to whatever adapter Moshi supplies for that type.
     */
    private val nullableRecommendedDataAdapter: JsonAdapter<RecommendedData?> =
        moshi.adapter(RecommendedData::class.java,
            emptySet(),
            "tapRecommendedData")

    @Volatile
    private var constructor: Constructor<ProductDetailsEntityV2.ProductDetail>? = null

    override fun toString(): String =
        buildString(58) {
            append("GeneratedJsonAdapter(")
            append("ProductDetailsEntityV2.ProductDetail")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ProductDetailsEntityV2.ProductDetail {
        var title: String? = null
        var thumbImage: String? = null
        var imageAspectRatio: String? = null
        var listImages: List<String>? = null
        var tapRecommendedData: RecommendedData? = null
        var startingPrice: String? = null
        var tapRating: String? = null
        var masterProductKey: String? = null
        var shareMessage: String? = null
        var ratingToolTip: String? = null
        var reviewToolTip: String? = null
        // All bits start set. Only bits 0, 1, 2, 5, 6, 7 and 8 are ever cleared, one for each
        // tracked key read, including keys whose value is JSON null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped so that extra fields in the
                    // response are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    thumbImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    imageAspectRatio = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    // No mask bit is cleared here, nor for recommended_data and the two tooltip
                    // keys. These values are passed on exactly as read, and stay null when the key
                    // is absent.
                    listImages = nullableListOfStringAdapter.fromJson(reader)
                }

                4 -> {
                    tapRecommendedData = nullableRecommendedDataAdapter.fromJson(reader)
                }

                5 -> {
                    startingPrice = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    tapRating = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    masterProductKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    shareMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    ratingToolTip = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    reviewToolTip = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The cleared bits sum to 0x1E7 = 487, and -1 and 487.inv() = -488. Bits 3, 4, 9 and 10
        // are set both in mask and in -488, so they never affect the test. Example: a body missing
        // only share_message leaves bit 8 set, giving -488 + 256 = -232, which takes the
        // reflective path.
        if (mask == -488) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProductDetailsEntityV2.ProductDetail(
                title,
                thumbImage,
                imageAspectRatio,
                listImages,
                tapRecommendedData,
                startingPrice,
                tapRating,
                masterProductKey,
                shareMessage,
                ratingToolTip,
                reviewToolTip,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductDetailsEntityV2.ProductDetail> =
                this.constructor ?: ProductDetailsEntityV2.ProductDetail::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        RecommendedData::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructor = it
                }
            // The eleven values go in declared order, followed by the mask and a null marker.
            // Parameters whose tracked bit is still set receive their defaults instead of null.
            return localConstructor.newInstance(title,
                thumbImage,
                imageAspectRatio,
                listImages,
                tapRecommendedData,
                startingPrice,
                tapRating,
                masterProductKey,
                shareMessage,
                ratingToolTip,
                reviewToolTip,
                mask,
                null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductDetailsEntityV2.ProductDetail?,
    ) {
        // A null value is rejected; wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written, untracked ones included. Null values are kept or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("thumb_image")
        nullableStringAdapter.toJson(writer, value_.thumbImage)
        writer.name("image_aspect_ratio")
        nullableStringAdapter.toJson(writer, value_.imageAspectRatio)
        writer.name("images")
        nullableListOfStringAdapter.toJson(writer, value_.listImages)
        writer.name("recommended_data")
        nullableRecommendedDataAdapter.toJson(writer, value_.tapRecommendedData)
        writer.name("starting_price")
        nullableStringAdapter.toJson(writer, value_.startingPrice)
        writer.name("tap_rating")
        nullableStringAdapter.toJson(writer, value_.tapRating)
        writer.name("master_product_key")
        nullableStringAdapter.toJson(writer, value_.masterProductKey)
        writer.name("share_message")
        nullableStringAdapter.toJson(writer, value_.shareMessage)
        writer.name("product_rating_tooltip_text")
        nullableStringAdapter.toJson(writer, value_.ratingToolTip)
        writer.name("product_review_tooltip_text")
        nullableStringAdapter.toJson(writer, value_.reviewToolTip)
        writer.endObject()
    }
}
