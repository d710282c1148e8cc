package com.dallenia.recipe.data

import androidx.annotation.Keep

import app.reflect.e_2
import app.reflect.g_2

/**
 * If "bookmarks" is absent, the property stays null rather than becoming an empty list.
 */
@g_2(generateAdapter = true)
@Keep
data class BookmarkRecipeList(@e_2(name = "bookmarks") val bookmarks:List<Recipes>?=null)
