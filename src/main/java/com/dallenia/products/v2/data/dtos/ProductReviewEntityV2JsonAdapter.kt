/*
 * Reads and writes a product review summary object with a review count, a review list and a list
 * of sort options, mapping the snake_case keys review_count, reviews and reviews_sorting to those
 * properties. fromJson collects each recognised key into a local and records in mask0 whether
 * review_count was seen. It then builds the result through the primary constructor if review_count
 * was present, or otherwise through a reflective constructor that lets the class supply its own
 * default. toJson writes the same three keys in a fixed order.
 */
package com.dallenia.products.v2.data.dtos

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductReviewEntityV2JsonAdapter(moshi: Moshi) : JsonAdapter<ProductReviewEntityV2>() {
    /**
     * The order of these names fixes the indexes selectName returns, so the when branches 0, 1 and
     * 2 in fromJson must stay in step with it.
     */
    val options: JsonReader.Options = JsonReader.Options.of("review_count", "reviews", "reviews_sorting")

    val reviewCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "reviewCount")

    val listReviewsAdapter: JsonAdapter<List<ProductDetailsEntityV2.TapProductReviews.Reviews>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductDetailsEntityV2.TapProductReviews.Reviews::class.java), emptySet(), "listReviews")

    val listReviewSortTypesAdapter: JsonAdapter<List<SortingOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, SortingOption::class.java), emptySet(), "listReviewSortTypes")

    /**
     * Looked up lazily on the first object missing review_count; two threads may both do the
     * lookup, and each stores an equivalent constructor.
     */
    @Volatile
    var constructorCache: Constructor<ProductReviewEntityV2>? = null

    override fun fromJson(reader: JsonReader): ProductReviewEntityV2 {
        var reviewCount = 0
        var listReviews: List<ProductDetailsEntityV2.TapProductReviews.Reviews>? = null
        var listReviewSortTypes: List<SortingOption>? = null
        // Bit 0 stands for reviewCount, the only property with a default here; clearing it marks
        // the key as read, so seeing it gives -1 and 0xFFFFFFFE, which is -2, the value tested
        // below.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for review_count is rejected with a data exception
                    // rather than falling back to the default, because the property is a non-null
                    // Int.
                    reviewCount = reviewCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewCount", "review_count", reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                // A repeated key simply overwrites the earlier value; an absent reviews or
                // reviews_sorting key leaves null.
                1 -> listReviews = listReviewsAdapter.fromJson(reader)
                2 -> listReviewSortTypes = listReviewSortTypesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly.
        if (mask0 == -2) {
            return ProductReviewEntityV2(reviewCount, listReviews, listReviewSortTypes)
        }
        // Reached when review_count was absent, so mask0 is still -1; the extra Int and marker
        // parameters select Kotlin's synthetic defaults constructor.
        val localConstructor = constructorCache ?: ProductReviewEntityV2::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorCache = it }
        // The placeholder reviewCount of 0 is ignored because bit 0 is still set, so the class's
        // declared default is used instead; the trailing null fills the marker parameter.
        return localConstructor.newInstance(reviewCount, listReviews, listReviewSortTypes, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ProductReviewEntityV2?) {
        // Nullable input is refused, so callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, in the same order; how null lists appear depends on
        // the nested adapters and the writer's null settings.
        writer.beginObject()
        writer.name("review_count")
        reviewCountAdapter.toJson(writer, value_.reviewCount)
        writer.name("reviews")
        listReviewsAdapter.toJson(writer, value_.listReviews)
        writer.name("reviews_sorting")
        listReviewSortTypesAdapter.toJson(writer, value_.listReviewSortTypes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductReviewEntityV2)"
    }
}
