/*
 * Models the JSON for a product sub-category detail screen, decoded by Moshi's generated adapters:
 * one product info block, a list of product cards and a list of related articles. Only the card
 * and its nested badge data implement Parcelable, written by hand, so their write and read methods
 * must keep the same field order. The info and article types are JSON-only. @Keep stops code
 * shrinkers from removing or renaming these classes.
 */
package com.dallenia.products.v2.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * listProductArticles is a var, so callers can replace the article list after decoding while the
 * other two fields stay fixed.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ProductSubCategoryDetailEntityV2(
    @Json(name = "product_info") val productInfo: ProductInfo?,
    @Json(name = "product_list") val listSubCategoryProduct: List<ProductList>?,
    @Json(name = "product_article_details") var listProductArticles: List<ProductArticleDetails>?
) {

    /**
     * The 0 and "" defaults apply only when a key is absent from the JSON; an explicit null still
     * decodes to null, so callers must null-check every field. isBought has no default at all.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class ProductInfo(
        @Json(name = "id") val id: Int? = 0,
        @Json(name = "label") val label: String? = "",
        @Json(name = "key") val key: String? = "",
        @Json(name = "category_id") val categoryId: Int? = 0,
        @Json(name = "category_key") val categoryKey: String? = "",
        @Json(name = "category_label") val categoryLabel: String? = "",
        @Json(name = "image") val image: String? = "",
        @Json(name = "thumb_image") val thumbImage: String? = "",
        @Json(name = "description") val description: String? = "",
        @Json(name = "is_bought") val isBought: Boolean?,
        @Json(name = "recommended_quantity") val recommendedQuantity: String? = "",
        @Json(name = "product_stage") val productStage: String? = "",
        @Json(name = "product_stage_label") val productStageLabel: String? = "",
        @Json(name = "product_stage_id") val productStageId: Int? = 0,
        @Json(name = "master_product_key") val masterProductKey: String? = "",
        @Json(name = "share_message") val shareMessage: String? = "",
        @Json(name = "seo_slug") val seoSlug: String? = ""
    )

    /**
     * One product card. It is Parcelable so a card can travel in a Bundle or Intent; the JSON
     * annotations play no part in parcelling.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class ProductList(
        @Json(name = "title") val title: String? = "",
        @Json(name = "thumb_image") val thumbImage: String? = "",
        @Json(name = "recommended_data") val tapRecommendedData: RecommendedData? = null,
        @Json(name = "starting_price") val startingPrice: String? = "",
        @Json(name = "tap_rating") val tapRating: String? = "",
        @Json(name = "master_product_key") val masterProductKey: String? = "",
        @Json(name = "seo_slug") val seoSlug: String? = "",
        @Json(name = "type") val type: String? = "",
        @Json(name = "image_aspect_ratio") val imageAspectRatio: String? = "",
        @Json(name = "share_message") val shareMessage: String? = "",
        @Json(name = "tooltip_text") val toolTip: String? = "",
        @Json(name = "deeplink") val targetUrl: String?,
        @Json(name = "preview_card_description") val previewCardDescription: String?
    ) : Parcelable {

        // Writes all 13 fields in constructor order, and createFromParcel reads them back in that
        // same sequence. Adding, removing or reordering a field means changing both, or every
        // later value is read into the wrong property. Null strings survive, since writeString
        // accepts null and readString returns it.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(thumbImage)
            // A leading flag marks whether the nested recommended data follows
            if (tapRecommendedData != null) {
                // For example, a card with a badge writes 1 and then four badge strings; a card
                // without one writes only 0.
                parcel.writeInt(1)
                // Calls the nested writer directly instead of writeParcelable, so no class name is
                // written. The reader must therefore call RecommendedData.CREATOR itself.
                tapRecommendedData.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(startingPrice)
            parcel.writeString(tapRating)
            parcel.writeString(masterProductKey)
            parcel.writeString(seoSlug)
            parcel.writeString(type)
            parcel.writeString(imageAspectRatio)
            parcel.writeString(shareMessage)
            parcel.writeString(toolTip)
            parcel.writeString(targetUrl)
            parcel.writeString(previewCardDescription)
        }

        // 0 means the parcel holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductList> {
            override fun createFromParcel(parcel: Parcel): ProductList {
                // Arguments are positional and must line up with the constructor's parameter
                // order, including the nested badge in third place.
                return ProductList(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else RecommendedData.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Required by Parcelable.Creator for unparcelling arrays of cards.
             */
            override fun newArray(size: Int): Array<ProductList?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    @Keep
    data class RecommendedData(
        @Json(name = "label") val label: String? = "",
        @Json(name = "bg_color") val bgColor: String? = "",
        @Json(name = "badge_icon") val badgeIcon: String? = "",
        @Json(name = "text_color") val textColor: String? = ""
    ) : Parcelable {

        /**
         * Also runs inline inside ProductList's parcel. Changing the number of strings here shifts
         * every ProductList field written after the badge.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(bgColor)
            parcel.writeString(badgeIcon)
            parcel.writeString(textColor)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RecommendedData> {
            /**
             * Reads the four strings in the order writeToParcel wrote them: label, bgColor,
             * badgeIcon, textColor.
             */
            override fun createFromParcel(parcel: Parcel): RecommendedData {
                return RecommendedData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RecommendedData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One related article, used only for JSON; its id arrives as a string, unlike ProductInfo's
     * integer id.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class ProductArticleDetails(
        @Json(name = "id") val articleId: String? = "",
        @Json(name = "title") val productArticleTitle: String? = "",
        @Json(name = "excerpt") val productArticleSubTitle: String? = "",
        @Json(name = "image") val productArticleImage: String? = "",
        @Json(name = "web_view") val productArticleUrl: String? = "",
        @Json(name = "link") val shareUrl: String? = ""
    )
}
