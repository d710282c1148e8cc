/*
 * Reads and writes ProductsBoughtEntity.SubCategory by mapping fourteen JSON keys onto constructor
 * parameters, in the same order as the options table. One Int adapter serves both categoryId and
 * id, one String adapter serves all eleven text fields, and a Boolean adapter serves isBought.
 * fromJson records each key it sees in mask0. When all fourteen keys appear it calls the primary
 * constructor; otherwise it calls the cached reflective defaults constructor. toJson writes every
 * key in options order.
 */
package com.dallenia.products.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductsBoughtEntity_SubCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductsBoughtEntity.SubCategory>() {
  /**
   * The index selectName returns for a name is its position here; that index is also the bit
   * cleared in mask0 and the position of the matching constructor parameter, so reordering one
   * requires reordering all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id", "category_label",
      "description", "id", "image", "is_bought", "key", "label", "recommended_quantity",
      "product_stage", "product_stage_label", "category_key", "master_product_key",
      "direct_buy_url")

  /**
   * Requested for the boxed Integer to match the nullable Int? properties; it is reused for id
   * because that field has the same type.
   */
  private val categoryIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "categoryId")

  /**
   * Shared by every String property; "categoryLabel" is only the first property that uses it.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "categoryLabel")

  private val isBoughtAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBought")

  override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append(
      "ProductsBoughtEntity.SubCategory").append(')') }

  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<ProductsBoughtEntity.SubCategory>? =
      null

  override fun fromJson(reader: JsonReader): ProductsBoughtEntity.SubCategory {
    // Every bit starts set; bit n set after the loop means option n was absent and needs its
    // default.
    var mask0 = -1
    var categoryId: Int? = null
    var categoryLabel: String? = null
    var description: String? = null
    var id: Int? = null
    var image: String? = null
    var isBought: Boolean? = null
    var key: String? = null
    var label: String? = null
    var recommendedQuantity: String? = null
    var productStage: String? = null
    var productStageLabel: String? = null
    var categoryKey: String? = null
    var masterProductKey: String? = null
    var directBuyUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryId = categoryIdAdapter.fromJson(reader)
          // Option n clears bit n: 0xfffffffe clears bit 0, 0xfffffffd clears bit 1, and so on up
          // to 0xffffdfff for bit 13.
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
          id = categoryIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          image = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isBought = isBoughtAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          recommendedQuantity = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          productStage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          productStageLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          categoryKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          masterProductKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          directBuyUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown keys are consumed without touching mask0, so extra server fields never force
          // the reflective path.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16384 is 0xffffc000, which has bits 0–13 clear, meaning every key was present. A body with
    // only "id" and "label" leaves 0xffffff77 (bits 3 and 7 cleared), so the reflective path runs
    // and the other twelve fields take their defaults.
    if (mask0 == -16384) {
      return ProductsBoughtEntity.SubCategory(
          categoryId = categoryId,
          categoryLabel = categoryLabel,
          description = description,
          id = id,
          image = image,
          isBought = isBought,
          key = key,
          label = label,
          recommendedQuantity = recommendedQuantity,
          productStage = productStage,
          productStageLabel = productStageLabel,
          categoryKey = categoryKey,
          masterProductKey = masterProductKey,
          directBuyUrl = directBuyUrl
      )
    }
    // The parameter types must match the synthetic constructor exactly: boxed Int and Boolean for
    // the nullable properties, a primitive int for the mask, and the marker class last.
    val localConstructor = constructorRef
        ?: ProductsBoughtEntity.SubCategory::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
    // Arguments follow options order; each field whose bit is still set is replaced by its
    // declared default, so a key sent as JSON null stays null while an absent key becomes 0, an
    // empty string or false.
    return localConstructor.newInstance(
        categoryId,
        categoryLabel,
        description,
        id,
        image,
        isBought,
        key,
        label,
        recommendedQuantity,
        productStage,
        productStageLabel,
        categoryKey,
        masterProductKey,
        directBuyUrl,
        mask0,
        null
    )
  }

  /**
   * Throws on a null value; callers must wrap the adapter with nullSafe() to write a null
   * SubCategory.
   */
  override fun toJson(writer: JsonWriter, value_: ProductsBoughtEntity.SubCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All fourteen properties are written, null ones included; whether a null value appears in the
    // output depends on the writer's null-serialization setting.
    writer.name("category_id")
    categoryIdAdapter.toJson(writer, value_.categoryId)
    writer.name("category_label")
    stringAdapter.toJson(writer, value_.categoryLabel)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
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
    writer.name("product_stage")
    stringAdapter.toJson(writer, value_.productStage)
    writer.name("product_stage_label")
    stringAdapter.toJson(writer, value_.productStageLabel)
    writer.name("category_key")
    stringAdapter.toJson(writer, value_.categoryKey)
    writer.name("master_product_key")
    stringAdapter.toJson(writer, value_.masterProductKey)
    writer.name("direct_buy_url")
    stringAdapter.toJson(writer, value_.directBuyUrl)
    writer.endObject()
  }
}
