/*
 * Wraps the category list read from the JSON key data; the list may be null.
 */
package com.dallenia.recipe.data

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CategoryListResponse(@Json(name = "data")val category:List<Category>?)
