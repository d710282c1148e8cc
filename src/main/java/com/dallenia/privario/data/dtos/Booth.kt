/*
 * Holds one nullable id that BoothJsonAdapter maps to and from the JSON key "id".
 */
package com.dallenia.privario.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Booth(@Json(name = "id") var id:String? = null)
