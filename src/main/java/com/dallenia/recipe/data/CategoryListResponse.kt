package com.dallenia.recipe.data

import androidx.annotation.Keep

import app.reflect.e_2
import app.reflect.g_2

/**
 * category has no default, so its adapter always calls the constructor directly.
 */
@g_2(generateAdapter = true)
@Keep
data class CategoryListResponse(@e_2(name = "data")val category:List<Category>?)
