/*
 * Converts JSON objects to and from ProductSubCategoriesEntity.SubCategory with Moshi across
 * thirteen snake_case keys. Reading walks the object once, storing each recognised value and
 * clearing that property's bit in mask0. When every key appeared it calls the plain constructor;
 * otherwise a cached reflective constructor applies the class's defaults for the rest. Writing
 * emits all thirteen keys in a fixed order through the same three adapters, which are resolved
 * once at construction and shared by both directions.
 */
package com.dallenia.products.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dallenia.products.data.dtos.ProductSubCategoriesEntity.SubCategory
import java.lang.reflect.Constructor

class ProductSubCategoriesEntity_SubCategoryJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubCategory>() {
  /**
   * selectName returns a key's position in this list, and that position picks the when branch and
   * the bit it clears. Adding or reordering keys means updating both together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "category_id", "category_label", "description", "category_key", "product_stage",
    "id", "image", "is_bought", "key", "label", "recommended_quantity", "master_product_key",
    "direct_buy_url")

  /**
   * Shared by both Int? properties, category_id and id, despite its name; likewise stringAdapter
   * serves all ten String? properties.
   */
  private val categoryIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "categoryId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "categoryLabel")

  private val isBoughtAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBought")

  @Volatile
  private var constructorRef: Constructor<SubCategory>? = null

  override fun fromJson(reader: JsonReader): SubCategory {
    var categoryId: Int? = null
    var categoryLabel: String? = null
    var description: String? = null
    var categoryKey: String? = null
    var productStage: String? = null
    var id: Int? = null
    var image: String? = null
    var isBought: Boolean? = null
    var key: String? = null
    var label: String? = null
    var recommendedQuantity: String? = null
    var masterProductKey: String? = null
    var directBuyUrl: String? = null
    // A set bit means the property was absent and its default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch clears only its own bit; for example, category_id turns -1 into 0xfffffffe.
        // Whatever the adapter returns, null included, is kept, so an explicit JSON null overrides
        // the default, and a repeated key just overwrites the earlier value.
        0 -> {
          categoryId = categoryIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          categoryLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          categoryKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          productStage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          id = categoryIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          image = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isBought = isBoughtAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          recommendedQuantity = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          masterProductKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          directBuyUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Keys not in options come back as -1, and both the name and the value must be consumed
          // so the reader lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when all thirteen low bits were cleared, meaning every key was present; bits 13
    // and up stay set from the initial -1. Example: a body with only id and label leaves mask0 =
    // 0xfffffddf, so the reflective path runs.
    if (mask0 == 0xffffe000.toInt()) {
      return SubCategory(
          categoryId = categoryId,
          categoryLabel = categoryLabel,
          description = description,
          categoryKey = categoryKey,
          productStage = productStage,
          id = id,
          image = image,
          isBought = isBought,
          key = key,
          label = label,
          recommendedQuantity = recommendedQuantity,
          masterProductKey = masterProductKey,
          directBuyUrl = directBuyUrl
      )
    } else {
      // This is Kotlin's default-arguments constructor: the thirteen properties, then an Int
      // bitmask of parameters that take their defaults, then a marker passed as null. mask0 goes
      // in unchanged as that bitmask.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SubCategory> = this.constructorRef ?:
          SubCategory::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          categoryId,
          categoryLabel,
          description,
          categoryKey,
          productStage,
          id,
          image,
          isBought,
          key,
          label,
          recommendedQuantity,
          masterProductKey,
          directBuyUrl,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON key in options order, passing nulls to the adapters too;
   * whether a null then appears depends on the writer's serializeNulls setting. A null object
   * throws instead, so nullable callers need nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: SubCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    categoryIdAdapter.toJson(writer, value_.categoryId)
    writer.name("category_label")
    stringAdapter.toJson(writer, value_.categoryLabel)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("category_key")
    stringAdapter.toJson(writer, value_.categoryKey)
    writer.name("product_stage")
    stringAdapter.toJson(writer, value_.productStage)
    writer.name("id")
    categoryIdAdapter.toJson(writer, value_.id)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("is_bought")
    isBoughtAdapter.toJson(writer, value_.isBought)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("recommended_quantity")
    stringAdapter.toJson(writer, value_.recommendedQuantity)
    writer.name("master_product_key")
    stringAdapter.toJson(writer, value_.masterProductKey)
    writer.name("direct_buy_url")
    stringAdapter.toJson(writer, value_.directBuyUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ProductSubCategoriesEntity.SubCategory")
          .append(')')
      }
}
