/*
 * Holds the ribbon data nested in a notification; each @Json name gives the JSON key for its
 * parameter, and @Parcelize generates the Parcelable code.
 */
package com.dallenia.notifications.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
class Ribbon(
    @Json(name = "designation") var designation: String?,
    @Json(name = "designation_type") var designationType: Int = 0,
    @Json(name = "designation_color_code") var designationColorCode: String?,
    @Json(name = "designation_text_color_code") var designationTextColorCode: String?,
    @Json(name = "designation_color_code_old") var designationTextColorCodeOld: String?
) : Parcelable
