/*
 * Converts between a JSON object and ProductDetailsEntityV2.RelatedProducts, reading and writing
 * all seven properties through one String adapter. fromJson walks the object key by key, matches
 * each name against options, and records in mask which of the seven keys appeared. After the
 * object ends, the mask decides whether the plain constructor or a reflectively found
 * defaults-filling constructor builds the result. That constructor is looked up once and kept in
 * cachedConstructor for later calls. toJson writes the seven keys in one fixed order, so unknown
 * keys and the original key order are not kept on a round trip.
 */
package com.dallenia.products.v2.data.dtos

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductDetailsEntityV2_RelatedProductsJsonAdapter constructor(moshi: Moshi) :
    JsonAdapter<ProductDetailsEntityV2.RelatedProducts>() {

    /**
     * Each name's index here is the case number selectName returns in fromJson. Reordering these
     * strings without renumbering the when branches would put values into the wrong properties.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title", "thumb_image", "recommended_type",
        "starting_price",
        "tap_rating",
        "master_product_key",
        "seo_slug")

    /**
     * One adapter serves all seven String properties in both directions.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "relatedProductTitle")

    @Volatile
    var cachedConstructor: Constructor<ProductDetailsEntityV2.RelatedProducts>? = null

    override fun fromJson(reader: JsonReader): ProductDetailsEntityV2.RelatedProducts {
        // Starts with all bits set, and each key read clears its own bit, bit n for option index
        // n. For example, title clears bit 0 through and -2, and seo_slug clears bit 6 through and
        // -65.
        var mask = -1
        var startingPrice: String? = null
        var recommendedType: String? = null
        var thumbImage: String? = null
        var tapRating: String? = null
        var masterProductKey: String? = null
        var title: String? = null
        var seoSlug: String? = null

        reader.beginObject()

        // A key that appears twice is read twice and the later value wins; its mask bit is already
        // clear, so nothing else changes.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped together with their values rather than
                    // failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    thumbImage = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    recommendedType = stringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    startingPrice = stringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    tapRating = stringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    masterProductKey = stringAdapter.fromJson(reader)
                    mask = mask and -33
                }

                6 -> {
                    seoSlug = stringAdapter.fromJson(reader)
                    mask = mask and -65
                }
            }
        }
        reader.endObject()

        // Every property was read: call the primary constructor, else let the synthetic one fill in defaults.
        return if (mask == -128) {
            // -128 is -1 with its low seven bits cleared, so all seven keys were present. With
            // only seo_slug missing, mask ends as -128 or 64 = -64 and the else branch runs.
            ProductDetailsEntityV2.RelatedProducts(title, thumbImage, recommendedType, startingPrice, tapRating,
                masterProductKey, seoSlug)
        } else {
            var ctor = cachedConstructor
            if (ctor == null) {
                // Seven String slots for the properties, then the Int mask and the marker type, in
                // the same order as the arguments newInstance passes below. A mismatch here makes
                // the lookup fail at runtime.
                ctor = ProductDetailsEntityV2.RelatedProducts::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                cachedConstructor = ctor
            }
            // Properties that have a default and whose mask bit is still set take that default
            // instead of the null passed here. The trailing null fills the marker parameter.
            ctor!!.newInstance(
                title,
                thumbImage,
                recommendedType,
                startingPrice,
                tapRating,
                masterProductKey,
                seoSlug,
                mask,
                null)
        }
    }


    override fun toJson(writer: JsonWriter, value_: ProductDetailsEntityV2.RelatedProducts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every key is written on each call, in the same order as options.
            writer.beginObject()
            writer.name("title")
            stringAdapter.toJson(writer, value_.relatedProductTitle)

            writer.name("thumb_image")
            stringAdapter.toJson(writer, value_.relatedProductThumbImage)

            writer.name("recommended_type")
            stringAdapter.toJson(writer, value_.relatedProductRecommendedType)

            writer.name("starting_price")
            stringAdapter.toJson(writer, value_.relatedProductStartingPrice)

            writer.name("tap_rating")
            stringAdapter.toJson(writer, value_.relatedProductTapRating)

            writer.name("master_product_key")
            stringAdapter.toJson(writer, value_.relatedProductMasterProductKey)

            writer.name("seo_slug")
            stringAdapter.toJson(writer, value_.seoSlug)

            writer.endObject()
        }
    }

    override fun toString(): String {
        // Capacity 60 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 38
        // for the type name and 1 for the closing parenthesis.
        return StringBuilder(60).append("GeneratedJsonAdapter(")
            .append("ProductDetailsEntityV2.RelatedProducts").append(')').toString()
    }
}
