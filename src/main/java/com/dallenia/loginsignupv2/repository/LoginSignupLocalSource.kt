/*
 * Stores a freshly logged-in user's profile and auth tokens on the device. updateUserData converts
 * the response's user, batches many keys into one SharedPreferences editor, and commits that
 * editor near the end. Kids, the new-user flag, forced logout, the address, the account type and
 * the admin role are written through KidsRepository and AppPrefs in between. When the commit is
 * done, the analytics user id is refreshed.
 */
package com.dallenia.loginsignupv2.repository

import android.app.Application
import android.text.TextUtils
import analytics.AnalyticsHub
import app.crashlytics.Logger
import app.kids2.KidsRepository
import app.network.MoshiFactory
import app.resources2.AppPrefs
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dallenia.loginsignupv2.data.response.LoginResponse
import com.dallenia.loginsignupv2.data.response.LoginUserResponse.Companion.toParentTownUser
import com.dallenia.utils.network.Rewards

class LoginSignupLocalSource(private val context: Application) {

    val TAG = "UserVerificationLocalSource"

    /**
     * Update the data on existing user's login
     */
    fun updateUserData(
        loginResponse: LoginResponse?,
        authType: String,
        authToken: String?,
    ) {
        // Nothing is written when the response or its user is null, or when the conversion yields
        // null.
        val user = loginResponse?.loginUserResponse?.toParentTownUser() ?: return
        val prefs = AppPrefs.getPreferences(context)

        // A missing token is only reported as a non-fatal error. Execution continues and null is
        // stored under the token keys.
        if (loginResponse.token == null) {
            Firebase.crashlytics.recordException(Throwable("Token null from backend"))
        }

        if (loginResponse.refreshToken == null) {
            Firebase.crashlytics.recordException(Throwable("Refresh token null from backend"))
        }

        // Values put through this editor are not saved until commit, so the AppPrefs and
        // KidsRepository writes below may reach storage first.
        val editor = prefs.edit()
        editor.putString("tickled_user_id", user.id.toString())
        editor.putString("tickled_user_fullname", user.fullName)
        editor.putString("tickled_user_slug", user.slug)
        editor.putString("tickled_user_image", user.image)
        editor.putString("tickled_user_email", user.email)
        editor.putString("tickled_user_gender", user.gender)
        editor.putString("tickled_user_birth_date", user.birthdate)
        editor.putString("tickled_user_marital_status", user.maritalStatus)
        editor.putString("tickled_user_work_status", user.workingStatus)
        editor.putString("tickled_user_created_at", user.createdAt)
        // A null trying-to-conceive value is stored as 0.
        editor.putInt("tickled_user_try_conceive", user.isTryingConceive ?: 0)
        editor.putString("tickled_user_country", user.country)
        editor.putString("tickled_user_phone", user.phone)
        editor.putString("tickled_user_phone_country_code", user.phoneCountryCode)
        editor.putString("tagline", user.tagLine)
        editor.putString("tickled_auth_type", authType)
        editor.putString("tickled_user_language", user.langCode)
        editor.putString("tickled_fb_access_token", authToken)

        editor.putString("tickled_auth_session_uid", loginResponse.sessionUid)
        // The same token is stored under both the auth code key and the access token key.
        editor.putString("tickled_auth_code", loginResponse.token)
        editor.putString("tickled_auth_access_token", loginResponse.token)
        editor.putString("tickled_auth_refresh_token", loginResponse.refreshToken)

        // This runs only when user.token is null or empty.
        if (TextUtils.isEmpty(user.token)) {
            val token = user.token
            val id = user.id
            val country = user.country
            val langCode = user.langCode
            Logger.d(
                TAG,
                "User Token is $token. For userId = $id with country = $country and language = $langCode and authType = $authType"
            )
        }

        editor.putString("tickled_auth_expiry_token", loginResponse.tokenInfo?.expiresAt)
        // The admin flag is true only when isAdmin is exactly 1.
        editor.putBoolean("tickled_is_admin_user", user.isAdmin == 1)

        val adapter = MoshiFactory.getMoshi().adapter(Rewards::class.java)
        editor.putString("tickled_rewards", adapter.toJson(user.rewards))

        // The expert flag is only ever set to true, and only when rewards is non-null and
        // designationType is 3. Otherwise the key is left as it was before.
        user.rewards?.let {
            if (user.designationType == 3) editor.putBoolean("tickled_is_expert_user", true)
        }

        KidsRepository(context).replaceKids(user.trackerInfo?.kids)
        AppPrefs.setTickledIsNewUser(context, user.isNew == true)
        AppPrefs.setForceLogout(context, false)

        user.address?.let {
            // A non-blank address is saved only if none is stored yet. The fields that are not
            // available here are filled with empty strings.
            if (!it.isBlank() && !AppPrefs.hasUserAddress(context))
                AppPrefs.saveUserAddress(
                    context,
                    countryCode = user.areaCode ?: "",
                    postalCode = "",
                    streetAddress = user.address ?: "",
                    province = "", city = "", district = "", subdistrict = ""
                )
        }

        // A missing registration step also counts as onboarded
        if (user.stepRegister != 0) {
            editor.putBoolean("tickled_onboarding", true)
        }
        AppPrefs.saveAccountType(context, user.accountType)
        AppPrefs.saveAdminRole(context, user.adminRole)

        // commit writes synchronously on the calling thread.
        editor.commit()

        AnalyticsHub.updateUserId()
    }
}
