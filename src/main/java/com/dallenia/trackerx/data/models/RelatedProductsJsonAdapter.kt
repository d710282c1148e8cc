/*
 * Converts RelatedProducts to and from JSON with Moshi, handing each property to a shared adapter
 * for its type. fromJson reads the object once, stores each known key by its index in options and
 * clears that key's bit in a mask. The mask then chooses between the plain constructor and a
 * cached synthetic constructor that fills in Kotlin defaults. The options names, the when
 * branches, the mask bits and the constructor parameters must all keep the same order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RelatedProductsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelatedProducts>() {
  /**
   * The position in this list is what selectName returns: 0 for category_id through 14 for
   * direct_buy_url. Reordering it without the when branches would store values in the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id",
      "category_key", "category_label", "description", "id", "image", "is_bought", "key", "label",
      "master_product_key", "product_stage", "product_stage_id", "product_stage_label",
      "recommended_quantity", "direct_buy_url")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "categoryId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "categoryKey")

  /**
   * The type is Any, so a value read here is whatever Moshi's generic reader gives, such as a Map,
   * List, String, Double or Boolean.
   */
  private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "description")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBought")

  @Volatile
  private var constructorRef: Constructor<RelatedProducts>? = null

  /**
   * Capacity 37 is exactly the length of GeneratedJsonAdapter(RelatedProducts), which is 21 + 15 +
   * 1 characters.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("RelatedProducts").append(')')
  }

  override fun fromJson(reader: JsonReader): RelatedProducts {
    // All bits start set, and each key read clears its own bit, from bit 0 for category_id to bit
    // 14 for direct_buy_url. A bit still set later means that property was absent.
    var mask0 = -1
    var categoryId: Int? = null
    var categoryKey: String? = null
    var categoryLabel: String? = null
    var description: Any? = null
    var id: Int? = null
    var image: String? = null
    var isBought: Boolean? = null
    var key: String? = null
    var label: String? = null
    var masterProductKey: String? = null
    var productStage: String? = null
    var productStageId: Int? = null
    var productStageLabel: String? = null
    var recommendedQuantity: Any? = null
    var directBuyUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A key read as null still clears its bit, so
      // that property becomes null rather than its default.
      when (reader.selectName(options)) {
        0 -> {
          categoryId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          categoryKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          categoryLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          description = anyAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          id = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          image = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          isBought = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          masterProductKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          productStage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          productStageId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          productStageLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          recommendedQuantity = anyAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          directBuyUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        -1 -> {
          // An unknown key gets -1 from selectName, and both its name and its value are skipped so
          // the loop can go on to the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was present, so no defaults are needed
    if (mask0 == -32768) {
      // With bits 0 to 14 cleared, -1 and not 0x7FFF is 0xFFFF8000, which is -32768 as an Int.
      return RelatedProducts(
          categoryId = categoryId,
          categoryKey = categoryKey,
          categoryLabel = categoryLabel,
          description = description,
          id = id,
          image = image,
          isBought = isBought,
          key = key,
          label = label,
          masterProductKey = masterProductKey,
          productStage = productStage,
          productStageId = productStageId,
          productStageLabel = productStageLabel,
          recommendedQuantity = recommendedQuantity,
          directBuyUrl = directBuyUrl
      )
    }
    // Missing fields take their defaults through the synthetic constructor
    var localConstructorRef = constructorRef
    // Two threads may both find the cache empty and both do the lookup, which only repeats the
    // same work.
    if (localConstructorRef == null) {
      // This is Kotlin's synthetic default-arguments constructor: the fifteen property types in
      // declaration order, then an Int bitmask and a DefaultConstructorMarker.
      localConstructorRef =
          RelatedProducts::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
          java.lang.String::class.java,
          java.lang.String::class.java,
          Any::class.java,
          java.lang.Integer::class.java,
          java.lang.String::class.java,
          java.lang.Boolean::class.java,
          java.lang.String::class.java,
          java.lang.String::class.java,
          java.lang.String::class.java,
          java.lang.String::class.java,
          java.lang.Integer::class.java,
          java.lang.String::class.java,
          Any::class.java,
          java.lang.String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructorRef
    }
    // Every bit still set in mask0 makes that property take its default. For JSON with only id,
    // mask0 is -1 and not 0x10, which is -17, so id keeps its value and the other fourteen
    // properties use their defaults. The trailing null fills the marker slot.
    return localConstructorRef!!.newInstance(
          categoryId,
          categoryKey,
          categoryLabel,
          description,
          id,
          image,
          isBought,
          key,
          label,
          masterProductKey,
          productStage,
          productStageId,
          productStageLabel,
          recommendedQuantity,
          directBuyUrl,
          mask0,
          null
      ) as RelatedProducts
  }

  /**
   * Writes all fifteen keys in options order and passes null properties through to the per-type
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: RelatedProducts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    intAdapter.toJson(writer, value_.categoryId)
    writer.name("category_key")
    stringAdapter.toJson(writer, value_.categoryKey)
    writer.name("category_label")
    stringAdapter.toJson(writer, value_.categoryLabel)
    writer.name("description")
    anyAdapter.toJson(writer, value_.description)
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
    writer.name("master_product_key")
    stringAdapter.toJson(writer, value_.masterProductKey)
    writer.name("product_stage")
    stringAdapter.toJson(writer, value_.productStage)
    writer.name("product_stage_id")
    intAdapter.toJson(writer, value_.productStageId)
    writer.name("product_stage_label")
    stringAdapter.toJson(writer, value_.productStageLabel)
    writer.name("recommended_quantity")
    anyAdapter.toJson(writer, value_.recommendedQuantity)
    writer.name("direct_buy_url")
    stringAdapter.toJson(writer, value_.directBuyUrl)
    writer.endObject()
  }
}
