/*
 * Builds one authentication request for email, phone, Facebook and Google login or registration,
 * and sends it through the remote source. Every public entry point calls the private login method
 * with a fixed auth_type string and positional arguments, so argument order matters at each call.
 * login adds preference and device data (referrer, invite code, location, push token, Android id)
 * and encrypts the password before handing the map to remoteSource.login. Saving the returned user
 * is a separate step, updateUserData, which delegates to the local source.
 */
package com.dallenia.loginsignup.repository

import android.app.Application
import android.net.Uri
import app.core.coroutines.DeviceInfo
import app.core.coroutines.DeviceUtils
import result.ApiResult
import app.resources2.AesEncryptor
import app.resources2.AppPrefs
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.utils.network.Response

class LoginSignupRepository(
    private val context: Application,
    private val remoteSource: LoginSignupRemoteSource,
    private val localSource: LoginSignupLocalSource
) {
    private suspend fun login(
        token: String?,
        authType: String,
        id: String?,
        email: String?,
        mobile: String?,
        countryCode: String?,
        password: String?,
        name: String?,
        firstName: String? = null,
        lastName: String? = null,
        gender: String? = null,
        maritalStatus: String? = null,
        image: String? = null,
        address: String? = null
    ): ApiResult<Response<ParentTownUser>> {
        // Keys guarded by isNullOrEmpty are left out of the request when empty. From name onward
        // every key is always sent, with missing optional fields sent as empty strings; name
        // itself is passed through unchanged and may be null.
        val params = HashMap<String?, String?>()
        // The invite code, location and referrer are read on every call, so each request carries
        // the values current at that moment.
        val inviteCode = AppPrefs.getTickledReferrerSlug(context)
        val location = DeviceInfo.getLocation(context)
        val mixPanelReferrer = localSource.mixPanelReferrer
        params["auth_type"] = authType
        if (authType != "phone") params["email"] =
            if (email.isNullOrEmpty()) "$id@users.example" else email
        if (!mobile.isNullOrEmpty()) params["phone"] = mobile
        if (!countryCode.isNullOrEmpty()) params["country_iso_code"] = countryCode;
        if (!id.isNullOrEmpty()) params["id"] = id
        if (!firstName.isNullOrEmpty()) params["firstName"] = firstName
        if (!lastName.isNullOrEmpty()) params["lastName"] = lastName
        if (!token.isNullOrEmpty()) params["access_token"] = token
        if (!mixPanelReferrer.isNullOrEmpty()) params["referrer"] = mixPanelReferrer
        if (!inviteCode.isNullOrEmpty()) params["inviteCode"] = inviteCode
        // Email and phone callers may pass a password, which is AES-encrypted with the companion
        // key before it is added. Social logins pass null, so the password key is left out for
        // them.
        if (!password.isNullOrEmpty()) params["password"] =
            AesEncryptor.encrypt(PASSWORD_ENCRYPTION_KEY, password)
        params["name"] = name
        // Logins and registrations both send source as sign-up.
        params["source"] = "sign-up"
        params["location"] = location ?: ""
        params["gender"] = gender ?: ""
        params["marital_status"] = maritalStatus ?: ""
        params["image"] = image ?: ""
        params["address"] = address ?: ""
        params["deviceToken"] = AppPrefs.getFcmRegistrationId(context) ?: ""
        // A new DeviceUtils is created on every request just to read the Android id.
        params["deviceId"] = DeviceUtils(context).getAndroidId()
        return remoteSource.login(params)
    }

    suspend fun loginWithEmail(email: String?, password: String?): ApiResult<Response<ParentTownUser>> {
        return login(null, "email", null, email, null,
            null ,password, "")
    }

    suspend fun loginWithMobile(
        mobile: String?,
        countryCode: String?,
        password: String?
    ): ApiResult<Response<ParentTownUser>> {
        // Login and registration share one endpoint. Login passes an empty name, while
        // registration passes the user's name.
        return login(null, "phone", null, null, mobile, countryCode, password, "")
    }

    suspend fun registerWithEmail(
        email: String?,
        name: String?,
        password: String?
    ): ApiResult<Response<ParentTownUser>> {
        return login(null, "email", null, email, null, null, password, name)
    }

    suspend fun registerWithMobile(
        mobile: String?,
        countryCode: String?,
        name: String?,
        password: String?
    ): ApiResult<Response<ParentTownUser>> {
        return login(null, "phone", null, null, mobile, countryCode, password, name)
    }

    suspend fun loginWithFacebook(
        token: String?,
        id: String?,
        email: String?,
        name: String?,
        firstName: String?,
        lastName: String?,
        gender : String?,
        relationshipStatus : String?,
        pictureUrl : String?,
        address : String?
    ): ApiResult<Response<ParentTownUser>> {
        // Facebook's relationshipStatus is sent as marital_status and pictureUrl as image.
        return login(token, "facebook", id, email, null, null, null, name, firstName, lastName,gender,relationshipStatus,pictureUrl,address)
    }

    suspend fun loginWithGoogle(
        idToken : String?,
        id: String?,
        email: String?,
        displayName : String?,
        givenName : String?,
        familyName : String?,
        photoUrl: Uri?
    ): ApiResult<Response<ParentTownUser>> {
        // A null photo Uri becomes an empty string. Google login sends no gender, marital status
        // or address, so those are sent as empty strings.
        val photoUrl = photoUrl?.toString() ?: ""
        return login(idToken, "google", id, email, null, null, null, displayName, givenName, familyName,null,null,photoUrl)
    }

    fun updateUserData(parentTownUser: ParentTownUser?, authType: String, token: String?) =
        localSource.updateUserData(parentTownUser, authType, token)

    companion object {
        private const val PASSWORD_ENCRYPTION_KEY = "YOUR_AES_KEY_16B"
    }
}
