package com.dallenia.loginsignup.repository

import android.annotation.SuppressLint
import android.content.Context
import com.dallenia.dtos.beyeu.AuthResponse
import com.dallenia.loginsignup.data.dtos.beyeu.AppInfoResponse
import com.dallenia.loginsignup.data.dtos.beyeu.LoginWithFb
import com.dallenia.loginsignup.endpoints.BeYeuEndPoint
import com.dallenia.profile.data.dtos.beyeu.RegistrationLegalFields
import util.security.DeviceIdProvider
import java.util.TimeZone
import app.network2.ApiHeaders
import app.network2.RetrofitProvider
import app.resources2.AppPrefs
import px.a_2
import io.reactivex.Observable

@SuppressLint("StaticFieldLeak")
object BeYeuLoginRepository {

    /**
     * Set by init; every other method reads it, so calling any of them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    const val BEYEU_BABY_ID = "BEYEU_BABY_ID"

    /**
     * Built once, on first access to this object.
     */
    val beYeuEndPoint: BeYeuEndPoint =
        RetrofitProvider.getRetrofit().create(BeYeuEndPoint::class.java)

    // Emits the context once the install info update has finished, whether it succeeded or failed
    fun checkingUpdateInstallInfo(deviceToken: String?): Observable<Context> {
        val source = a_2.P<Context>()
        BeYeuLoginRepository.updateInstallInfo(deviceToken)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                source.b(context)
                source.onComplete()
            }, {
                source.b(context)
                source.onComplete()
            })
        return source
    }

    fun init(context: Context) {
        this.context = context
    }

    suspend fun loginWithFb(request: LoginWithFb): AuthResponse? {
        // The device's unique id is put on the request before it is sent.
        request.setUniqueId(DeviceIdProvider.getUniqueId(context))
        val response = beYeuEndPoint.loginWithFb(
            ApiHeaders.buildHeaders(),
            request
        )

        val sharedPref = AppPrefs.getPreferences(BeYeuLoginRepository.context).edit()
        // When the response or its data is null, null is written, and SharedPreferences removes
        // the key.
        sharedPref.putString("BEYEU_ACCESS_TOKEN", response?.data?.updatedAt)
        sharedPref.apply()

        // Always overwrites the stored baby id, with -1 when the response has none.
        saveBabyIdFromResponse(context, response)
        return response
    }

    suspend fun loginWithPhoneNumberFireBase(
        uid: String?,
        countryCode: String?,
        phoneNumber: String?,
        registrationLegalFields: RegistrationLegalFields?
    ): AuthResponse? {
        val id = DeviceIdProvider.getUniqueId(context)
        val headers = ApiHeaders.buildHeaders()
        val phonenumberWithoutCountryCode =
            phoneNumber?.replace(countryCode ?: "", "", false)
        val response = beYeuEndPoint.loginWithPhoneNumberFireBase(
            header = headers,
            firebaseUid = uid,
            deviceId = id,
            countryCode = countryCode,
            contactNumber = phonenumberWithoutCountryCode,
            termsAndConditions = registrationLegalFields?.termsAndConditions,
            acceptSharingInfoFirst = registrationLegalFields?.acceptSharingInfoFirst,
            acceptSharingInfoSecond = registrationLegalFields?.acceptSharingInfoSecond,
            acceptReceivePromotionMessages = registrationLegalFields?.acceptReceivePromotionMessages,
            raceId = registrationLegalFields?.raceId,
            tierId = registrationLegalFields?.tierId,
            btDate = registrationLegalFields?.btDate,
        )

        val sharedPref = AppPrefs.getPreferences(BeYeuLoginRepository.context).edit()
        sharedPref.putString("BEYEU_ACCESS_TOKEN", response?.data?.updatedAt)
        sharedPref.apply()

        saveBabyIdFromResponse(context, response)

        return response
    }

    fun saveBabyIdFromResponse(context: Context, response: AuthResponse?) {
        // Only the first baby counts; a null or empty list, or a null bornPlaceId, stores -1.
        val bornPlaceId = if (!response?.data?.babies.isNullOrEmpty()) {
            response?.data?.babies?.get(0)?.bornPlaceId ?: -1
        } else {
            -1
        }

        val sharedPref = AppPrefs.getPreferences(BeYeuLoginRepository.context).edit()
        sharedPref.putInt(BEYEU_BABY_ID, bornPlaceId)
        sharedPref.apply()
    }

    fun updateInstallInfo(deviceToken: String?): Observable<AppInfoResponse> {
        // The same deviceToken is sent as both the Firebase and the Pinpoint token.
        return beYeuEndPoint.updateInstallInfo(
            ApiHeaders.buildHeaders(),
            deviceId = DeviceIdProvider.getDeviceId(),
            os = ApiHeaders.Platform.ANDROID.id,
            osVersion = ApiHeaders.Platform.ANDROID.platformName,
            osApiLvl = DeviceIdProvider.getOsApiLevel(),
            appName = DeviceIdProvider.getAppName(context),
            appVersionName = DeviceIdProvider.getAppVersion(context),
            appVersionCode = DeviceIdProvider.getAppVersionCode(context),
            deviceLang = DeviceIdProvider.getUniqueId(context),
            clientTimeZone = TimeZone.getDefault().id,
            firebaseToken = deviceToken,
            pinpointToken = deviceToken,
            moduleVersion = "2.5.8"
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }
}
