/*
 * Adds an optional AppInfo payload to the fields inherited from BaseResponse.
 */
package com.dallenia.loginsignup.data.dtos.beyeu

import com.squareup.moshi.JsonClass
import com.dallenia.dtos.beyeu.BaseResponse

@JsonClass(generateAdapter = true)
class AppInfoResponse : BaseResponse() {
    var data: AppInfo? = null
}
