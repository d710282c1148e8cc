/*
 * Reads and writes the product info block of a sub-category detail, covering 17 fields of ids,
 * labels, keys, images, text, a bought flag and product stage data. fromJson reads each known key
 * with one of three shared adapters: boxed Int, String or boxed Boolean. For every property that
 * has a default, it clears that property's bit in mask0. The primary constructor is used only when
 * every defaulted key was seen. Otherwise a cached reflective defaults constructor fills in the
 * missing values. toJson writes all 17 keys in declaration order.
 */
package com.dallenia.products.v2.data.dtos

import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2.ProductInfo
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductSubCategoryDetailEntityV2_ProductInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductInfo>() {
    /**
     * The selectName index of each name equals its when branch and, except for is_bought, its mask
     * bit, for example seo_slug at index 16 clears bit 16 with 0xFFFEFFFF.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "label", "key", "category_id", "category_key", "category_label", "image", "thumb_image", "description", "is_bought", "recommended_quantity", "product_stage", "product_stage_label", "product_stage_id", "master_product_key", "share_message", "seo_slug")

    /**
     * The boxed Integer type is used so that the nullable Int properties id, category_id and
     * product_stage_id can hold null.
     */
    val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Boxed Boolean lets isBought stay null when the key is absent or null.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBought")

    /**
     * Resolved on the first object that lacks some defaulted key and reused afterwards; racing
     * first calls may each store an equivalent constructor.
     */
    @Volatile
    var constructorCache: Constructor<ProductInfo>? = null

    override fun fromJson(reader: JsonReader): ProductInfo {
        var id: Int? = null
        var label: String? = null
        var key: String? = null
        var categoryId: Int? = null
        var categoryKey: String? = null
        var categoryLabel: String? = null
        var image: String? = null
        var thumbImage: String? = null
        var description: String? = null
        var isBought: Boolean? = null
        var recommendedQuantity: String? = null
        var productStage: String? = null
        var productStageLabel: String? = null
        var productStageId: Int? = null
        var masterProductKey: String? = null
        var shareMessage: String? = null
        var seoSlug: String? = null
        // Bits 0 to 16 follow the property order, but bit 9, which belongs to isBought, is never
        // cleared because that property has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null clears the bit just like a value does, so the property
                    // keeps null instead of its default.
                    id = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    key = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    categoryId = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    categoryKey = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    categoryLabel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    image = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    thumbImage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    // No mask update: isBought has no default, so an absent key just leaves it
                    // null in both construction paths.
                    isBought = booleanAdapter.fromJson(reader)
                }
                10 -> {
                    recommendedQuantity = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    productStage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    productStageLabel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    productStageId = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    masterProductKey = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    shareMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    seoSlug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
            }
        }
        // With all 16 defaulted keys read, mask0 is -1 with bits 0 to 16 cleared except bit 9,
        // which is -131072 plus 512, giving -130560, the value that selects the primary
        // constructor.
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly.
        if (mask0 == -130560) {
            return ProductInfo(
                id,
                label,
                key,
                categoryId,
                categoryKey,
                categoryLabel,
                image,
                thumbImage,
                description,
                isBought,
                recommendedQuantity,
                productStage,
                productStageLabel,
                productStageId,
                masterProductKey,
                shareMessage,
                seoSlug
            )
        }
        // For example, an object lacking seo_slug ends with bit 16 set (mask0 is -65024), so this
        // path runs; the parameter types must match the property types and order exactly, followed
        // by the Int mask and the marker type.
        val localConstructor = constructorCache ?: ProductInfo::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorCache = it }
        // Arguments whose mask bit is still set are replaced by their declared defaults; bit 9 is
        // ignored because isBought has no default, and the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            id,
            label,
            key,
            categoryId,
            categoryKey,
            categoryLabel,
            image,
            thumbImage,
            description,
            isBought,
            recommendedQuantity,
            productStage,
            productStageLabel,
            productStageId,
            masterProductKey,
            shareMessage,
            seoSlug,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductInfo?) {
        // Nullable input is refused, so callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as in options, and every key is written on each call
        // regardless of its value.
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("category_id")
        integerAdapter.toJson(writer, value_.categoryId)
        writer.name("category_key")
        stringAdapter.toJson(writer, value_.categoryKey)
        writer.name("category_label")
        stringAdapter.toJson(writer, value_.categoryLabel)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("thumb_image")
        stringAdapter.toJson(writer, value_.thumbImage)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("is_bought")
        // A null isBought is handed to the Boolean adapter, so whether the key appears with null
        // or is dropped depends on that adapter and the writer's null settings.
        booleanAdapter.toJson(writer, value_.isBought)
        writer.name("recommended_quantity")
        stringAdapter.toJson(writer, value_.recommendedQuantity)
        writer.name("product_stage")
        stringAdapter.toJson(writer, value_.productStage)
        writer.name("product_stage_label")
        stringAdapter.toJson(writer, value_.productStageLabel)
        writer.name("product_stage_id")
        integerAdapter.toJson(writer, value_.productStageId)
        writer.name("master_product_key")
        stringAdapter.toJson(writer, value_.masterProductKey)
        writer.name("share_message")
        stringAdapter.toJson(writer, value_.shareMessage)
        writer.name("seo_slug")
        stringAdapter.toJson(writer, value_.seoSlug)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductSubCategoryDetailEntityV2.ProductInfo)"
    }
}
