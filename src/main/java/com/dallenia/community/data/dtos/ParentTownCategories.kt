/*
 * Wraps the optional list of suggested groups found under suggested_groups; a missing key leaves
 * it null.
 */
package com.dallenia.community.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.profile.data.dtos.ParentTownGroup

@Keep
@JsonClass(generateAdapter = true)
data class ParentTownCategories(
    @Json(name = "suggested_groups") val suggestedGroups : List<ParentTownGroup>? = null
)
