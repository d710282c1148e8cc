/*
 * Reads and writes CategoryListResponse with Moshi and passes the data array to a list adapter for
 * Category. Because category has no default value, there is no mask and no reflective constructor,
 * and fromJson always calls the plain constructor. A missing data key yields null, and unknown
 * keys are skipped.
 */
package com.dallenia.recipe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types


class CategoryListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Moshi resolves the element adapter for Category when this list adapter is built, so each
   * element goes through Category's own mapping.
   */
  private val categoryListAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "category")
  
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CategoryListResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CategoryListResponse {
      
      var category: List<Category>? = null
      reader.beginObject()
      while(reader.hasNext()) {
          when (reader.selectName(options)) {
          0 -> {
            // A repeated data key replaces the earlier list.
            category=categoryListAdapter.fromJson(reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          }
      }
      reader.endObject()
      return CategoryListResponse(
          category
      )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryListResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      // The key is written even when the list is null, leaving null handling to the list adapter.
      categoryListAdapter.toJson(writer, value_.category)
      writer.endObject()
  }
}
