/*
 * Maps ProductDetailsEntityV2.WriteReview, a button's label and colors, to and from JSON with
 * Moshi. One string adapter serves all three keys. fromJson tracks which keys were present in a
 * bitmask and picks between the primary constructor and a cached reflective defaults constructor,
 * while toJson always writes all three keys.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

 public class ProductDetailsEntityV2_WriteReviewJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsEntityV2.WriteReview>() {
   /**
    * Indices 0, 1 and 2 returned by selectName correspond to this order and drive the branches in
    * fromJson.
    */
   public open val options: JsonReader.Options = JsonReader.Options.of("button_label","button_text_color","button_bg_color")

   public open val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java, emptySet(), "buttonLabel")

   /**
    * Looked up only once, on the first read that lacks a key, then reused.
    */
   @Volatile
   public open var constructorRef: Constructor<ProductDetailsEntityV2.WriteReview>? = null

    override fun fromJson(reader: JsonReader): ProductDetailsEntityV2.WriteReview {
        reader.beginObject()
        var buttonLabel:kotlin.String? = null
        var buttonTextColor:kotlin.String? = null
        var buttonBgColor:kotlin.String? = null
        // Bits are cleared for each property read; set bits select constructor defaults.
        var mask:Int = -1

        while (reader.hasNext()) {
            val index = reader.selectName(this.options)
            // -1 marks a key outside options, and it is skipped along with its value. Since
            // options holds three names, index 2 is the last possible match.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            buttonBgColor = this.stringAdapter.fromJson(reader)
                            mask = mask and 4.inv()
                        }
                    } else {
                        buttonTextColor = this.stringAdapter.fromJson(reader)
                        mask = mask and 2.inv()
                    }
                } else {
                    buttonLabel = this.stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }

        reader.endObject()
        val result:ProductDetailsEntityV2.WriteReview
        // -8 means bits 0 to 2 are all cleared. A payload with only button_label yields -2, so the
        // missing colors take their constructor defaults via the reflective path.
        if (mask == -8) {
            result = ProductDetailsEntityV2.WriteReview(buttonLabel, buttonTextColor, buttonBgColor)
            return result
        } else {
            var localConstructor:Constructor<ProductDetailsEntityV2.WriteReview>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor = ProductDetailsEntityV2.WriteReview::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The null fills the marker slot, and the mask selects which parameters take defaults.
            result = localConstructor.newInstance(buttonLabel, buttonTextColor, buttonBgColor, mask, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailsEntityV2.WriteReview?) {
        // Writing null is refused with an exception instead of producing JSON null.
        if(value_==null) throw(NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        writer.beginObject()
        writer.name("button_label")
        this.stringAdapter.toJson(writer, value_.buttonLabel)
        writer.name("button_text_color")
        this.stringAdapter.toJson(writer, value_.buttonTextColor)
        writer.name("button_bg_color")
        this.stringAdapter.toJson(writer, value_.buttonBgColor)
        writer.endObject()
    }

    override fun toString(): String {
        // 56 is only the starting buffer size; the result is
        // GeneratedJsonAdapter(ProductDetailsEntityV2.WriteReview).
        val builder = java.lang.StringBuilder(56)
        builder.append("GeneratedJsonAdapter(")
        builder.append("ProductDetailsEntityV2.WriteReview")
        builder.append(')')
        return builder.toString()
    }
}
