/*
 * Converts LineItems to and from a JSON object, using one nullable string adapter for all twelve
 * keys. fromJson matches each key to its index in options, stores the value and clears that key's
 * bit in a mask. If every key was seen, it calls the primary constructor. Otherwise it calls the
 * Kotlin default-arguments constructor, which it finds by reflection and caches. toJson writes the
 * keys in the same fixed order.
 */
package com.dallenia.ecommerce.order.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "UNUSED_PARAMETER",
    "NestedLambdaShadowedImplicitParameter",
    "PropertyName",
    "RedundantSetter",
    "RedundantGetter",
    "LocalVariableName",
    "ClassName"
)
public class LineItemsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LineItems>() {
    /**
     * selectName returns positions in this list, so index 0 is id and 11 is stock_status.
     * Reordering it means reordering the when branches and mask bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "image_url", "sku", "product_id", "variation_id", "quantity", "price", "subtotal",
            "total", "community_product_id", "stock_status")

    /**
     * A single adapter serves every property because all of them are String?.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<LineItems>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LineItems").append(')')
    }

    override fun fromJson(reader: JsonReader): LineItems {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var sku: String? = null
        var productId: String? = null
        var variationId: String? = null
        var quantity: String? = null
        var price: String? = null
        var subtotal: String? = null
        var total: String? = null
        var communityProductId: String? = null
        var stockStatus: String? = null
        // Starts with all bits set, and each property read clears its own bit (id is bit 0,
        // stockStatus is bit 11). A set bit among the low twelve therefore marks a key absent from
        // the JSON. A repeated key overwrites the local and clears the same bit again.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Names missing from options give -1 and are skipped together with their values, so
            // unknown fields do not fail parsing.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    sku = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    productId = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    variationId = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    quantity = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    price = stringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    subtotal = stringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    total = stringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    communityProductId = stringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    stockStatus = stringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When all twelve keys are present, only the upper bits remain set, giving 0xfffff000. If
        // only stock_status is missing, bit 11 stays set and mask is 0xfffff800, so parsing falls
        // through to the constructor below.
        if (mask == 0xfffff000.toInt()) {
            // Every parameter was read
            return LineItems(
                id = id,
                name = name,
                imageUrl = imageUrl,
                sku = sku,
                productId = productId,
                variationId = variationId,
                quantity = quantity,
                price = price,
                subtotal = subtotal,
                total = total,
                communityProductId = communityProductId,
                stockStatus = stockStatus
            )
        }

        // Some parameters are missing: use the synthetic constructor that fills in defaults
        @Suppress("UNCHECKED_CAST")
        val ctor = constructorRef ?: kotlin.run {
            // The signature is the twelve Strings plus the int bit mask and the marker parameter
            // that Kotlin adds to a constructor with default values.
            val constructorRef =
                    LineItems::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
            constructorRef
        }
        // Bits still set in mask tell the constructor which arguments to replace with their
        // declared defaults, which are null here. The trailing null fills the marker slot.
        return ctor.newInstance(
            id, // id
            name, // name
            imageUrl, // imageUrl
            sku, // sku
            productId, // productId
            variationId, // variationId
            quantity, // quantity
            price, // price
            subtotal, // subtotal
            total, // total
            communityProductId, // communityProductId
            stockStatus, // stockStatus
            mask,
            null
        )
    }

    /**
     * A null value throws before anything is written, so the writer never receives a partial
     * object.
     */
    override fun toJson(writer: JsonWriter, value: LineItems?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("product_id")
        stringAdapter.toJson(writer, value.productId)
        writer.name("variation_id")
        stringAdapter.toJson(writer, value.variationId)
        writer.name("quantity")
        stringAdapter.toJson(writer, value.quantity)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("subtotal")
        stringAdapter.toJson(writer, value.subtotal)
        writer.name("total")
        stringAdapter.toJson(writer, value.total)
        writer.name("community_product_id")
        stringAdapter.toJson(writer, value.communityProductId)
        writer.name("stock_status")
        stringAdapter.toJson(writer, value.stockStatus)
        writer.endObject()
    }
}
