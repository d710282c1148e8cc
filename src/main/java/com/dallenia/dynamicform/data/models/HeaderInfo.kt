/*
 * Holds four optional, mutable strings: image, title, subtitle and page title. Moshi maps them
 * from snake_case JSON names, and the class can be written to a Parcel.
 */
package com.dallenia.dynamicform.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class HeaderInfo(
    @Json(name = "image") var image: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "sub_title") var subTitle: String? = null,
    @Json(name = "page_title") var pageTitle: String? = null,
) : Parcelable
