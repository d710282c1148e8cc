/*
 * Saves a signed-in ParentTownUser's profile into AppPrefs and reads a referrer value from a
 * separate preferences file. updateUserData puts every field into one editor and serializes the
 * rewards to JSON with Moshi. It also replaces the stored kids and sets the new-user and
 * force-logout flags, then applies the editor once, choosing whether to mark onboarding done.
 */
package com.dallenia.loginsignup.repository

import android.app.Application
import android.text.TextUtils
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.utils.network.Rewards
import app.network.MoshiFactory
import app.kids2.KidsRepository
import app.crashlytics.Logger
import app.resources2.AppPrefs

class LoginSignupLocalSource(private val context: Application) {

    val TAG = "UserVerificationLocalSource"

    /**
     * Read on every access from the "referrer" key of that file, opened in private mode (0), and
     * null when the key is absent.
     */
    val mixPanelReferrer: String?
        get() = context.getSharedPreferences("com.mixpanel.android.mpmetrics.ReferralInfo", 0)
            .getString("referrer", null)

    fun updateUserData(parentTownUser: ParentTownUser?, authType: String, authToken: String?) {
        // A null user writes nothing.
        parentTownUser?.let { user ->
            val sharedPref = AppPrefs.getPreferences(context).edit()
            sharedPref.putString("tickled_user_id", user.id.toString())
            sharedPref.putString("tickled_user_fullname", user.fullName)
            sharedPref.putString("tickled_user_slug", user.slug)
            sharedPref.putString("tickled_user_image", user.image)
            sharedPref.putString("tickled_user_email", user.email)
            sharedPref.putString("tickled_user_gender", user.gender)
            sharedPref.putString("tickled_user_birth_date", user.birthdate)
            sharedPref.putString("tickled_user_marital_status", user.maritalStatus)
            sharedPref.putString("tickled_user_work_status", user.workingStatus)
            sharedPref.putString("tickled_user_created_at", user.createdAt)
            // A null value is stored as 0.
            sharedPref.putInt("tickled_user_try_conceive", user.isTryingConceive ?: 0)
            sharedPref.putString("tickled_user_country", user.country)
            sharedPref.putString("tagline", user.tagLine)
            sharedPref.putString("tickled_auth_type", authType)
            sharedPref.putString("tickled_user_language", user.langCode)
            sharedPref.putString("tickled_fb_access_token", authToken)
            sharedPref.putString("tickled_auth_code", user.token)
            // The token is stored even when it is null or empty, and this only adds a debug log.
            if (TextUtils.isEmpty(user.token)) {
                Logger.d(
                    TAG,
                    "User Token is " + user.token + ". For userId = " + user.id + " with country = " + user.country + " and language = " + user.langCode + " and authType = " + authType
                )
            }
            // True only when isAdmin is exactly 1.
            sharedPref.putBoolean("tickled_is_admin_user", user.isAdmin == 1)
            sharedPref.putString(
                "tickled_rewards",
                MoshiFactory.getMoshi().adapter(Rewards::class.java)
                    .toJson(user.rewards)
            )
            user.rewards?.let { rewards ->
                if (rewards.designationType == 3) {
                    sharedPref.putBoolean("tickled_is_expert_user", true)
                }
            }
            // These calls write through their own code, apart from this editor, so they do not
            // wait for the apply below.
            KidsRepository(context).replaceKids(user.trackerInfo?.kids)
            AppPrefs.setTickledIsNewUser(context, user.isNew == true)
            AppPrefs.setForceLogout(context, false)
            // if step register == 0 then we need to do step register
            if (user.stepRegister == 0) {
                // A stepRegister of 0 leaves any earlier "tickled_onboarding" value untouched, and
                // any other value, including null, sets it to true.
                sharedPref.apply()
            } else {
                sharedPref.putBoolean("tickled_onboarding", true)
                sharedPref.apply()
            }
        }
    }
}
