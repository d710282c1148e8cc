/*
 * Reads and writes a SearchRecipeList as a JSON object whose single "recipes" key goes through a
 * List<Recipes> adapter taken from Moshi. fromJson uses a one-bit mask to note whether that key
 * appeared, then uses the plain constructor or a default-filling constructor that it looks up by
 * reflection and caches.
 */
package com.dallenia.recipe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNUSED_PARAMETER")
class SearchRecipeListJsonAdapter(moshi: Moshi) : JsonAdapter<SearchRecipeList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recipes")

  private val recipesListAdapter: JsonAdapter<List<Recipes>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Recipes::class.java), emptySet(), "recipesList")

  /**
   * Filled on first use. Concurrent first calls may each do the lookup, and each stores the same
   * constructor.
   */
  @Volatile
  private var constructorCache: Constructor<SearchRecipeList>? = null

  override fun fromJson(reader: JsonReader): SearchRecipeList {
    reader.beginObject()
    var mask = -1
    var recipesList: List<Recipes>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is not consumed by selectName, so its name and value are skipped
          // together.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          recipesList = recipesListAdapter.fromJson(reader)
          // Bit 0 clears even for a JSON null, so a mask of 0xfffffffe means the key was present
          // in the JSON.
          mask = mask and (0xfffffffe.toInt())
        }
        else -> 
          {   }
      }
    }
    reader.endObject()
    // Every field was read: use the primary constructor, else the one that fills in defaults.
    return if (mask == (0xfffffffe.toInt())){
      SearchRecipeList(
          recipesList = recipesList
      )
    } else {
      // Reached only when "recipes" is absent: the mask stays -1, and the default-arguments
      // constructor applies the declared default, null.
      val localConstructor = constructorCache ?: 
      SearchRecipeList::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also{constructorCache = it}
      localConstructor.newInstance(
          recipesList,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchRecipeList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipes")
    recipesListAdapter.toJson(writer, value_.recipesList)
    writer.endObject()
  }

  /**
   * The capacity 38 is 21 prefix characters, 16 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SearchRecipeList").append(')') }
}
