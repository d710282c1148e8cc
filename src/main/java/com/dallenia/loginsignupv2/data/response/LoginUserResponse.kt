/*
 * Holds the user record that Moshi reads from a login or sign-up reply, lets it pass between
 * Android components as a Parcelable, and maps it into the ParentTownUser profile model.
 * writeToParcel and Creator.createFromParcel form a matched pair: one writes each field in
 * constructor order and the other reads values back by position alone, so both must change
 * together. CREATOR is the static entry the platform looks up when it rebuilds an instance from a
 * parcel. The companion offers the profile mapping both as an extension and as a plain function.
 */
package com.dallenia.loginsignupv2.data.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dallenia.profile.data.dtos.ParentTownUser

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user object of a login or sign-up response ("user" in LoginResponse). Every field is
 * nullable, as LoginUserResponseJsonAdapter reads it. Flags such as is_verified or is_admin stay Int.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LoginUserResponse(
    @Json(name = "id") val id: Int?,
    @Json(name = "full_name") val fullName: String?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "secondary_email") val secondaryEmail: String?,
    @Json(name = "phone_country_code") val phoneCountryCode: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "secondary_phone_country_code") val secondaryPhoneCountryCode: String?,
    @Json(name = "secondary_phone") val secondaryPhone: String?,
    @Json(name = "origin") val origin: String?,
    @Json(name = "occupation") val occupation: String?,
    @Json(name = "working_status") val workingStatus: String?,
    @Json(name = "newsletter") val newsletter: Int?,
    @Json(name = "marital_status") val maritalStatus: String?,
    @Json(name = "num_kids") val numKids: Int?,
    @Json(name = "pregnancy_week") val pregnancyWeek: Int?,
    @Json(name = "is_trying_conceive") val isTryingConceive: Int?,
    @Json(name = "follow_count") val followCount: Int?,
    @Json(name = "following_count") val followingCount: Int?,
    @Json(name = "booth_count") val boothCount: Int?,
    @Json(name = "interests") val interests: String?,
    @Json(name = "income_range") val incomeRange: String?,
    @Json(name = "gender") val gender: String?,
    @Json(name = "birthdate") val birthdate: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "religion") val religion: String?,
    @Json(name = "education_level") val educationLevel: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "area_code") val areaCode: String?,
    @Json(name = "is_verified") val isVerified: Int?,
    @Json(name = "account_type") val accountType: Int?,
    @Json(name = "is_active") val isActive: Int?,
    @Json(name = "experiment_type") val experimentType: String?,
    @Json(name = "questions_asked") val questionsAsked: Int?,
    @Json(name = "answers_posted") val answersPosted: Int?,
    @Json(name = "tagline") val tagline: String?,
    @Json(name = "reward_points") val rewardPoints: Int?,
    @Json(name = "redeemed_points") val redeemedPoints: Int?,
    @Json(name = "app_version") val appVersion: String?,
    @Json(name = "category_title_id") val categoryTitleId: Int?,
    @Json(name = "city_id") val cityId: Int?,
    @Json(name = "country_id") val countryId: Int?,
    @Json(name = "lang_code") val langCode: String?,
    @Json(name = "is_admin") val isAdmin: Int?,
    @Json(name = "remember_token") val rememberToken: String?,
    @Json(name = "is_pregnant") val isPregnant: Int?,
    @Json(name = "date_of_delivery") val dateOfDelivery: String?,
    @Json(name = "place_of_delivery") val placeOfDelivery: String?,
    @Json(name = "step_register") val stepRegister: Int?,
    @Json(name = "device_type") val deviceType: String?,
    @Json(name = "notif_count") val notifCount: Int?,
    @Json(name = "latest_notif_time") val latestNotifTime: Long?,
    @Json(name = "contests_last_visited") val contestsLastVisited: String?,
    @Json(name = "suspected_ignore") val suspectedIgnore: Int?,
    @Json(name = "user_stage") val userStage: String?,
    @Json(name = "user_stage_number") val userStageNumber: String?,
    @Json(name = "user_stage_updated_at") val userStageUpdatedAt: String?,
    @Json(name = "signup_source") val signupSource: String?,
    @Json(name = "webengage_updated_at") val webengageUpdatedAt: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "updated_at") val updatedAt: String?,
    @Json(name = "admin_role") val adminRole: Int?,
    @Json(name = "tracker_type") val trackerType: String?,
    @Json(name = "attributes_updated_at") val attributesUpdatedAt: String?,
    @Json(name = "is_new") val isNew: Boolean?
) : Parcelable {

    // Fields go out in constructor order through writeValue, which tags each value with its type,
    // so createFromParcel reads them back in the same order with readValue and null survives.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel carries no field names, only a sequence of type-tagged values. Adding,
        // removing or reordering a constructor parameter therefore needs the same change here and
        // in createFromParcel. If the two drift apart, every later value shifts by one and a cast
        // fails. For example, writing fullName before id would make the reader cast a String to
        // Int? and throw ClassCastException.
        parcel.writeValue(id)
        parcel.writeValue(fullName)
        parcel.writeValue(slug)
        parcel.writeValue(imageUrl)
        parcel.writeValue(email)
        parcel.writeValue(secondaryEmail)
        parcel.writeValue(phoneCountryCode)
        parcel.writeValue(phone)
        parcel.writeValue(secondaryPhoneCountryCode)
        parcel.writeValue(secondaryPhone)
        parcel.writeValue(origin)
        parcel.writeValue(occupation)
        parcel.writeValue(workingStatus)
        // newsletter is an Int? sitting between two Strings. writeValue boxes it as an Integer, so
        // the Int? cast at the same position in Creator holds.
        parcel.writeValue(newsletter)
        parcel.writeValue(maritalStatus)
        parcel.writeValue(numKids)
        parcel.writeValue(pregnancyWeek)
        parcel.writeValue(isTryingConceive)
        parcel.writeValue(followCount)
        parcel.writeValue(followingCount)
        parcel.writeValue(boothCount)
        parcel.writeValue(interests)
        parcel.writeValue(incomeRange)
        parcel.writeValue(gender)
        parcel.writeValue(birthdate)
        parcel.writeValue(address)
        parcel.writeValue(religion)
        parcel.writeValue(educationLevel)
        parcel.writeValue(country)
        parcel.writeValue(areaCode)
        parcel.writeValue(isVerified)
        parcel.writeValue(accountType)
        parcel.writeValue(isActive)
        parcel.writeValue(experimentType)
        parcel.writeValue(questionsAsked)
        parcel.writeValue(answersPosted)
        parcel.writeValue(tagline)
        parcel.writeValue(rewardPoints)
        parcel.writeValue(redeemedPoints)
        parcel.writeValue(appVersion)
        parcel.writeValue(categoryTitleId)
        parcel.writeValue(cityId)
        parcel.writeValue(countryId)
        parcel.writeValue(langCode)
        parcel.writeValue(isAdmin)
        // rememberToken goes into the parcel unchanged, and toParentTownUser also hands it on as
        // token.
        parcel.writeValue(rememberToken)
        parcel.writeValue(isPregnant)
        parcel.writeValue(dateOfDelivery)
        parcel.writeValue(placeOfDelivery)
        parcel.writeValue(stepRegister)
        parcel.writeValue(deviceType)
        parcel.writeValue(notifCount)
        // latestNotifTime is the one Long? field. writeValue tags it as a long, so its reader must
        // cast to Long?; an Int? cast at that position would throw.
        parcel.writeValue(latestNotifTime)
        parcel.writeValue(contestsLastVisited)
        parcel.writeValue(suspectedIgnore)
        parcel.writeValue(userStage)
        parcel.writeValue(userStageNumber)
        parcel.writeValue(userStageUpdatedAt)
        parcel.writeValue(signupSource)
        parcel.writeValue(webengageUpdatedAt)
        parcel.writeValue(createdAt)
        parcel.writeValue(updatedAt)
        parcel.writeValue(adminRole)
        parcel.writeValue(trackerType)
        parcel.writeValue(attributesUpdatedAt)
        // isNew is the last value written and the only Boolean?, and Creator reads it last with a
        // Boolean? cast.
        parcel.writeValue(isNew)
    }

    // Returns 0 because no field holds a file descriptor; the contents are only boxed numbers,
    // strings and one Boolean.
    override fun describeContents() = 0

    // A named Creator class is instantiated once in the companion and published as CREATOR;
    // nothing else here creates one.
    class Creator : Parcelable.Creator<LoginUserResponse> {
        /**
         * Each readValue call consumes the next tagged value. Its position in the constructor call
         * alone decides which field it fills, so this argument list must mirror writeToParcel line
         * for line.
         */
        override fun createFromParcel(parcel: Parcel): LoginUserResponse {
            // readValue takes a class loader for values that need class lookup, and this class's
            // own loader is passed to every call.
            val loader = LoginUserResponse::class.java.classLoader
            // A null written by writeValue comes back as null, so each nullable cast also accepts
            // absent fields. A non-null value of a different boxed type throws ClassCastException
            // instead.
            return LoginUserResponse(
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Boolean?
            )
        }

        /**
         * Returns an array of the requested size in which every slot is null, as the
         * Parcelable.Creator contract allows.
         */
        override fun newArray(size: Int): Array<LoginUserResponse?> {
            return arrayOfNulls(size)
        }
    }

    // The mapping in this companion feeds some targets from one source. langCode fills both
    // langCode and language, areaCode fills areaCode and locationCode, and stepRegister fills step
    // and stepRegister. The follow counts also get a string form: followCount 12 gives
    // followCountNice "12", and a null count stays null. rewards, trackerInfo, following,
    // listOfUserRole and reactionType are always null. Fields such as origin, occupation,
    // religion, incomeRange and the pregnancy fields are not carried into ParentTownUser.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginUserResponse> = Creator()

        /** The profile user that the rest of the app keeps for the logged-in user. */
        fun LoginUserResponse.toParentTownUser(): ParentTownUser = ParentTownUser(
            accountType = accountType,
            address = address,
            answersPosted = answersPosted,
            areaCode = areaCode,
            birthdate = birthdate,
            boothCount = boothCount,
            country = country,
            createdAt = createdAt,
            educationLevel = educationLevel,
            email = email,
            followCount = followCount,
            followCountNice = followCount?.toString(),
            followingCount = followingCount,
            followingCountNice = followingCount?.toString(),
            fullName = fullName,
            gender = gender,
            id = id,
            isTryingConceive = isTryingConceive,
            image = imageUrl,
            isAdmin = isAdmin,
            isNew = isNew,
            langCode = langCode,
            language = langCode,
            locationCode = areaCode,
            maritalStatus = maritalStatus,
            phone = phone,
            phoneCountryCode = phoneCountryCode,
            questionsAsked = questionsAsked,
            redeemedPoints = redeemedPoints,
            rewardPoints = rewardPoints,
            rewards = null,
            secondaryEmail = secondaryEmail,
            slug = slug,
            step = stepRegister,
            stepRegister = stepRegister,
            tagLine = tagline,
            token = rememberToken,
            workingStatus = workingStatus,
            trackerInfo = null,
            following = null,
            listOfUserRole = null,
            reactionType = null,
            adminRole = adminRole
        )

        @JvmName("toParentTownUserOf")
        fun toParentTownUser(user: LoginUserResponse): ParentTownUser = user.toParentTownUser()
    }
}
