/*
 * Holds five nullable pop-up strings read from JSON keys spelled exactly like the properties. None
 * has a default, so each must be passed, even if null.
 */
package com.dallenia.vip.members.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PopUpModel (
    @Json(name = "title")
    val title : String?,
    @Json(name = "subTitle")
    val subTitle : String?,
    @Json(name = "image")
    val image : String?,
    @Json(name = "actionCta")
    val actionCta : String?,
    @Json(name = "cancelCta")
    val cancelCta : String?
        )
