package com.dallenia.recipe.data

import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import app.reflect.u_2

import ux.t0_2

class CategoryListResponseJsonAdapter(
  moshi: r_2
) : f_2<CategoryListResponse>() {
  private val options: i_2.a_2 = i_2.a_2.a("data")

  private val categoryListAdapter: f_2<List<Category>?> =
      moshi.f(u_2.j(List::class.java, Category::class.java), t0_2.e(),
      "category")
  
  /**
   * 42 is the exact length of "GeneratedJsonAdapter(CategoryListResponse)".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CategoryListResponse").append(')')
  }

  /**
   * Without a default there is no mask, and a missing "data" key yields a null category.
   */
  override fun fromJson(reader: i_2): CategoryListResponse {
      
      var category: List<Category>? = null
      reader.b()
      while(reader.i()) {
          when (reader.j0(options)) {
          0 -> {
            category=categoryListAdapter.fromJson(reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.v0()
            reader.x0()
          }
          }
      }
      reader.d()
      return CategoryListResponse(
          category
      )
  }

  /**
   * The "data" key is always written, including when the list is null.
   */
  override fun toJson(writer: o_2, value_: CategoryListResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.b()
      writer.o("data")
      categoryListAdapter.toJson(writer, value_.category)
      writer.g()
  }
}
