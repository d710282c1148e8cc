package com.dallenia.recipe.data

import java.lang.reflect.Constructor

import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import app.reflect.u_2

import json.adapters.c_2

import ux.t0_2

class BookmarkRecipeListJsonAdapter(
  moshi: r_2
) : f_2<BookmarkRecipeList>() {
  private val options: i_2.a_2 = i_2.a_2.a("bookmarks")

  private val bookmarksAdapter: f_2<List<Recipes>?> =
      moshi.f(u_2.j(List::class.java, Recipes::class.java), t0_2.e(),
      "bookmarks")
  
  @Volatile
  private var cachedConstructor: Constructor<BookmarkRecipeList>? = null

  /**
   * The capacity of 40 is exactly the length of "GeneratedJsonAdapter(BookmarkRecipeList)".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BookmarkRecipeList").append(')')
  }

  override fun fromJson(reader: i_2): BookmarkRecipeList {
      var bookmarks: List<Recipes>? = null
      // The mask starts with every bit set. Reading "bookmarks" clears bit 0, even when its JSON
      // value is null.
      var mask: Int = -1
      reader.b()
      while(reader.i()) {
          when (reader.j0(options)) {
          0 -> {
            bookmarks=bookmarksAdapter.fromJson(reader)
            mask = (mask and 1.inv())
          }
          -1 -> {
            // Unknown name, skip it.
            reader.v0()
            reader.x0()
          }
          }
      }
      reader.d()
      // -2 is -1 with bit 0 cleared, meaning the key was present, so the plain constructor
      // applies.
      return if (mask == -2) {
          BookmarkRecipeList(bookmarks)
      } else {
          // Reflectively invoke the synthetic defaults constructor (marked by the last argument).
          val localConstructor: Constructor<BookmarkRecipeList> = this.cachedConstructor ?:
              BookmarkRecipeList::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, c_2.c).also {
                this.cachedConstructor = it
              }
          localConstructor.newInstance(
              bookmarks,
              mask,
              null
          )
      }
  }

  /**
   * A null field is still written under its key, but a null object must go through nullSafe.
   */
  override fun toJson(writer: o_2, value_: BookmarkRecipeList?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.b()
      writer.o("bookmarks")
      bookmarksAdapter.toJson(writer, value_.bookmarks)
      writer.g()
  }
}
