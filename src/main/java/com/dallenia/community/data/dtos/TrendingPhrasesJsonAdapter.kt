package com.dallenia.community.data.dtos

import java.lang.reflect.Constructor
import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import json.adapters.c_2

class TrendingPhrasesJsonAdapter(
  moshi: r_2,
) : f_2<TrendingPhrases>() {
  private val options: i_2.a_2 = i_2.a_2.a("is_trending", "title")

  private val isTrendingAdapter: f_2<Boolean> = moshi.f(Boolean::class.javaPrimitiveType,
      emptySet(), "isTrending")

  private val titleAdapter: f_2<String?> = moshi.f(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorCache: Constructor<TrendingPhrases>? = null

  override fun fromJson(reader: i_2): TrendingPhrases {
    var mask0 = -1
    // Starts as false, not null, because the default-constructor path passes it to a primitive
    // boolean parameter, which cannot take null.
    var isTrending: Boolean? = false
    reader.b()
    var title: String? = null
    while (reader.i()) {
      when (reader.j0(options)) {
        -1 -> {
          reader.v0()
          reader.x0()
        }
        0 -> {
          // A JSON null for is_trending throws instead of falling back to false.
          isTrending = isTrendingAdapter.fromJson(reader) ?: throw c_2.v("isTrending",
              "is_trending", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          title = titleAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.d()
    // Both properties present: call the primary constructor, else let defaults fill the gaps
    return if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      TrendingPhrases(
          isTrending = isTrending!!,
          title = title
      )
    } else {
      // Mask bits 1 and 2 mark which defaults apply. For example, reading only title gives -1 & ~2
      // = -3.
      val localConstructor: Constructor<TrendingPhrases> = this.constructorCache ?:
          TrendingPhrases::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, c_2.c).also { 
                  this.constructorCache = it }
      localConstructor.newInstance(
          isTrending,
          title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: o_2, value_: TrendingPhrases?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("is_trending")
    isTrendingAdapter.toJson(writer, value_.isTrending)
    writer.o("title")
    titleAdapter.toJson(writer, value_.title)
    writer.g()
  }

  /**
   * 37 = 21 + 15 + 1 characters of the result.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TrendingPhrases").append(')') }
}
