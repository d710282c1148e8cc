/*
 * Converts between JSON and ProductDetailsEntityV2.TapProductReviews: a review count, a
 * show-see-all flag and a list of reviews. Here the count and flag are handled as non-null. An
 * explicit JSON null for either one raises unexpectedNull, and a missing show_see_all raises
 * missingProperty. Only review_count is tracked in mask, so its absence alone sends construction
 * through the cached, reflectively found defaults-filling constructor. The reviews list is passed
 * through exactly as reviewsAdapter returns it, or as null when the key is absent.
 */
package com.dallenia.products.v2.data.dtos

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductDetailsEntityV2_TapProductReviewsJsonAdapter constructor(moshi: Moshi) :
    JsonAdapter<ProductDetailsEntityV2.TapProductReviews>() {

    val options: JsonReader.Options = JsonReader.Options.of("review_count",
        "show_see_all",
        "reviews")

    /**
     * A primitive adapter, matching the int slot in the constructor lookup below.
     */
    val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "reviewCount")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "showSeeAll")

    val reviewsAdapter: JsonAdapter<List<ProductDetailsEntityV2.TapProductReviews.Reviews>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ProductDetailsEntityV2.TapProductReviews.Reviews::class.java), emptySet(), "listReviews")

    @Volatile
    var cachedConstructor: Constructor<ProductDetailsEntityV2.TapProductReviews>? = null
    override fun fromJson(reader: JsonReader): ProductDetailsEntityV2.TapProductReviews {

        // 0 only fills the primitive. When review_count is absent, bit 0 stays set and the
        // defaults-filling constructor decides the value.
        var reviewCount: Int = 0
        // Only bit 0 is ever cleared in this method, so mask ends as either -1 or -2.
        var mask: Int = -1
        var showSeeAll: Boolean? =  null

        var listReviews: List<ProductDetailsEntityV2.TapProductReviews.Reviews>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws, naming both the property and the JSON key.
                    reviewCount = integerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reviewCount",
                            "review_count",
                            reader)
                    mask = mask and -2
                }

                1 -> {
                    // show_see_all does not touch mask. Whether it was present is checked after
                    // the loop through showSeeAll being non-null.
                    showSeeAll = booleanAdapter.fromJson(reader)
                    if (showSeeAll == null) {
                        throw Util.unexpectedNull("showSeeAll", "show_see_all",
                            reader)
                    }
                }
                2 -> {
                    // Stored without a null check; absent or null input leaves listReviews null.
                    listReviews = reviewsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only review_count has a default; show_see_all is required in both paths.
        return if (mask == -2) {
            if (showSeeAll == null) {
                throw Util.missingProperty("showSeeAll", "show_see_all", reader)
            } else {
                // For example, {"review_count":3,"show_see_all":true} ends with mask -2 and
                // arrives here with listReviews null.
                ProductDetailsEntityV2.TapProductReviews(reviewCount, showSeeAll, listReviews)
            }
        } else {
            var ctor = cachedConstructor
            if (ctor == null) {
                // Parameters: primitive int, primitive boolean, the list, then the Int mask and
                // the marker type.
                ctor =ProductDetailsEntityV2.TapProductReviews::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                cachedConstructor = ctor
            }

            // The same check is repeated on this path, so a missing show_see_all fails whether or
            // not review_count was present. Here it fails only after the constructor lookup.
            if (showSeeAll == null) {
                throw Util.missingProperty("showSeeAll", "show_see_all", reader)
            } else {
                // mask is -1 here, so bit 0 tells the constructor to supply the review count's
                // default instead of the 0 passed.
                ctor!!.newInstance(reviewCount, showSeeAll, listReviews, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailsEntityV2.TapProductReviews?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("review_count")
            // Always written, because reviewCount is a non-null Int.
            integerAdapter.toJson(writer, value_.reviewCount)

            writer.name("show_see_all")
            booleanAdapter.toJson(writer, value_.showSeeAll)

            writer.name("reviews")
            reviewsAdapter.toJson(writer, value_.listReviews)

            writer.endObject()
        }
    }

    override fun toString(): String {
        // 62 is the exact result length: 21 + 40 characters for the type name + 1 for ")".
        return StringBuilder(62).append("GeneratedJsonAdapter(")
            .append("ProductDetailsEntityV2.TapProductReviews").append(')').toString()
    }
}
