/*
 * Models one cash payout entry that Moshi decodes from JSON and that Android can pass between
 * components as a Parcelable; @Keep stops code shrinking from removing or renaming it.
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
data class CashPayouts (

    @Json(name = "currencyCode"         ) var currencyCode         : String? = null,
    @Json(name = "amount"               ) var amount               : Int     = -1,
    @Json(name = "cashPayoutAmount"     ) var cashPayoutAmount     : String? = null,
    @Json(name = "cashPayout"           ) var cashPayout           : String? = null,
    @Json(name = "spendCredits"         ) var spendCredits         : String? = null,
    @Json(name = "vipCreditImage"       ) var vipCreditImage       : String? = null,
    @Json(name = "vipCreditConversion"  ) var vipCreditConversion  : Float   = 0f

) : Parcelable
