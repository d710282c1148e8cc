/*
 * Describes the purchased-products payload as Moshi-mapped data classes: the outer object holds a
 * list of sub-category items, and each item carries category, display, purchase-state and link
 * fields under snake_case JSON keys. Every property is nullable and has a default, so the
 * generated adapters fill in the default when a key is absent, while an explicit JSON null stays
 * null.
 */
package com.dallenia.products.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProductsBoughtEntity(
    @Json(name = "sub_categories")
    val subCategories: List<SubCategory>? = emptyList()
) {
    /**
     * One purchasable item inside sub_categories; the defaults apply only when a key is missing
     * from the JSON, never when the key is present with a null value.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class SubCategory(
        @Json(name = "category_id")
        val categoryId: Int? = 0,
        @Json(name = "category_label")
        val categoryLabel: String? = "",
        @Json(name = "description")
        val description: String? = "",
        @Json(name = "id")
        val id: Int? = 0,
        @Json(name = "image")
        val image: String? = "",
        @Json(name = "is_bought")
        val isBought: Boolean? = false,
        @Json(name = "key")
        val key: String? = "",
        @Json(name = "label")
        val label: String? = "",
        @Json(name = "recommended_quantity")
        val recommendedQuantity: String? = "",
        @Json(name = "product_stage")
        val productStage: String? = "",
        @Json(name = "product_stage_label")
        val productStageLabel: String? = "",
        @Json(name = "category_key")
        val categoryKey: String? = "",
        @Json(name = "master_product_key")
        val masterProductKey: String? = "",
        @Json(name = "direct_buy_url")
        val directBuyUrl: String? = ""
    )
}
