package com.dallenia.profile.data.dtos.beyeu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The identity details a new phone account is registered with (the form shown when the phone
 * login needs them); passed along to the OTP step as a Parcelable argument.
 */
@Parcelize
data class RegistrationLegalFields(
    val email: String,
    val fullName: String,
    val address: String,
    val birthDate: String,
    val idNumber: String,
    val idDate: String,
    val idLocation: String,
) : Parcelable
