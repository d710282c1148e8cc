/*
 * Converts BookmarkRecipeList to and from JSON with Moshi. fromJson walks one object, hands the
 * bookmarks value to a list adapter for Recipes, and records in a bit mask whether that key
 * appeared. toJson always writes the bookmarks key. When the key is missing, the object is built
 * through the Kotlin defaults constructor, found by reflection and cached in a volatile field that
 * later calls reuse.
 */
package com.dallenia.recipe.data

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util


class BookmarkRecipeListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookmarkRecipeList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bookmarks")

  private val bookmarksAdapter: JsonAdapter<List<Recipes>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Recipes::class.java), emptySet(),
      "bookmarks")
  
  /**
   * Concurrent first calls may each look up the constructor, but they store an equivalent value,
   * and volatile makes the stored value visible to other threads.
   */
  @Volatile
  private var cachedConstructor: Constructor<BookmarkRecipeList>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BookmarkRecipeList").append(')')
  }

  override fun fromJson(reader: JsonReader): BookmarkRecipeList {
      var bookmarks: List<Recipes>? = null
      // A set bit means that parameter was not read and should take its default value; bit 0 is
      // bookmarks.
      var mask: Int = -1
      reader.beginObject()
      while(reader.hasNext()) {
          when (reader.selectName(options)) {
          0 -> {
            bookmarks=bookmarksAdapter.fromJson(reader)
            mask = (mask and 1.inv())
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          }
      }
      reader.endObject()
      // -2 means only bit 0 was cleared, so bookmarks was read and the plain constructor applies;
      // an empty object leaves -1 and takes the reflective path.
      return if (mask == -2) {
          BookmarkRecipeList(bookmarks)
      } else {
          // Reflectively invoke the synthetic defaults constructor (marked by the last argument).
          val localConstructor: Constructor<BookmarkRecipeList> = this.cachedConstructor ?:
              BookmarkRecipeList::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.cachedConstructor = it
              }
          // The mask tells the defaults constructor which arguments to replace with their
          // defaults, and the trailing null fills the marker parameter.
          localConstructor.newInstance(
              bookmarks,
              mask,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: BookmarkRecipeList?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("bookmarks")
      bookmarksAdapter.toJson(writer, value_.bookmarks)
      writer.endObject()
  }
}
