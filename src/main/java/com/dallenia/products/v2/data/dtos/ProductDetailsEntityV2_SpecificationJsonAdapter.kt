/*
 * Converts between a JSON object and ProductDetailsEntityV2.Specification, which has a name, a
 * nullable Int position, an input type, two nullable Boolean flags and a list of VariationOption.
 * fromJson reads keys in any order, sends each one to the adapter for its type, and clears one
 * mask bit per key seen. The mask then picks either the plain constructor or a cached,
 * reflectively found constructor that fills defaults for keys that were absent. The JSON key
 * "options" maps to the property variationOptions in both directions, and list elements go through
 * whatever adapter the Moshi instance supplies for VariationOption.
 */
package com.dallenia.products.v2.data.dtos

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductDetailsEntityV2_SpecificationJsonAdapter constructor(moshi: Moshi) :
    JsonAdapter<ProductDetailsEntityV2.Specification>() {


    /**
     * Indices 0 to 5 are the case numbers in fromJson, and index n clears mask bit n.
     */
    val options: JsonReader.Options = JsonReader.Options.of("name",
        "position",
        "input_type",
        "visible",
        "variation",
        "options")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The boxed Integer type matches position being Int? and the Int::class.javaObjectType slot in
     * the constructor lookup below. A primitive int slot there would not find the constructor.
     */
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(),
        "position")

    /**
     * Shared by both the visible and variation flags. It uses the boxed Boolean type for the same
     * reason as integerAdapter.
     */
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(),
        "visible")

    /**
     * Built for MutableList, which is java.util.List on the JVM, the same raw type passed for the
     * list slot in the constructor lookup.
     */
    val variationOptionsAdapter: JsonAdapter<List<ProductDetailsEntityV2.VariationOption>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ProductDetailsEntityV2.VariationOption::class.java), emptySet(), "variationOptions")

    @Volatile
    var cachedConstructor: Constructor<ProductDetailsEntityV2.Specification>? = null
    override fun fromJson(reader: JsonReader): ProductDetailsEntityV2.Specification {
        // Six bits are tracked here, one per key. All six present leaves -64.
        var mask = -1
        var name: String? = null
        var position: Int? = null
        var inputType: String? = null
        var visible: Boolean? = null
        var variation: Boolean? = null
        var options: List<ProductDetailsEntityV2.VariationOption>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // The local val options shadows the field, so this. is required. Without it, the list
            // variable would be passed and the call would not compile.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    position = integerAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    inputType = stringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    visible = booleanAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    variation = booleanAdapter.fromJson(reader)
                    mask = mask and -17
                }
                // The JSON key "options" fills the local options, which becomes the
                // variationOptions property.
                5 -> {
                    options = variationOptionsAdapter.fromJson(reader)
                    mask = mask and -33
                }
            }
        }
        reader.endObject()

        // Every property was read: call the primary constructor, else let the synthetic one fill in defaults.
        return if (mask == -64) {
            // -64 is -1 with bits 0 to 5 cleared. If visible (bit 3) is missing, mask ends as -64
            // or 8 = -56 and the reflective path runs instead.
            ProductDetailsEntityV2.Specification(name, position, inputType, visible, variation, options)
        } else {
            var ctor = cachedConstructor
            if (ctor == null) {
                // The parameter types must match the property types exactly, boxed Integer and
                // Boolean included, then the Int mask and the marker type.
                ctor = ProductDetailsEntityV2.Specification::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                cachedConstructor = ctor
            }
            // Properties that have a default and whose mask bit is still set take that default
            // instead of the null passed here. The final null fills the marker parameter.
            ctor!!.newInstance(
                name,
                position,
                inputType,
                visible,
                variation,
                options,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailsEntityV2.Specification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("name")
            stringAdapter.toJson(writer, value_.name)

            writer.name("position")
            integerAdapter.toJson(writer, value_.position)

            writer.name("input_type")
            stringAdapter.toJson(writer, value_.inputType)

            writer.name("visible")
            booleanAdapter.toJson(writer, value_.visible)

            writer.name("variation")
            booleanAdapter.toJson(writer, value_.variation)

            // Written under "options" from variationOptions, mirroring index 5 in fromJson.
            writer.name("options")
            variationOptionsAdapter.toJson(writer, value_.variationOptions)

            writer.endObject()
        }
    }

    override fun toString(): String {
        // 58 is the exact result length: 21 + 36 characters for the type name + 1 for ")".
        return StringBuilder(58).append("GeneratedJsonAdapter(").append("ProductDetailsEntityV2.Specification")
            .append(')').toString()
    }
}
