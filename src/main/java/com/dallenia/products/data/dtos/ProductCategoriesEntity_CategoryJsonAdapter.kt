/*
 * Converts ProductCategoriesEntity.Category to and from a JSON object with the keys id, image,
 * key, label and isSelected. fromJson accepts the names in any order and records in a bit mask
 * which of them appeared. It then builds the object with the plain constructor, or, when a key is
 * absent, through a defaults constructor that is looked up by reflection once and cached in
 * constructorRef. toJson writes the five fields back in a fixed order.
 */
package com.dallenia.products.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.dallenia.products.data.dtos.ProductCategoriesEntity.Category
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ProductCategoriesEntity.Category] in the form of compiler-generated Moshi output.
 */
public class ProductCategoriesEntity_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category?>() {
  /**
   * selectName returns an index into this list, so the cases 0 to 4 in fromJson, and the bit each
   * case clears, must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "key", "label",
      "isSelected")

  /**
   * Built for the boxed Integer type, matching the nullable id that fromJson stores as read.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "image")

  /**
   * Adapter for the primitive boolean; fromJson rejects a null result from it rather than storing
   * it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isSelected")

  @Volatile
  private var constructorRef: Constructor<Category>? = null

  override fun fromJson(reader: JsonReader): Category {
    var id: Int? = null
    var image: String? = null
    var key: String? = null
    var label: String? = null
    var isSelected: Boolean = false
    // Starts with all 32 bits set. Each key read clears its own bit, from id 0x1 to isSelected
    // 0x10, so a key that appears with a null value still counts as present.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          image = stringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          key = stringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          label = stringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          // A JSON null for isSelected fails here with the field name and JSON path, instead of
          // falling back to false.
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // selectName gives -1 for names outside options; the name and its whole value, including
          // any nested content, are dropped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask is equal only when bits 0 to 4 are all cleared, meaning every key appeared. For
    // example, JSON without isSelected leaves 0xfffffff0, which takes the else branch.
    return if (mask == 0xffffffe0.toInt()) {
      ProductCategoriesEntity.Category(
          id = id,
          image = image,
          key = key,
          label = label,
          isSelected = isSelected
      )
    } else {
      // Kotlin's defaults constructor takes the five values plus the mask and a marker. Each bit
      // still set makes that parameter use its declared default, so in the example above
      // isSelected gets Category's default rather than this method's false.
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = ProductCategoriesEntity.Category::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      localConstructor.newInstance(
          id,
          image,
          key,
          label,
          isSelected,
          mask,
          null
      )
    }
  }

  /**
   * Writes every field under the same names and in the same order as options. A null Category is
   * rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Category?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }

  /**
   * The 54 only sets the builder's starting capacity.
   */
  public override fun toString(): String =
      buildString(54) {
    append("GeneratedJsonAdapter(").append("ProductCategoriesEntity.Category").append(')')
  }
}
