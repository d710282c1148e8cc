/*
 * Converts ProductCategoriesEntity.SubCategory to and from a JSON object whose snake_case keys map
 * to the nine camelCase properties. fromJson reads the keys in any order and clears one mask bit
 * for each key present. When all nine keys are present it calls the constructor directly;
 * otherwise it passes the mask to a reflectively found defaults constructor cached in
 * constructorRef, so absent keys take their declared defaults. toJson writes all nine keys back in
 * options order.
 */
package com.dallenia.products.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.dallenia.products.data.dtos.ProductCategoriesEntity.SubCategory
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ProductCategoriesEntity.SubCategory] in the form of compiler-generated Moshi output.
 */
public class ProductCategoriesEntity_SubCategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubCategory?>() {
  /**
   * selectName returns indexes 0 to 8 in this order, and fromJson pairs each index with the bits
   * 0x1 to 0x100.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id", "category_label",
      "description", "id", "image", "is_bought", "key", "label", "recommended_quantity")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "categoryId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "categoryLabel")

  /**
   * Unlike the Category adapter, this one uses the boxed Boolean, so a JSON null for is_bought is
   * stored as null instead of raising an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isBought")

  @Volatile
  private var constructorRef: Constructor<SubCategory>? = null

  override fun fromJson(reader: JsonReader): SubCategory {
    // All 32 bits start set, and each recognised key clears its bit, including a key whose value
    // is null.
    var mask: Int = -1
    reader.beginObject()
    var categoryId: Int? = null
    var categoryLabel:String ? = null
    var description:String ? = null
    var id:Int ? = null
    var image:String ? = null
    var isBought:Boolean ? = null
    var key:String ? = null

    var label:String ? = null
    var recommendedQuantity:String ? = null

    // If a key appears twice, the later value overwrites the earlier one; its bit is simply
    // cleared again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryId = intAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          categoryLabel = stringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          id = intAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          image = stringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          // A null here is kept and still clears bit 0x20, so the constructor receives null rather
          // than the default.
          isBought = booleanAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          key = stringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          label = stringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          recommendedQuantity = stringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        -1 -> {
          // Keys outside options are skipped together with their value, whatever its shape.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 means bits 0 to 8 are all cleared. For example, JSON with only id and label
    // clears 0x8 and 0x80, leaving 0xffffff77, so the other seven parameters come from their
    // defaults.
    return if (mask == 0xfffffe00.toInt()) {
      SubCategory(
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
      // The parameter types must match SubCategory's primary constructor exactly, followed by the
      // Int mask and the marker type. Otherwise getDeclaredConstructor throws
      // NoSuchMethodException.
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = SubCategory::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
            Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // The arguments go in declared order, then the mask, then null in the marker slot.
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
          mask,
          null
      )
    }
  }

  /**
   * Uses the same adapters as fromJson, so is_bought is written even when null. A null SubCategory
   * is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SubCategory?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    intAdapter.toJson(writer, value_.categoryId)
    writer.name("category_label")
    stringAdapter.toJson(writer, value_.categoryLabel)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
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

  /**
   * 57 is only the builder's starting capacity for the adapter's label.
   */
  public override fun toString(): String =
      buildString(57) {
    append("GeneratedJsonAdapter(").append("ProductCategoriesEntity.SubCategory").append(')')
  }
}
