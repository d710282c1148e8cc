/*
 * Converts RecommendedRecipeResponse to and from a JSON object with a single recipes array,
 * passing element conversion to a List<Recipes> adapter from the Moshi instance. fromJson ignores
 * any other names and requires recipes to be present and non-null. toJson writes only that field.
 */
package com.dallenia.food.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.recipe.data.Recipes

class RecommendedRecipeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendedRecipeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recipes")

  private val recipesListAdapter: JsonAdapter<List<Recipes>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
     Recipes::class.java), emptySet(), "recipesList")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RecommendedRecipeResponse").append(')') }

  override fun fromJson(reader: JsonReader): RecommendedRecipeResponse {
    reader.beginObject()
    var recipesList: List<Recipes>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If recipes appears more than once, the last value wins.
          recipesList = recipesListAdapter.fromJson(reader)
          // A JSON null here raises unexpectedNull, which differs from the missingProperty error
          // below for a name that never appeared.
          if (recipesList == null) {
              throw Util.unexpectedNull("recipesList", "recipes", reader)
          }
        }
      }
    }
    reader.endObject()
    // An object without recipes, such as {}, fails here.
    if (recipesList == null) {
        throw Util.missingProperty("recipesList", "recipes", reader)
    }
    return RecommendedRecipeResponse(
        recipesList = recipesList
    )
  }

  override fun toJson(writer: JsonWriter, value: RecommendedRecipeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipes")
    recipesListAdapter.toJson(writer, value.recipesList)
    writer.endObject()
  }
}
