/*
 * Converts FullIngredientsResponse to and from JSON through Moshi, handing each field to a nested
 * adapter built from the Moshi instance at construction. fromJson reads the object in one pass,
 * matches names against a prebuilt options table and records in a bit mask which fields appeared.
 * If both appeared it calls the normal constructor; otherwise it reflects on the defaults
 * constructor and caches it in a volatile field. toJson writes both names in a fixed order.
 */
package com.dallenia.products.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [FullIngredientsResponse] using Kotlin code gen.
 */
class FullIngredientsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FullIngredientsResponse>() {
  @Volatile
  var constructorRef: Constructor<FullIngredientsResponse>? = null

  /**
   * selectName returns the index in this list: 0 for id, 1 for full_ingredients.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
      "id", 
      "full_ingredients"
  )


  val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  val fullIngredientsAdapter: JsonAdapter<List<ProductDetailsEntityV2.KeyIngredients>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsEntityV2.KeyIngredients::class.java), emptySet(), "fullIngredients")

  override fun fromJson(reader: JsonReader): FullIngredientsResponse {
    var id: String? = null
    var fullIngredients: List<ProductDetailsEntityV2.KeyIngredients>? = null

      // Starts with all bits set; clearing bit 0 marks id as read and bit 1 marks fullIngredients,
      // so both present gives -1 and ~1 and ~2 = -4.
      var _mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  id = idAdapter.fromJson(reader)
                  _mask0 = _mask0 and 1.inv()
              }
              1 -> {
                  fullIngredients = fullIngredientsAdapter.fromJson(reader)
                  _mask0 = _mask0 and 2.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // With only full_ingredients read, the mask is -3 (bit 0 still set) and the defaults path
      // below sets id to an empty string.
      if (_mask0 == -4) {
          return FullIngredientsResponse(
              id = id,
              fullIngredients = fullIngredients
          )
      }
      // Some fields are missing: use the synthetic defaults constructor so their default values apply
      val localConstructor: Constructor<FullIngredientsResponse> = this.constructorRef
          ?: FullIngredientsResponse::class.java.getDeclaredConstructor(String::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their declared
      // defaults; the trailing null fills the marker slot.
      return localConstructor.newInstance(id, fullIngredients, _mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: FullIngredientsResponse?) {
    // Callers that need null output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)

    writer.name("full_ingredients")
    fullIngredientsAdapter.toJson(writer, value_.fullIngredients)

    writer.endObject()
  }

  /**
   * The builder is pre-sized for the fixed label.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FullIngredientsResponse").append(')')
    }
}
