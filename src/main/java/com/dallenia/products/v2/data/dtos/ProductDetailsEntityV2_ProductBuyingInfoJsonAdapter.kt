/*
 * Converts ProductDetailsEntityV2.ProductBuyingInfo to and from a JSON object with seven string
 * keys, all handled by one nullable string adapter from Moshi. fromJson reads the keys in any
 * order and clears a mask bit for each key it meets. When all seven keys were present it calls the
 * constructor directly. Otherwise it calls the Kotlin defaults constructor, found by reflection
 * and cached, so that absent keys get their declared defaults. toJson writes the seven keys back
 * in the same fixed order.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailsEntityV2_ProductBuyingInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailsEntityV2.ProductBuyingInfo>() {
    /**
     * The position of each key sets the selectName index, the when branch that stores it and the
     * mask bit it clears, so reordering here must be mirrored in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("target_id",
            "target_key",
            "logo_image",
            "target_url",
            "button_text",
            "coupon_code",
            "coupon_description")

    /**
     * Every field is a String, so this one adapter serves all seven; the name "targetID" only
     * labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            emptySet(),
            "targetID")

    /**
     * The constructor is filled on the first fromJson call that misses a key and reused
     * afterwards. Concurrent first calls may each do the lookup and store equivalent constructors.
     */
    @Volatile
    private var constructor: Constructor<ProductDetailsEntityV2.ProductBuyingInfo>? = null

    override fun toString(): String =
        buildString(62) {
            append("GeneratedJsonAdapter(")
            append("ProductDetailsEntityV2.ProductBuyingInfo")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ProductDetailsEntityV2.ProductBuyingInfo {
        var targetID: String? = null
        var targetKey: String? = null
        var logoImage: String? = null
        var targetUrl: String? = null
        var buttonText: String? = null
        var couponCode: String? = null
        var couponDescription: String? = null
        // All bits start set, and bits 0 to 6 are cleared as their keys are read. A present key
        // with a JSON null value still clears its bit, so null replaces the default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key for unrecognised fields.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    targetID = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    targetKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    logoImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    targetUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }

                4 -> {
                    buttonText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    couponCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    couponDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -128 means the low seven bits are all cleared. Example: a body with only target_id and
        // target_url gives -1 and ~0x01 and ~0x08 = -10, so the reflective path runs and the other
        // five fields fall back to defaults.
        if (mask == -128) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProductDetailsEntityV2.ProductBuyingInfo(
                targetID,
                targetKey,
                logoImage,
                targetUrl,
                buttonText,
                couponCode,
                couponDescription,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductDetailsEntityV2.ProductBuyingInfo> =
                this.constructor ?: ProductDetailsEntityV2.ProductBuyingInfo::class.java.getDeclaredConstructor(String::class.java,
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
            // The seven values go in declared order, then the mask that selects defaults and a
            // null marker argument. For each set bit the passed null is replaced by that
            // parameter's default.
            return localConstructor.newInstance(targetID,
                targetKey,
                logoImage,
                targetUrl,
                buttonText,
                couponCode,
                couponDescription,
                mask,
                null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductDetailsEntityV2.ProductBuyingInfo?,
    ) {
        // A null value is refused; nullSafe() is needed to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written, and a null value is emitted or dropped according to
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("target_id")
        nullableStringAdapter.toJson(writer, value_.targetID)
        writer.name("target_key")
        nullableStringAdapter.toJson(writer, value_.targetKey)
        writer.name("logo_image")
        nullableStringAdapter.toJson(writer, value_.logoImage)
        writer.name("target_url")
        nullableStringAdapter.toJson(writer, value_.targetUrl)
        writer.name("button_text")
        nullableStringAdapter.toJson(writer, value_.buttonText)
        writer.name("coupon_code")
        nullableStringAdapter.toJson(writer, value_.couponCode)
        writer.name("coupon_description")
        nullableStringAdapter.toJson(writer, value_.couponDescription)
        writer.endObject()
    }
}
