/*
 * Defines the job record the app decodes from JSON through a Moshi-generated adapter, and lets
 * that record travel between Android components as a Parcelable. Each JSON key maps to one
 * constructor property. writeToParcel and CREATOR.createFromParcel must stay mirror images. Both
 * walk the properties in declaration order, so a field written at one position is read back at the
 * same position. Nested poll, application-status and call-to-action objects are written inline
 * through their own writeToParcel. They are read back through their own CREATOR. Each one is
 * preceded by an int flag that records whether it was null.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Most properties have defaults, so the Kotlin constructor can be called with only
 * application_status_data given, since it is the one property without a default. Moshi's generated
 * adapter uses a default only when its key is absent from the JSON; a key sent as null sets a
 * nullable property to null. Some defaults are not empty: id starts as "-1" and paymentValue as
 * "0". Adding, removing or reordering a property also means changing both writeToParcel and
 * createFromParcel, and the positional constructor call at the end of createFromParcel.
 */
@Keep
@JsonClass(generateAdapter = true)
data class VIPJob(

    @Json(name = "isBlur")
    var isBlur: Boolean = false,

    @Json(name = "show_view_all_polls")
    var showViewAllPolls: Boolean = false,

    @Json(name = "job_type")
    var jobType: String? = "",

    @Json(name = "list")
    var pollList: List<VipPolls>? = null,

    @Json(name = "slotsLabel")
    var slotsLabel: String? = "",

    @Json(name = "id")
    var id: String? = "-1",

    @Json(name = "client_name")
    var clientName: String? = "",

    @Json(name = "brand_name")
    var brandName: String? = "",

    @Json(name = "jobName")
    var jobName: String? = "",

    @Json(name = "jobImage")
    var jobImage: String? = "",

    @Json(name = "pollImage")
    var pollImage: String? = "",

    @Json(name = "logo")
    var logo: String? = "",

    @Json(name = "description")
    var description: String? = "",

    @Json(name = "productCategoryId")
    var productCategoryId: String? = "",

    @Json(name = "category")
    var category: String? = "",

    @Json(name = "instructions")
    var instructions: String? = "",

    @Json(name = "publishingGuidelinesDo")
    var publishingGuidelinesDo: String? = "",

    @Json(name = "publishingGuidelinesDont")
    var publishingGuidelinesDont: String? = "",

    @Json(name = "createdById")
    var createdById: Int = 0,

    @Json(name = "createdByName")
    var createdByName: String? = "",

    @Json(name = "editedByName")
    var editedByName: String? = "",

    @Json(name = "fbLink")
    val fbLink: String? = "",

    @Json(name = "instaLink")
    val instaLink: String? = "",

    @Json(name = "twitterLink")
    val twitterLink: String? = "",

    @Json(name = "youtubeLink")
    val youtubeLink: String? = "",

    @Json(name = "start_date")
    val startDate: String? = "",

    @Json(name = "end_date")
    val endDate: String? = "",

    @Json(name = "submissionEndDate")
    val submissionEndDate: String? = "",

    @Json(name = "lastUpdatedAt")
    val lastUpdatedAt: String? = "",

    @Json(name = "isActive")
    val isActive: Int = 0,

    @Json(name = "paymentTypeImage")
    var paymentTypeImage: String? = "",

    @Json(name = "paymentType")
    var paymentType: String? = "",

    @Json(name = "paymentValue")
    var paymentValue: String? = "0",

    @Json(name = "currencyType")
    var currencyType: String? = "",

    @Json(name = "paymentString")
    var paymentString: String? = "",

    @Json(name = "isActiveByDate")
    val isActiveByDate: Int = 0,

    @Json(name = "countryCode")
    var countryCode: String? = "",

    @Json(name = "application_status_data")
    var application_status_data: ApplicationStatusData?,

    @Json(name = "applicationStatus")
    var applicationStatus: Int = 0,

    @Json(name = "jobStatus")
    val jobStatus: String? = null,

    @Json(name = "pageViews")
    val pageviews: String? = null,

    @Json(name = "pageview_icon")
    val pageviews_icon: String? = null,

    @Json(name = "earnings")
    val earnings: String? = null,

    @Json(name = "deadlineDate")
    val deadlineDate: String? = null,

    @Json(name = "deadlineComments")
    val deadlineComments: String? = null,

    @Json(name = "webviewCampaignDetail")
    val webviewCampaignDetail: String? = "",

    @Json(name = "webviewCampaignSubmission")
    val webviewCampaignSubmission: String? = "",

    @Json(name = "submissionWebviewSuccessUrl")
    val submissionWebviewSuccessUrl: String? = "",

    @Json(name = "submissionWebviewFailureUrl")
    val submissionWebviewFailureUrl: String? = "",

    @Json(name = "duration_text")
    var durationText: String? = "",

    @Json(name = "calendarIcon")
    var calendarIcon: String? = "",

    @Json(name = "ctaDetails")
    var ctaDetails: CtaDetails? = null,

    @Json(name = "publishedLink")
    var publishedLink: String? = "",

    @Json(name = "previewLink")
    var previewLink: String? = ""

) : Parcelable {

    // Writes properties in exactly the order createFromParcel reads them, because a Parcel has no
    // field names and a shifted slot silently corrupts every later value. Booleans are stored as
    // ints 1 or 0. Strings go through writeString, which accepts null, so nullable strings need no
    // extra flag. Only the three nested objects carry explicit presence flags.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isBlur) 1 else 0)
        parcel.writeInt(if (showViewAllPolls) 1 else 0)
        parcel.writeString(jobType)
        // pollList is written as a presence flag, then a size, then each poll's own fields back to
        // back with no per-item marker. For example, a list of two polls writes 1, 2 and then two
        // poll bodies. A null list writes just 0. An empty list writes 1, 0 and no bodies.
        if (pollList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call only satisfies the compiler for a mutable nullable property; the else
            // branch already established pollList is non-null.
            pollList?.let { list ->
                parcel.writeInt(list.size)
                for (poll in list)
                    // Each poll is written without a class name, so the reader must know to use
                    // VipPolls.CREATOR rather than a generic readParcelable.
                    poll.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(slotsLabel)
        parcel.writeString(id)
        parcel.writeString(clientName)
        parcel.writeString(brandName)
        parcel.writeString(jobName)
        parcel.writeString(jobImage)
        parcel.writeString(pollImage)
        parcel.writeString(logo)
        parcel.writeString(description)
        parcel.writeString(productCategoryId)
        parcel.writeString(category)
        parcel.writeString(instructions)
        parcel.writeString(publishingGuidelinesDo)
        parcel.writeString(publishingGuidelinesDont)
        // createdById is an Int property and so uses writeInt, unlike the string ids around it;
        // the reader must use readInt at this slot.
        parcel.writeInt(createdById)
        parcel.writeString(createdByName)
        parcel.writeString(editedByName)
        parcel.writeString(fbLink)
        parcel.writeString(instaLink)
        parcel.writeString(twitterLink)
        parcel.writeString(youtubeLink)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(submissionEndDate)
        parcel.writeString(lastUpdatedAt)
        parcel.writeInt(isActive)
        parcel.writeString(paymentTypeImage)
        parcel.writeString(paymentType)
        parcel.writeString(paymentValue)
        parcel.writeString(currencyType)
        parcel.writeString(paymentString)
        parcel.writeInt(isActiveByDate)
        parcel.writeString(countryCode)
        // Same flag-then-body scheme as pollList but without a count. Here 0 means null, and 1 is
        // followed by the ApplicationStatusData fields.
        if (application_status_data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            application_status_data?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(applicationStatus)
        parcel.writeString(jobStatus)
        parcel.writeString(pageviews)
        parcel.writeString(pageviews_icon)
        parcel.writeString(earnings)
        parcel.writeString(deadlineDate)
        parcel.writeString(deadlineComments)
        parcel.writeString(webviewCampaignDetail)
        parcel.writeString(webviewCampaignSubmission)
        parcel.writeString(submissionWebviewSuccessUrl)
        parcel.writeString(submissionWebviewFailureUrl)
        parcel.writeString(durationText)
        parcel.writeString(calendarIcon)
        // ctaDetails follows the same 0/1 presence flag scheme, so the reader checks the flag
        // before calling CtaDetails.CREATOR.
        if (ctaDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ctaDetails?.writeToParcel(parcel, flags)
        }
        parcel.writeString(publishedLink)
        parcel.writeString(previewLink)
    }

    // Returns 0 because nothing written above is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR gives the class the static CREATOR field that Android's
    // Parcelable machinery looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<VIPJob> {
        override fun createFromParcel(parcel: Parcel): VIPJob {
            // Any nonzero int reads as true, so only the 1/0 written by writeToParcel matters for
            // round trips.
            val isBlur = parcel.readInt() != 0
            val showViewAllPolls = parcel.readInt() != 0
            val jobType = parcel.readString()
            // Reads the presence flag first. If it is set, reads the count, and List(n) calls
            // VipPolls.CREATOR n times in index order, consuming poll bodies in the same order
            // they were written. With a flag of 1 and a count of 2, two polls are read and the
            // cursor lands on slotsLabel.
            val pollList = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                VipPolls.CREATOR.createFromParcel(parcel)
            }
            val slotsLabel = parcel.readString()
            val id = parcel.readString()
            val clientName = parcel.readString()
            val brandName = parcel.readString()
            val jobName = parcel.readString()
            val jobImage = parcel.readString()
            val pollImage = parcel.readString()
            val logo = parcel.readString()
            val description = parcel.readString()
            val productCategoryId = parcel.readString()
            val category = parcel.readString()
            val instructions = parcel.readString()
            val publishingGuidelinesDo = parcel.readString()
            val publishingGuidelinesDont = parcel.readString()
            // Must be readInt to match the writeInt for createdById; a readString here would
            // misalign every field after it.
            val createdById = parcel.readInt()
            val createdByName = parcel.readString()
            val editedByName = parcel.readString()
            val fbLink = parcel.readString()
            val instaLink = parcel.readString()
            val twitterLink = parcel.readString()
            val youtubeLink = parcel.readString()
            val startDate = parcel.readString()
            val endDate = parcel.readString()
            val submissionEndDate = parcel.readString()
            val lastUpdatedAt = parcel.readString()
            val isActive = parcel.readInt()
            val paymentTypeImage = parcel.readString()
            val paymentType = parcel.readString()
            val paymentValue = parcel.readString()
            val currencyType = parcel.readString()
            val paymentString = parcel.readString()
            val isActiveByDate = parcel.readInt()
            val countryCode = parcel.readString()
            // A flag of 0 yields null without consuming any ApplicationStatusData bytes, matching
            // the writer, which wrote nothing after the 0.
            val applicationStatusData = if (parcel.readInt() == 0) null else {
                ApplicationStatusData.CREATOR.createFromParcel(parcel)
            }
            val applicationStatus = parcel.readInt()
            val jobStatus = parcel.readString()
            val pageViews = parcel.readString()
            val pageViewsIcon = parcel.readString()
            val earnings = parcel.readString()
            val deadlineDate = parcel.readString()
            val deadlineComments = parcel.readString()
            val webviewCampaignDetail = parcel.readString()
            val webviewCampaignSubmission = parcel.readString()
            val submissionWebviewSuccessUrl = parcel.readString()
            val submissionWebviewFailureUrl = parcel.readString()
            val durationText = parcel.readString()
            val calendarIcon = parcel.readString()
            // Same flag check as above. When the flag is 1, CtaDetails.CREATOR consumes its fields
            // before publishedLink is read.
            val ctaDetails = if (parcel.readInt() == 0) null else {
                CtaDetails.CREATOR.createFromParcel(parcel)
            }
            val publishedLink = parcel.readString()
            val previewLink= parcel.readString()
            // Arguments are positional, so their order must match the constructor declaration
            // rather than the local variable names. For example, pageViews and pageViewsIcon fill
            // pageviews and pageviews_icon purely by position.
            return VIPJob(
                isBlur,
                showViewAllPolls,
                jobType,
                pollList,
                slotsLabel,
                id,
                clientName,
                brandName,
                jobName,
                jobImage,
                pollImage,
                logo,
                description,
                productCategoryId,
                category,
                instructions,
                publishingGuidelinesDo,
                publishingGuidelinesDont,
                createdById,
                createdByName,
                editedByName,
                fbLink,
                instaLink,
                twitterLink,
                youtubeLink,
                startDate,
                endDate,
                submissionEndDate,
                lastUpdatedAt,
                isActive,
                paymentTypeImage,
                paymentType,
                paymentValue,
                currencyType,
                paymentString,
                isActiveByDate,
                countryCode,
                applicationStatusData,
                applicationStatus,
                jobStatus,
                pageViews,
                pageViewsIcon,
                earnings,
                deadlineDate,
                deadlineComments,
                webviewCampaignDetail,
                webviewCampaignSubmission,
                submissionWebviewSuccessUrl,
                submissionWebviewFailureUrl,
                durationText, calendarIcon, ctaDetails,
                publishedLink,
                previewLink
            )
        }

        /**
         * Returns an array of nulls of the requested size, which Android fills when unparcelling
         * arrays of VIPJob.
         */
        override fun newArray(size: Int): Array<VIPJob?> {
            return arrayOfNulls(size)
        }
    }
}
