/*
 * Holds one reward notification: toast texts, colours and image, a target with its URL, and a
 * nested Rewards. Every property defaults to null, so any key missing from the JSON leaves it
 * null, and Parcelable lets the object travel in Android Bundles.
 */
package com.dallenia.utils.network

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class RewardUpdate(

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "sub_title")
    var subTitle: String? = null,

    @Json(name = "type")
    var type: String? = null,

    @Json(name = "toast_bg_colour")
    var toastBgColour: String? = null,

    @Json(name = "toast_text_colour")
    var toastTextColour: String? = null,

    @Json(name = "toast_image")
    var toastImage: String? = null,

    @Json(name = "target")
    var target: String? = null,

    @Json(name = "target_url")
    var targetUrl: String? = null,

    var rewards: Rewards? = null

) : Parcelable
