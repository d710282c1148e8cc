/*
 * Wraps an optional Detail for JSON parsing through a generated Moshi adapter and for passing as a
 * Parcelable.
 */
package com.dallenia.recipe.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class RecipeDetailResponse(
  @Json(name = "detail")
  val detail: Detail? = null
):Parcelable
