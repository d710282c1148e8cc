/*
 * Describes an OTP deactivation setting in which every field is nullable, so any key may be absent
 * or null in the JSON read by the generated Moshi adapter.
 */
package com.dallenia.userverification.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OtpDeactivationConfig(@Json(name = "enabled") val enabled: Boolean?,
                                 @Json(name = "countries") val countries: String?,
                                 @Json(name = "start_ts") val startTs: Long?,
                                 @Json(name = "end_ts") val endTs: Long?
)
