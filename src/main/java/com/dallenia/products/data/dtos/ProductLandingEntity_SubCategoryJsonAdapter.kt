/*
 * Converts a ProductLandingEntity.SubCategory to and from a JSON object with nine snake_case keys
 * mapped to camelCase properties. A single adapter per value type serves several fields: the Int
 * adapter handles category_id and id, the String adapter handles five keys, and the Boolean
 * adapter handles is_bought. fromJson clears one bit in a mask for each key it reads, then builds
 * the object directly when all nine were present. Otherwise it uses a reflectively found, cached
 * constructor that fills the remaining properties with their defaults. toJson writes the nine keys
 * in the same order as the options list.
 */
package com.dallenia.products.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductLandingEntity_SubCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductLandingEntity.SubCategory>() {
  /**
   * Position in this list is the index selectName returns and the branch number in fromJson, so
   * reordering one requires reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id",
      "category_label", "description", "id", "image", "is_bought", "key", "label",
      "recommended_quantity")

  /**
   * Uses boxed Int rather than primitive int so a property can stay null when its key is missing
   * or null.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "categoryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryLabel")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBought")

  @Volatile
  private var cachedConstructor: Constructor<ProductLandingEntity.SubCategory>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ProductLandingEntity.SubCategory").append(')') }

  override fun fromJson(reader: JsonReader): ProductLandingEntity.SubCategory {
    var categoryId: Int? = null
    var categoryLabel: String? = null
    var description: String? = null
    var id: Int? = null
    var image: String? = null
    var isBought: Boolean? = null
    var key: String? = null
    var label: String? = null
    var recommendedQuantity: String? = null

    // Bits 0 to 8 follow the options order; a bit left set marks a property that should take its
    // Kotlin default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys and their values, nested or not, are skipped without failing the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          categoryId = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          categoryLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv()
        }
        3 -> {
          id = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000008.inv()
        }
        4 -> {
          image = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000010.inv()
        }
        5 -> {
          // As with every branch, a JSON null clears the bit, so the property becomes null instead
          // of its default.
          isBought = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000020.inv()
        }
        6 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000040.inv()
        }
        7 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000080.inv()
        }
        8 -> {
          recommendedQuantity = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000100.inv()
        }
      }
    }
    reader.endObject()
    // All nine read clears the low nine bits, giving 0xfffffe00; e.g. only id and is_bought read
    // leaves 0xffffffd7, sending the other seven properties to their defaults.
    return if (mask0 == 0xfffffe00.toInt()) {
      ProductLandingEntity.SubCategory(
          categoryId = categoryId,
          categoryLabel = categoryLabel,
          description = description,
          id = id,
          image = image,
          isBought = isBought,
          key = key,
          label = label,
          recommendedQuantity = recommendedQuantity
      )
    } else {
      // The class list must mirror the SubCategory constructor: nine property types in declaration
      // order, then the primitive Int mask and the marker type.
      val localConstructor: Constructor<ProductLandingEntity.SubCategory> =
          this.cachedConstructor ?: ProductLandingEntity.SubCategory::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { this.cachedConstructor = it }
      // Arguments go in the same order as the looked-up parameter types, with the mask after the
      // properties and null for the marker.
      localConstructor.newInstance(
          categoryId,
          categoryLabel,
          description,
          id,
          image,
          isBought,
          key,
          label,
          recommendedQuantity,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductLandingEntity.SubCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output keys use the same snake_case names as the options list, so an object written here
    // reads back into the same properties.
    writer.name("category_id")
    integerAdapter.toJson(writer, value_.categoryId)
    writer.name("category_label")
    stringAdapter.toJson(writer, value_.categoryLabel)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("is_bought")
    booleanAdapter.toJson(writer, value_.isBought)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("recommended_quantity")
    stringAdapter.toJson(writer, value_.recommendedQuantity)
    writer.endObject()
  }
}
