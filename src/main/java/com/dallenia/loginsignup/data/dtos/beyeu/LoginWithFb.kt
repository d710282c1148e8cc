/*
 * Facebook login payload: six non-null strings mapped to the snake_case keys given by @Json, with
 * email and uniqueId left reassignable after construction.
 */
package com.dallenia.loginsignup.data.dtos.beyeu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LoginWithFb(
    @Json(name = "fb_user_id")
    val fbUserId: String,

    @Json(name = "fb_token")
    val fbToken: String,

    @Json(name = "full_name")
    val fullName: String,

    @Json(name = "avatar")
    val avatar: String,

    @Json(name = "email")
    var email: String,

    @Json(name = "unique_id")
    var uniqueId: String

)
