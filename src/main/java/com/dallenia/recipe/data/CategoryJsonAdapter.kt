package com.dallenia.recipe.data

import java.lang.reflect.Constructor

import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2

import json.adapters.c_2

import ux.t0_2

class CategoryJsonAdapter(
  moshi: r_2
) : f_2<Category>() {
  /**
   * Each name's position here sets its when branch and its mask bit, so reordering names means
   * changing both.
   */
  private val options: i_2.a_2 =
          i_2.a_2.a("thumb_image", "label", "type", "key", "cover_image",
          "total_count")

  /**
   * All six String? fields share this one adapter.
   */
  private val stringAdapter: f_2<String?> = moshi.f(String::class.java, t0_2.e(),
      "thumbImage")
  
  
  @Volatile
  private var cachedConstructor: Constructor<com.dallenia.recipe.data.Category>? = null

  /**
   * The capacity of 30 matches the length of "GeneratedJsonAdapter(Category)" exactly.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Category").append(')')
  }

  override fun fromJson(reader: i_2): com.dallenia.recipe.data.Category {
      
      var thumbImage: String? = null
      var label: String? = null
      var type: String? = null
      var key: String? = null
      var coverImage: String? = null
      var totalCount: String? = null
      // Bits 0 to 5 follow the options order, and field n clears bit 1 shl n. For example,
      // cover_image at index 4 clears 0x10.
      var mask: Int = -1
      reader.b()
      while(reader.i()) {
          when (reader.j0(options)) {
          0 -> {
            thumbImage=stringAdapter.fromJson(reader)
            mask = (mask and 1.inv())
          }
          1 -> {
            label=stringAdapter.fromJson(reader)
            mask = (mask and 2.inv())
          }
          2 -> {
            type=stringAdapter.fromJson(reader)
            mask = (mask and 4.inv())
          }
          3 -> {
            key=stringAdapter.fromJson(reader)
            mask = (mask and 8.inv())
          }
          4 -> {
            coverImage=stringAdapter.fromJson(reader)
            mask = (mask and 0x10.inv())
          }
          5 -> {
            totalCount=stringAdapter.fromJson(reader)
            mask = (mask and 0x20.inv())
          }
          -1 -> {
            // Unknown name, skip it.
            reader.v0()
            reader.x0()
          }
          }
      }
      reader.d()
      // -64 is -1 with the low six bits cleared (-1 and 0x3F.inv()), which means all six keys
      // appeared.
      return if (mask == -64) {
          com.dallenia.recipe.data.Category(
              thumbImage,
              label,
              type,
              key,
              coverImage,
              totalCount
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor (marked by the last argument).
          val localConstructor: Constructor<com.dallenia.recipe.data.Category> =
              this.cachedConstructor ?:
              com.dallenia.recipe.data.Category::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              c_2.c).also {
                this.cachedConstructor = it
              }
          // The argument order must match the types passed to getDeclaredConstructor: six strings,
          // then the mask, then the marker.
          localConstructor.newInstance(
              thumbImage,
              label,
              type,
              key,
              coverImage,
              totalCount,
              mask,
              null
          )
      }
  }

  override fun toJson(writer: o_2, value_: com.dallenia.recipe.data.Category?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.b()
      writer.o("thumb_image")
      stringAdapter.toJson(writer, value_.thumbImage)
      writer.o("label")
      stringAdapter.toJson(writer, value_.label)
      writer.o("type")
      stringAdapter.toJson(writer, value_.type)
      writer.o("key")
      stringAdapter.toJson(writer, value_.key)
      writer.o("cover_image")
      stringAdapter.toJson(writer, value_.coverImage)
      writer.o("total_count")
      stringAdapter.toJson(writer, value_.totalCount)
      writer.g()
  }
}
