/*
 * Converts JSON objects to and from ProductDetailsEntityV2.DynamicAttributesResponse with Moshi.
 * fromJson walks the object once. It matches each key against the options table, decodes the value
 * with one of the typed sub-adapters, and clears that key's bit in a 21-bit presence mask. When
 * every key was seen, the primary constructor is called directly. Otherwise a reflected
 * constructor that takes the mask fills the absent parameters with their defaults, and that
 * constructor is cached in constructorRef; toJson writes all 21 keys back in the table's order.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The sub-adapters are resolved from the Moshi instance once, when this adapter is built, and are
 * reused on every read and write.
 */
class ProductDetailsEntityV2_DynamicAttributesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsEntityV2.DynamicAttributesResponse>() {
    /**
     * The position of each name here is the index selectName returns, the branch in fromJson that
     * handles it and the bit it clears in mask0. A key must therefore be added or moved in all of
     * these places together, along with the all-present constant and both constructor argument
     * lists.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("currency", "currency_code", "description", "default_variations_key", "discount", "id", "in_stock", "meta_data", "name", "on_sale", "price", "product_variations_map", "regular_price", "sale_price", "short_description", "sold_individually", "specifications", "stock_status", "product_stock_status", "has_full_ingredients", "type")

    /**
     * One adapter serves all 13 string fields; the field name passed is only that of the first
     * field using it.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "currency")
    /**
     * javaObjectType asks for the boxed Integer adapter, matching the Int? fields discount and id
     * that share it.
     */
    @JvmField
    val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "discount")
    @JvmField
    val metaDataAdapter: JsonAdapter<ProductDetailsEntityV2.MetaData?> = moshi.adapter<ProductDetailsEntityV2.MetaData?>(ProductDetailsEntityV2.MetaData::class.java, emptySet(), "metaData")
    @JvmField
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "onSale")
    /**
     * Types.newParameterizedType builds the Map<String, String> type at run time, so Moshi
     * resolves an adapter for that exact generic type rather than for a raw Map.
     */
    @JvmField
    val mapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "productVariationsMap")
    @JvmField
    val listOfSpecificationAdapter: JsonAdapter<List<ProductDetailsEntityV2.Specification>?> = moshi.adapter<List<ProductDetailsEntityV2.Specification>?>(Types.newParameterizedType(List::class.java, ProductDetailsEntityV2.Specification::class.java), emptySet(), "specifications")

    /**
     * The reflective defaults constructor is looked up lazily, the first time an object lacks some
     * key. Volatile makes a value stored by one thread visible to others; threads that race each
     * look it up and store the same constructor.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<ProductDetailsEntityV2.DynamicAttributesResponse>? = null

    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("ProductDetailsEntityV2.DynamicAttributesResponse").append(')')
    }

    /**
     * The reader must be positioned at the start of an object, since beginObject fails on any
     * other token. Every field starts as null and keeps that null unless its key is present.
     */
    override fun fromJson(reader: JsonReader): ProductDetailsEntityV2.DynamicAttributesResponse {
        reader.beginObject()
        // -1 has all 32 bits set. Bit i stands for options index i and is cleared once that key is
        // read, even when its value is JSON null, so an explicit null replaces the default instead
        // of falling back to it.
        var mask0 = -1
        var currency: String? = null
        var currencyCode: String? = null
        var description: String? = null
        var defaultVariationsKey: String? = null
        var discount: Int? = null
        var id: Int? = null
        var inStock: String? = null
        var metaData: ProductDetailsEntityV2.MetaData? = null
        var name: String? = null
        var onSale: Boolean? = null
        var price: String? = null
        var productVariationsMap: Map<String, String>? = null
        var regularPrice: String? = null
        var salePrice: String? = null
        var shortDescription: String? = null
        var soldIndividually: Boolean? = null
        var specifications: List<ProductDetailsEntityV2.Specification>? = null
        var stockStatus: String? = null
        var productStockStatus: String? = null
        var hasFullIngredients: Boolean? = null
        var type: String? = null
        // A key repeated in the object is decoded again and the later value wins; its bit is
        // simply cleared a second time.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currency = stringAdapter.fromJson(reader)
                    // Example: the mask starts as 0xffffffff and this gives 0xffffffff and
                    // 0xfffffffe = 0xfffffffe. Each later branch clears its own single bit the
                    // same way.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    defaultVariationsKey = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    discount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    inStock = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    metaData = metaDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    onSale = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    price = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    productVariationsMap = mapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    regularPrice = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    salePrice = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    shortDescription = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    soldIndividually = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    specifications = listOfSpecificationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    stockStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    productStockStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    hasFullIngredients = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped to keep the reader aligned on the next key. Unknown keys
                    // are ignored, not rejected.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for a caller
        // reading an enclosing array or object.
        reader.endObject()
        // 0xffe00000 is the mask with its low 21 bits, one per key, all cleared, meaning every key
        // was present. Example: a body with only currency and id clears bits 0 and 5, leaving
        // 0xffffffde, so the defaults path below is taken.
        if (mask0 == 0xffe00000.toInt()) {
            return ProductDetailsEntityV2.DynamicAttributesResponse(
                currency,
                currencyCode,
                description,
                defaultVariationsKey,
                discount,
                id,
                inStock,
                metaData,
                name,
                onSale,
                price,
                productVariationsMap,
                regularPrice,
                salePrice,
                shortDescription,
                soldIndividually,
                specifications,
                stockStatus,
                productStockStatus,
                hasFullIngredients,
                type,
            )
        } else {
            // On the defaults path, the constructor looked up takes the 21 field types, then the
            // int mask, then Moshi's marker class. The Int and Boolean fields use boxed types, and
            // Map and List are raw because generics are erased. This matches the extra parameters
            // Kotlin adds to a constructor that has default arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductDetailsEntityV2.DynamicAttributesResponse> = this.constructorRef ?:
                ProductDetailsEntityV2.DynamicAttributesResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, ProductDetailsEntityV2.MetaData::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Map::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, List::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored so that later calls skip the reflective lookup.
                    this.constructorRef = it
                }
            // For each set bit in mask0, the constructor ignores the null passed at that position
            // and uses the declared default instead; the marker argument is always null.
            return localConstructor.newInstance(
                currency,
                currencyCode,
                description,
                defaultVariationsKey,
                discount,
                id,
                inStock,
                metaData,
                name,
                onSale,
                price,
                productVariationsMap,
                regularPrice,
                salePrice,
                shortDescription,
                soldIndividually,
                specifications,
                stockStatus,
                productStockStatus,
                hasFullIngredients,
                type,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Writes every property under its JSON name, in the same order as options. Null properties are
     * handed to the sub-adapters, and whether they appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ProductDetailsEntityV2.DynamicAttributesResponse?) {
        // A null object itself is rejected here; a nullSafe wrapper writes the JSON null before
        // this method would be reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)

        writer.name("currency_code")
        stringAdapter.toJson(writer, value_.currencyCode)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("default_variations_key")
        stringAdapter.toJson(writer, value_.defaultVariationsKey)

        writer.name("discount")
        nullableIntAdapter.toJson(writer, value_.discount)

        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("in_stock")
        stringAdapter.toJson(writer, value_.inStock)

        writer.name("meta_data")
        metaDataAdapter.toJson(writer, value_.metaData)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("on_sale")
        nullableBooleanAdapter.toJson(writer, value_.onSale)

        writer.name("price")
        stringAdapter.toJson(writer, value_.price)

        writer.name("product_variations_map")
        // Writes a JSON object whose keys and values both come from the map's strings.
        mapOfStringStringAdapter.toJson(writer, value_.productVariationsMap)

        writer.name("regular_price")
        stringAdapter.toJson(writer, value_.regularPrice)

        writer.name("sale_price")
        stringAdapter.toJson(writer, value_.salePrice)

        writer.name("short_description")
        stringAdapter.toJson(writer, value_.shortDescription)

        writer.name("sold_individually")
        nullableBooleanAdapter.toJson(writer, value_.soldIndividually)

        writer.name("specifications")
        // Writes a JSON array, passing each Specification element to the adapter Moshi resolved
        // for that type.
        listOfSpecificationAdapter.toJson(writer, value_.specifications)

        writer.name("stock_status")
        stringAdapter.toJson(writer, value_.stockStatus)

        writer.name("product_stock_status")
        stringAdapter.toJson(writer, value_.productStockStatus)

        writer.name("has_full_ingredients")
        nullableBooleanAdapter.toJson(writer, value_.hasFullIngredients)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.endObject()
    }
}
