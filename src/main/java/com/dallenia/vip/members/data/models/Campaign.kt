/*
 * Describes one campaign as decoded from JSON by a Moshi-generated adapter, with each property
 * bound to the key in its @Json annotation; productImage, applicationStatus and
 * application_status_data are var, so a decoded instance can be updated in place.
 */
package com.dallenia.vip.members.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Campaign(

    @Json(name = "campaignId")
    val campaignId: Int = 0,

    @Json(name = "clientName")
    val clientName: String = "",

    @Json(name = "brandName")
    val brandName: String = "",


    @Json(name = "campaignName")
    val campaignName: String = "",

    @Json(name = "productImage")
    var productImage: String = "",

    @Json(name = "logo")
    val logo: String = "",

    @Json(name = "description")
    val description: String = "",

    @Json(name = "productCategory")
    val productCategory: String = "",

    @Json(name = "instructions")
    val instructions: String = "",

    @Json(name = "publishingGuidlinesDo")
    val publishingGuidlinesDo: Any = Any(),

    @Json(name = "publishingGuidlinesDont")
    val publishingGuidlinesDont: String = "",

    @Json(name = "createdById")
    val createdById: Int = 0,

    @Json(name = "createdByName")
    val createdByName: String = "",

    @Json(name = "editedByName")
    val editedByName: String = "",

    @Json(name = "fbLink")
    val fbLink: String = "",

    @Json(name = "instaLink")
    val instaLink: String = "",

    @Json(name = "twitterLink")
    val twitterLink: String = "",


    @Json(name = "youtubeLink")
    val youtubeLink: String = "",

    @Json(name = "startDate")
    val startDate: String = "",

    @Json(name = "endDate")
    val endDate: String = "",

    @Json(name = "lastUpdatedAt")
    val lastUpdatedAt: String = "",

    @Json(name = "isActive")
    val isActive: Int = 0,


    @Json(name = "isActiveByDate")
    val isActiveByDate: Int = 0,

    @Json(name = "applicationStatus")
    var applicationStatus: Int = 0,

    @Json(name = "jobStatus")
    val jobStatus: String? = null,

    @Json(name = "earnings")
    val earnings: String? = null,

    @Json(name = "deadlineDate")
    val deadlineDate: String? = null,

    @Json(name = "deadlineComments")
    val deadlineComments: String? = null,

    @Json(name = "webviewCampaignDetail")
    val webviewCampaignDetail: String = "",

    @Json(name = "webviewCampaignSubmission")
    val webviewCampaignSubmission: String = "",

    @Json(name = "duration_text")
    val duration_text: String = "",

    @Json(name = "submissionWebviewSuccessUrl")
    val submissionWebviewSuccessUrl: String = "",

    @Json(name = "submissionWebviewFailureUrl")
    val submissionWebviewFailureUrl: String = "",

    @Json(name = "application_status_data")
    var application_status_data: ApplicationStatusData,

    @Json(name = "deadline_text")
    val deadline_text: String = ""


)
