/*
 * Holds the bookmarked recipes read from the JSON key bookmarks, or null when absent.
 */
package com.dallenia.recipe.data

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BookmarkRecipeList(@Json(name = "bookmarks") val bookmarks:List<Recipes>?=null)
