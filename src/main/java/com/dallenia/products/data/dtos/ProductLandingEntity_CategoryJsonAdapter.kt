/*
 * Converts a ProductLandingEntity.Category to and from a JSON object with the keys id, image, key
 * and label. fromJson reads each known key through the shared Int or String adapter and records in
 * a bitmask which keys it saw. If every key appeared, it calls the Kotlin constructor directly.
 * Otherwise it calls the defaults-aware constructor, found by reflection once and cached, so the
 * missing properties take their declared defaults. toJson always writes all four keys in the same
 * order.
 */
package com.dallenia.products.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductLandingEntity_CategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductLandingEntity.Category>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match the branch
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "key",
      "label")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  @Volatile
  private var cachedConstructor: Constructor<ProductLandingEntity.Category>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ProductLandingEntity.Category").append(')') }

  override fun fromJson(reader: JsonReader): ProductLandingEntity.Category {
    var id: Int? = null
    var image: String? = null
    var key: String? = null
    var label: String? = null

    // Every bit starts set; bit n is cleared once key n has been read, so a set bit means the
    // property was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields in the payload are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so null replaces the default; a repeated
          // key overwrites the earlier value.
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          image = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        2 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv()
        }
        3 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000008.inv()
        }
      }
    }
    reader.endObject()
    // All four keys seen leaves only the low four bits clear, e.g. -1 with bits 1, 2, 4 and 8
    // removed equals 0xfffffff0.
    return if (mask0 == 0xfffffff0.toInt()) {
      ProductLandingEntity.Category(
          id = id,
          image = image,
          key = key,
          label = label
      )
    } else {
      // The parameter types must follow the Category constructor's order, then the Int mask and
      // the marker; e.g. only id and label read gives 0xfffffff6, so image and key fall back to
      // their defaults.
      val localConstructor: Constructor<ProductLandingEntity.Category> =
          this.cachedConstructor ?: ProductLandingEntity.Category::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { this.cachedConstructor = it }
      localConstructor.newInstance(
          id,
          image,
          key,
          label,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductLandingEntity.Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Every property is written, including null ones, with the same snake_case names that fromJson
    // accepts.
    idAdapter.toJson(writer, value_.id)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
