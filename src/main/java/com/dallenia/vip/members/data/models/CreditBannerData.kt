/*
 * Models the data for a credit banner, decoded by Moshi and passed as a Parcelable. The JSON key
 * user_type feeds userType; text fields default to empty strings, the balance to 0, and pointImage
 * and the balance label to null.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
@Keep
data class CreditBannerData (

    @Json(name = "user_type"            ) var userType            : String = "",
    @Json(name = "title"                ) var title               : String = "",
    @Json(name = "desc"                 ) var desc                : String = "",
    @Json(name = "pointImage"           ) var pointImage          : String? = null,
    @Json(name = "vipCreditBalance"       ) var vipCreditBalance  : Int = 0,
    @Json(name = "vipCreditBalanceLabel"  ) var vipCreditBalanceLabel  : String? = null

) : Parcelable
