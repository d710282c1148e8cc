/*
 * Holds the fields of a login request. A Moshi-generated adapter converts it to and from JSON, and
 * it is Parcelable. Only method is required, and token, code and inviteCode default to null.
 */
package com.dallenia.loginsignupv2.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class EmailLoginRequest(
    val method: String,
    val email: String?,
    val phone: String?,
    val password: String?,
    val token: String? = null,
    val code: String? = null,
    val inviteCode: String? = null
) : Parcelable
