/*
 * Models the JSON body of a product-details response so Moshi can decode it, and lets parts of it
 * move between Android components as Parcels. The top-level class groups nested types for the main
 * product data, reviews, buying options, brand text, and a dynamic-attributes block with price,
 * stock, metadata and specifications. Moshi's generated adapters fill each class from the key
 * named in its @Json annotation, and use the Kotlin default when a key is absent. Most nested
 * classes implement Parcelable by hand. In those, writeToParcel and the CREATOR must handle fields
 * in the same order, with an int marker before each nullable non-string value and a size before
 * each list of objects.
 */
package com.dallenia.products.v2.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.utils.network.Rewards

@Keep
@JsonClass(generateAdapter = true)
data class ProductDetailsEntityV2(
    @Json(name = "product_detail")
    val productDetail: ProductDetail?,
    @Json(name = "product")
    val product: Product?,
    @Json(name = "product_information")
    val productInformation: ProductInformation?,
    @Json(name = "buying_info")
    val listProductBuyingInfo: List<ProductBuyingInfo>? = emptyList(),
    @Json(name = "product_reviews")
    val tapProductReviews: TapProductReviews?,
    @Json(name = "write_review")
    val writeReview: WriteReview?,
    @Json(name = "related_products")
    val listRelatedProducts: List<ProductSubCategoryDetailEntityV2.ProductList>?,
    @Json(name = "recommended_data")
    val tapRecommendedData: ProductSubCategoryDetailEntityV2.RecommendedData?,
    @Json(name = "reviews_sorting")
    val listReviewSortTypes: List<SortingOption>?,
    @Json(name = "checkout_type")
    val checkoutType: String,
    @Json(name = "dynamic_attributes")
    val dynamicAttributes: DynamicAttributes? = null
) {
    /**
     * Header data of the product page. Most string fields default to an empty string when their
     * key is absent, while listImages, tapRecommendedData and both tooltip texts have no default
     * and become null. In a Parcel it takes three strings, a string list, a marker plus optional
     * RecommendedData, then six strings.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class ProductDetail(
        @Json(name = "title")
        val title: String? = "",
        @Json(name = "thumb_image")
        val thumbImage: String? = "",
        @Json(name = "image_aspect_ratio")
        val imageAspectRatio: String? = "",
        @Json(name = "images")
        val listImages: List<String>?,
        @Json(name = "recommended_data")
        val tapRecommendedData: ProductSubCategoryDetailEntityV2.RecommendedData?,
        @Json(name = "starting_price")
        val startingPrice: String? = "",
        @Json(name = "tap_rating")
        val tapRating: String? = "",
        @Json(name = "master_product_key")
        val masterProductKey: String? = "",
        @Json(name = "share_message")
        val shareMessage: String? = "",
        @Json(name = "product_rating_tooltip_text")
        val ratingToolTip: String?,
        @Json(name = "product_review_tooltip_text")
        val reviewToolTip: String?,
    ) : Parcelable {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<ProductDetail> = object : Parcelable.Creator<ProductDetail> {
                // Each read advances the Parcel position, so the argument order here is the
                // contract with writeToParcel. readString and createStringArrayList give back null
                // for values written as null, which is why the strings and the image list need no
                // markers of their own.
                override fun createFromParcel(parcel: Parcel): ProductDetail {
                    return ProductDetail(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        if (parcel.readInt() == 0) null
                        else ProductSubCategoryDetailEntityV2.RecommendedData.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                // Part of the Parcelable contract for reading typed arrays; the slots start as
                // null and are filled by the caller.
                override fun newArray(size: Int): Array<ProductDetail?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Returns 0, reporting no special contents such as file descriptors; the other classes
         * below do the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the layout that createFromParcel above reads. Adding, removing or reordering a
         * line here needs the same change there, or every later field is read from the wrong slot.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(thumbImage)
            dest.writeString(imageAspectRatio)
            dest.writeStringList(listImages)
            // Only a non-null RecommendedData gets a body. A null value writes the single int 0,
            // while a present one writes 1 followed by whatever its own writeToParcel emits, with
            // flags passed through.
            if (tapRecommendedData == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                tapRecommendedData.writeToParcel(dest, flags)
            }
            dest.writeString(startingPrice)
            dest.writeString(tapRating)
            dest.writeString(masterProductKey)
            dest.writeString(shareMessage)
            dest.writeString(ratingToolTip)
            dest.writeString(reviewToolTip)

        }

    }

    /**
     * Reviews section summary. reviewCount falls back to 0 only when the key is absent. showSeeAll
     * is non-null and has no default, so a response that lacks it, or holds null there, fails to
     * decode. In a Parcel it takes an int count, a 0/1 int flag, then the optional review list.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class TapProductReviews(
        @Json(name = "review_count")
        val reviewCount: Int = 0,
        @Json(name = "show_see_all")
        val showSeeAll: Boolean,
        @Json(name = "reviews")
        val listReviews: List<Reviews>?
    ) : Parcelable {
        /**
         * One review. Its nullable objects and Ints cannot be written as null directly, so
         * writeToParcel puts an int presence marker before dislike, like, productReviewId and
         * userId. userRewards goes through writeParcelable instead, which records its class and
         * null state itself.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class Reviews(
            @Json(name = "dislikes")
            val dislike: ProductReviewDisLike?,
            @Json(name = "likes")
            val like: ProductReviewLike?,
            @Json(name = "product_review_id")
            val productReviewId: Int?,
            @Json(name = "rewards")
            val userRewards: Rewards?,
            @Json(name = "user_id")
            val userId: Int?,
            @Json(name = "user_thumb_image")
            val userThumbImage: String? = "",
            @Json(name = "user_label")
            val userLabel: String? = "",
            @Json(name = "user_rating")
            val userRating: String? = "",
            @Json(name = "user_review_title")
            val userReviewTitle: String? = "",
            @Json(name = "user_review_description")
            val userReviewDescription: String? = "",
            @Json(name = "user_review_thumb_images")
            val listUserReviewThumbImages: List<String>?,
            @Json(name = "user_review_images")
            val userReviewImages: List<String>?,
            @Json(name = "user_tagline")
            val userSlug: String?,
            @Json(name = "nice_time")
            val niceTime: String?
        ) : Parcelable {
            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<Reviews> = object : Parcelable.Creator<Reviews> {
                    // Reads in write order: dislike marker and body, like marker and body, id
                    // marker and value, the Rewards entry, user id marker and value, five strings,
                    // two string lists, two strings. readParcelable uses this class's loader to
                    // resolve the class name that writeParcelable stored.
                    override fun createFromParcel(parcel: Parcel): Reviews {
                        return Reviews(
                            if (parcel.readInt() == 0) null else ProductReviewDisLike.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else ProductReviewLike.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readParcelable(Reviews::class.java.classLoader),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.createStringArrayList(),
                            parcel.createStringArrayList(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<Reviews?> {
                        return arrayOfNulls(size)
                    }
                }

            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Example: dislike null, like with count 3 and liked true, and id 42 give the ints 0,
             * 1, 1, 3, 1, 1, 42 before the Rewards entry. The like body is its own marker, count
             * and flag.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (dislike == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dislike.writeToParcel(dest, flags)
                }
                if (like == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    like.writeToParcel(dest, flags)
                }
                if (productReviewId == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(productReviewId)
                }
                // writeParcelable accepts null and stores it in a form that readParcelable turns
                // back into null.
                dest.writeParcelable(userRewards, flags)
                if (userId == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(userId)
                }
                dest.writeString(userThumbImage)
                dest.writeString(userLabel)
                dest.writeString(userRating)
                dest.writeString(userReviewTitle)
                dest.writeString(userReviewDescription)
                dest.writeStringList(listUserReviewThumbImages)
                dest.writeStringList(userReviewImages)
                dest.writeString(userSlug)
                dest.writeString(niceTime)

            }

        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<TapProductReviews> = object : Parcelable.Creator<TapProductReviews> {
                // Reads the count, then the flag, where any non-zero int means true, then the list
                // marker. An empty list (marker 1, size 0) stays distinct from a null list (marker
                // 0).
                override fun createFromParcel(parcel: Parcel): TapProductReviews {
                    return TapProductReviews(
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The stored size pre-sizes the list. Each Reviews takes a variable
                            // number of slots depending on its markers, so the elements must be
                            // read strictly one after another.
                            val size = parcel.readInt()
                            val list = ArrayList<Reviews>(size)
                            repeat(size) { list.add(Reviews.CREATOR.createFromParcel(parcel)) }
                            list
                        }
                    )
                }

                override fun newArray(size: Int): Array<TapProductReviews?> {
                    return arrayOfNulls(size)
                }
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Example with two reviews and showSeeAll true: the ints reviewCount, 1, 1, 2, followed by
         * each review's full layout in list order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(reviewCount)
            dest.writeInt(if (showSeeAll) 1 else 0)
            if (listReviews == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(listReviews.size)
                for (reviews in listReviews) {
                    reviews.writeToParcel(dest, flags)
                }
            }
        }

    }

    /**
     * Like state for one review: a nullable count and a flag that defaults to false when the JSON
     * has no liked key. Its Parcel form is a presence marker, the count when present, then the
     * flag as 0 or 1.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class ProductReviewLike(
        @Json(name = "count")
        val likeCount: Int?,
        @Json(name = "liked")
        val reviewLiked: Boolean = false
    ) : Parcelable {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<ProductReviewLike> = object : Parcelable.Creator<ProductReviewLike> {
                // Both readInt calls in the first argument run before the flag is read, matching
                // the marker, count, flag order in writeToParcel. A null count uses up only the
                // marker.
                override fun createFromParcel(parcel: Parcel): ProductReviewLike {
                    return ProductReviewLike(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ProductReviewLike?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Example: count null and liked true write 0, 1; count 5 and liked false write 1, 5, 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (likeCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(likeCount)
            }
            dest.writeInt(if (reviewLiked) 1 else 0)
        }

    }

    /**
     * Same Parcel layout as ProductReviewLike, decoded from the disliked key: marker, optional
     * count, 0/1 flag.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class ProductReviewDisLike(
        @Json(name = "count")
        val disLikeCount: Int?,
        @Json(name = "disliked")
        val reviewDisliked: Boolean = false
    ) : Parcelable {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<ProductReviewDisLike> = object : Parcelable.Creator<ProductReviewDisLike> {
                override fun createFromParcel(parcel: Parcel): ProductReviewDisLike {
                    return ProductReviewDisLike(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ProductReviewDisLike?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A count of 0 still counts as present and writes 1, 0 before the flag. Only null writes
         * the lone 0 marker.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (disLikeCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(disLikeCount)
            }
            dest.writeInt(if (reviewDisliked) 1 else 0)
        }

    }

    /**
     * One purchase option with link, button and coupon text. Every field defaults to an empty
     * string when its key is absent. Unlike most of its siblings it has no Parcel support.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class ProductBuyingInfo(
        @Json(name = "target_id")
        val targetID: String? = "",
        @Json(name = "target_key")
        val targetKey: String? = "",
        @Json(name = "logo_image")
        val logoImage: String? = "",
        @Json(name = "target_url")
        val targetUrl: String? = "",
        @Json(name = "button_text")
        val buttonText: String? = "",
        @Json(name = "coupon_code")
        val couponCode: String? = "",
        @Json(name = "coupon_description")
        val couponDescription: String? = ""
    )

    /**
     * Label and colour strings for a write-review button, all defaulting to an empty string,
     * parcelled as three strings in declaration order.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class WriteReview(
        @Json(name = "button_label")
        val buttonLabel: String? = "",
        @Json(name = "button_text_color")
        val buttonTextColor: String? = "",
        @Json(name = "button_bg_color")
        val buttonBgColor: String? = ""
    ) : Parcelable {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<WriteReview> = object : Parcelable.Creator<WriteReview> {
                override fun createFromParcel(parcel: Parcel): WriteReview {
                    return WriteReview(parcel.readString(), parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<WriteReview?> {
                    return arrayOfNulls(size)
                }
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * All three slots are strings, so swapping two writes would not throw. It would quietly
         * swap the values when they are read back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(buttonLabel)
            dest.writeString(buttonTextColor)
            dest.writeString(buttonBgColor)

        }

    }

    /**
     * Brand, item text and description. This class has no Parcel support, and productBrand is null
     * when its key is absent or null.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class ProductInformation(
        @Json(name = "brand")
        val productBrand: ProductBrand?,
        @Json(name = "item_information")
        val itemInformation: String? = "",
        @Json(name = "description")
        val description: String? = ""
    ) {
        /**
         * Label and image strings for the brand, each an empty string when its key is absent.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class ProductBrand(
            @Json(name = "label")
            val brandLabel: String? = "",
            @Json(name = "image")
            val brandImage: String? = ""
        )
    }

    /**
     * Card data for a related product: seven strings, all defaulting to empty. The outer
     * listRelatedProducts is typed with ProductSubCategoryDetailEntityV2.ProductList, not with
     * this class.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class RelatedProducts(
        @Json(name = "title")
        val relatedProductTitle: String? = "",
        @Json(name = "thumb_image")
        val relatedProductThumbImage: String? = "",
        @Json(name = "recommended_type")
        val relatedProductRecommendedType: String? = "",
        @Json(name = "starting_price")
        val relatedProductStartingPrice: String? = "",
        @Json(name = "tap_rating")
        val relatedProductTapRating: String? = "",
        @Json(name = "master_product_key")
        val relatedProductMasterProductKey: String? = "",
        @Json(name = "seo_slug")
        val seoSlug: String? = ""
    ) : Parcelable {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<RelatedProducts> = object : Parcelable.Creator<RelatedProducts> {
                // The CREATOR passes values by position, so the Kotlin defaults are not applied
                // again here. A field written as null comes back as null, not as an empty string.
                override fun createFromParcel(parcel: Parcel): RelatedProducts {
                    return RelatedProducts(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<RelatedProducts?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(relatedProductTitle)
            dest.writeString(relatedProductThumbImage)
            dest.writeString(relatedProductRecommendedType)
            dest.writeString(relatedProductStartingPrice)
            dest.writeString(relatedProductTapRating)
            dest.writeString(relatedProductMasterProductKey)
            dest.writeString(seoSlug)
        }

    }

    /**
     * Product identity plus optional category mappings. mappings defaults to null, and its Parcel
     * slot is a marker followed by the Mappings layout only when present.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "id")
        val id: String? = "",
        @Json(name = "master_product_key")
        val masterProductKey: String? = "",
        @Json(name = "mappings")
        val mappings: Mappings? = null
    ) : Parcelable {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
                // The marker is read as the third argument, after both strings, mirroring
                // writeToParcel. Mappings.CREATOR then uses up exactly three string slots.
                override fun createFromParcel(parcel: Parcel): Product {
                    return Product(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Mappings.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Product?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(masterProductKey)
            if (mappings == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                mappings.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Stage, category and subcategory keys, parcelled as three strings in declaration order.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Mappings(
        @Json(name = "stage_key")
        val stageKey: String? = "",
        @Json(name = "category_key")
        val categoryKey: String? = "",
        @Json(name = "sub_category_key")
        val subCategoryKey: String? = ""
    ) : Parcelable {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Mappings> = object : Parcelable.Creator<Mappings> {
                override fun createFromParcel(parcel: Parcel): Mappings {
                    return Mappings(parcel.readString(), parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<Mappings?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(stageKey)
            dest.writeString(categoryKey)
            dest.writeString(subCategoryKey)
        }

    }

    /**
     * Wrapper whose data field defaults to null. Like the next two classes, it has no Parcel
     * support and uses var properties, so any holder of an instance can change it in place.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class DynamicAttributes(
        @Json(name = "data")
        val data: DynamicAttributesData? = null,
    )

    /**
     * Inner envelope carrying message, status, status code and the response payload. Every field
     * is nullable and defaults to null.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class DynamicAttributesData(
        @Json(name = "message")
        var message: String? = null,
        @Json(name = "response")
        var response: DynamicAttributesResponse? = null,
        @Json(name = "status")
        var status: Boolean? = null,
        @Json(name = "status_code")
        var statusCode: Int? = null
    )

    /**
     * Price, stock, description, metadata and specification data. Prices and stock states are kept
     * as the raw strings from JSON. discount defaults to 0 and hasFullIngredients to false only
     * when the key is absent; an explicit JSON null still yields null for both, so readers must
     * handle null.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class DynamicAttributesResponse(
        @Json(name = "currency")
        var currency: String? = null,
        @Json(name = "currency_code")
        var currencyCode: String? = null,
        @Json(name = "description")
        var description: String? = null,
        @Json(name = "default_variations_key")
        var defaultVariationsKey: String? = null,
        @Json(name = "discount")
        var discount: Int? = 0,
        @Json(name = "id")
        var id: Int? = null,
        @Json(name = "in_stock")
        var inStock: String? = null,
        @Json(name = "meta_data")
        var metaData: MetaData? = null,
        @Json(name = "name")
        var name: String? = null,
        @Json(name = "on_sale")
        var onSale: Boolean? = null,
        @Json(name = "price")
        var price: String? = null,
        @Json(name = "product_variations_map")
        var productVariationsMap: Map<String, String>? = null,
        @Json(name = "regular_price")
        var regularPrice: String? = null,
        @Json(name = "sale_price")
        var salePrice: String? = null,
        @Json(name = "short_description")
        var shortDescription: String? = null,
        @Json(name = "sold_individually")
        var soldIndividually: Boolean? = null,
        @Json(name = "specifications")
        var specifications: List<Specification>? = null,
        @Json(name = "stock_status")
        var stockStatus: String? = null,
        @Json(name = "product_stock_status")
        var productStockStatus: String? = null,
        @Json(name = "has_full_ingredients")
        var hasFullIngredients: Boolean? = false,
        @Json(name = "type")
        var type: String? = null
    )

    /**
     * Extra product content: ingredient and promise lists, quantity limits and three text blocks.
     * Its Parcel layout is a marker, size and items block for keyIngredients, marker and value
     * pairs for max and then min quantity, a second list block for ourPromise, and three strings.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class MetaData(
        @Json(name = "key_ingredients")
        var keyIngredients: List<KeyIngredients>? = null,
        @Json(name = "max_quantity")
        var maxQuantity: Int? = null,
        @Json(name = "min_quantity")
        var minQuantity: Int? = null,
        @Json(name = "our_promise")
        var ourPromise: List<OurPromise>? = null,
        @Json(name = "product_how_to_use")
        var productHowToUse: String? = null,
        @Json(name = "product_specification")
        var productSpecification: String? = null,
        @Json(name = "product_size_information")
        var productSizeInformation: String? = null
    ) : Parcelable {
        @Keep
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<MetaData> = object : Parcelable.Creator<MetaData> {
                // The argument order is the reading order, so max quantity must be read before min
                // quantity, exactly as writeToParcel writes them.
                override fun createFromParcel(parcel: Parcel): MetaData {
                    return MetaData(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // Each KeyIngredients takes three string slots, so a stored size of n
                            // is followed by 3n strings before the max-quantity marker.
                            val size = parcel.readInt()
                            val list = ArrayList<KeyIngredients>(size)
                            repeat(size) { list.add(KeyIngredients.CREATOR.createFromParcel(parcel)) }
                            list
                        },
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val list = ArrayList<OurPromise>(size)
                            repeat(size) { list.add(OurPromise.CREATOR.createFromParcel(parcel)) }
                            list
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<MetaData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // Each var is copied to a local first because Kotlin cannot smart-cast a mutable property
        // to non-null. The local value is what gets tested and written. Example: two ingredients,
        // max 5, no min and an empty promise list write 1, 2, six strings, 1, 5, 0, 1, 0, then
        // three strings.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val keyIngredients = this.keyIngredients
            if (keyIngredients == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(keyIngredients.size)
                for (ingredients in keyIngredients) {
                    ingredients.writeToParcel(dest, flags)
                }
            }
            val maxQuantity = this.maxQuantity
            if (maxQuantity == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(maxQuantity)
            }
            val minQuantity = this.minQuantity
            if (minQuantity == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(minQuantity)
            }
            val ourPromise = this.ourPromise
            if (ourPromise == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(ourPromise.size)
                for (promise in ourPromise) {
                    promise.writeToParcel(dest, flags)
                }
            }
            dest.writeString(productHowToUse)
            dest.writeString(productSpecification)
            dest.writeString(productSizeInformation)
        }
    }

    /**
     * One ingredient, parcelled as description, imgUrl, name. That matches the constructor
     * parameter order that the positional CREATOR relies on.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class KeyIngredients(
        @Json(name = "description")
        var description: String? = null,
        @Json(name = "img_url")
        var imgUrl: String? = null,
        @Json(name = "name")
        var name: String? = null
    ) : Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<KeyIngredients> = object : Parcelable.Creator<KeyIngredients> {
                override fun createFromParcel(parcel: Parcel): KeyIngredients {
                    return KeyIngredients(parcel.readString(), parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<KeyIngredients?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(description)
            dest.writeString(imgUrl)
            dest.writeString(name)
        }

    }

    /**
     * Image URL and name of one promise item, parcelled as two strings in that order.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class OurPromise(
        @Json(name = "img_url")
        var imgUrl: String? = null,
        @Json(name = "name")
        var name: String? = null
    ) : Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<OurPromise> = object : Parcelable.Creator<OurPromise> {
                override fun createFromParcel(parcel: Parcel): OurPromise {
                    return OurPromise(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<OurPromise?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(imgUrl)
            dest.writeString(name)
        }
    }

    /**
     * One product attribute, which may be a variation with selectable options. position defaults
     * to 0, visible to true and variation to false only when their keys are absent. The Parcel
     * form puts a presence marker before position, visible, variation and the options list, and
     * writes each boolean as 0 or 1 after its marker.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Specification(
        @Json(name = "name")
        var name: String? = null,
        @Json(name = "position")
        var position: Int? = 0,
        @Json(name = "input_type")
        var inputType: String? = null,
        @Json(name = "visible")
        var visible: Boolean? = true,
        @Json(name = "variation")
        var variation: Boolean? = false,
        @Json(name = "options")
        var variationOptions: List<VariationOption>? = null,
    ) : Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Specification> = object : Parcelable.Creator<Specification> {
                // Two values share a line in places, but Kotlin evaluates arguments left to right.
                // The reads still run as name, position marker and value, inputType, visible
                // marker and flag, variation marker and flag, then the options block.
                override fun createFromParcel(parcel: Parcel): Specification {
                    return Specification(
                        parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val list = ArrayList<VariationOption>(size)
                            repeat(size) { list.add(VariationOption.CREATOR.createFromParcel(parcel)) }
                            list
                        }
                    )
                }

                override fun newArray(size: Int): Array<Specification?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Takes the list without storing it; the property is left unchanged.
        fun variationOptions(value: List<VariationOption>) {
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Example: name set, position 2, inputType null, visible true, variation null and one
         * option write a string, 1, 2, a null string, 1, 1, 0, 1, 1, then the option's four slots.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            val position = this.position
            if (position == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(position)
            }
            dest.writeString(inputType)
            val visible = this.visible
            if (visible == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (visible) 1 else 0)
            }
            val variation = this.variation
            if (variation == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (variation) 1 else 0)
            }
            val variationOptions = this.variationOptions
            if (variationOptions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(variationOptions.size)
                for (option in variationOptions) {
                    option.writeToParcel(dest, flags)
                }
            }
        }

    }

    /**
     * One selectable option of a specification. isSelected is non-null and defaults to false, so
     * it is parcelled as a bare 0/1 int with no presence marker. The three nullable strings rely
     * on Parcel's own null handling.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class VariationOption(
        @Json(name = "name")
        var name: String? = null,
        @Json(name = "slug")
        var slug: String? = null,
        @Json(name = "color")
        var color: String? = null,
        @Json(name = "is_selected")
        var isSelected: Boolean = false
    ) : Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<VariationOption> = object : Parcelable.Creator<VariationOption> {
                // Every option takes exactly four slots: name, slug, color, then the flag.
                // Specification's reader depends on this when it reads options back to back.
                override fun createFromParcel(parcel: Parcel): VariationOption {
                    return VariationOption(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<VariationOption?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * isSelected is a var and may change after decoding; the value at write time is what gets
         * parcelled.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(slug)
            dest.writeString(color)
            dest.writeInt(if (isSelected) 1 else 0)
        }

    }
}
