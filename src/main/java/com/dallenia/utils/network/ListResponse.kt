/*
 * Generic ResponseModel subtype that carries a nullable list in its response property.
 */
package com.dallenia.utils.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ListResponse<T>(
    var response : List<T>?
) : ResponseModel()
