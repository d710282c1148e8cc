package com.dallenia.medicines.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A medicine as a search result card carries it. share_url keeps its JSON spelling, as in
 * Medicine.
 */
@Keep
@JsonClass(generateAdapter = true)
data class MedicineItem(
    val id: Int = 0,
    val name: String = "",
    val description: String = "",
    val prescription: Int = 0,
    val otc: Int = 0,
    val side_effects: String = "",
    val permissions: List<PermissionItem>? = null,
    val permissionList: List<PermissionItem>? = null,
    val caution: String = "",
    @Json(name = "share_url")
    val share_url: String = ""
)
