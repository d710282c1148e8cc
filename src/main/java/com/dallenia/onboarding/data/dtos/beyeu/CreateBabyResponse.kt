/*
 * Response for creating or editing a baby: BaseResponse fields plus an optional Baby payload.
 */
package com.dallenia.onboarding.data.dtos.beyeu

import com.squareup.moshi.JsonClass
import com.dallenia.dtos.beyeu.Baby
import com.dallenia.dtos.beyeu.BaseResponse

@JsonClass(generateAdapter = true)
class CreateBabyResponse : BaseResponse() {

    var data: Baby? = null

}
