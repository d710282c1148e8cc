/*
 * Reads and writes ProductDetailsEntityV2.VariationOption as a JSON object with name, slug, color
 * and is_selected keys through Moshi. fromJson clears one mask bit per key found. It then builds
 * the object directly when all four keys were seen, or through a cached reflective defaults
 * constructor otherwise. toJson emits all four keys in the same order.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

 public class ProductDetailsEntityV2_VariationOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsEntityV2.VariationOption>() {

    public open val options: JsonReader.Options  = JsonReader.Options.of("name","slug","color","is_selected")

    public open val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Adapter for the primitive boolean type, matching the non-null isSelected property.
     */
    public open val booleanAdapter: JsonAdapter<kotlin.Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isSelected")

    @Volatile
    public open var constructorRef: Constructor<ProductDetailsEntityV2.VariationOption>? = null

    override fun fromJson(reader: JsonReader): ProductDetailsEntityV2.VariationOption {
    // Placeholder for a missing is_selected: when the key is absent, bit 3 stays set and the
    // constructor's default replaces this false.
    var isSelected:kotlin.Boolean = false
    reader.beginObject()
    // Bits are cleared for each property read; set bits select constructor defaults.
    var mask:Int = -1
    var name:kotlin.String? = null
    var slug:kotlin.String? = null
    var color:kotlin.String? = null
    while (reader.hasNext()) {
    val index:Int = reader.selectName(this.options)
      // The nested checks act as a switch on the options index: -1 skips the unknown key, and 0 to
      // 3 store name, slug, color and is_selected.
      if (index != -1) {
      if (index != 0) {
      if (index != 1) {
      if (index != 2) {
        if (index == 3) {
            // A JSON null here raises Util.unexpectedNull naming both the property and the key,
            // since isSelected cannot hold null.
            isSelected = this.booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isSelected", "is_selected", reader)

            mask = mask and 8.inv()
          }
      } else {
            color = this.stringAdapter.fromJson(reader)
            mask = mask and 4.inv()
         }
      } else {
         slug = this.stringAdapter.fromJson(reader)
         mask = mask and 2.inv()
      }
      } else {
      name = this.stringAdapter.fromJson(reader)
      mask = mask and 1.inv()
      }
      } else {
            reader.skipName()
            reader.skipValue()
      }
   }

      reader.endObject()

      // -16 is -1 with bits 0 to 3 cleared, meaning every key was read. With color missing the
      // mask is -12, and the reflective path runs.
      if (mask == -16) {
         return ProductDetailsEntityV2.VariationOption(name, slug, color, isSelected)
      }
    else {
      var localConstructor:Constructor<ProductDetailsEntityV2.VariationOption>? = this.constructorRef
      if (localConstructor == null) {
         // The parameters are the four property types, the int mask and the default-constructor
         // marker, matching the newInstance arguments below.
         localConstructor = ProductDetailsEntityV2.VariationOption::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, java.lang.Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
         this.constructorRef = localConstructor
      }
         val result:ProductDetailsEntityV2.VariationOption = localConstructor.newInstance(name,slug,color,isSelected,mask,null)

         return result
      }
   }

    override fun toJson(writer: JsonWriter, value_: ProductDetailsEntityV2.VariationOption?) {
        if(value_==null) throw(NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("slug")
        this.stringAdapter.toJson(writer, value_.slug)
        writer.name("color")
        this.stringAdapter.toJson(writer, value_.color)
        writer.name("is_selected")
        this.booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    override fun toString(): String {
    val builder:java.lang.StringBuilder  = java.lang.StringBuilder(60)
    builder.append("GeneratedJsonAdapter(")
    builder.append("ProductDetailsEntityV2.VariationOption")
    builder.append(')')
    return builder.toString()
}
}
