/*
 * Logs in to the BeYeu backend and reports this install's device details to it, from one app-wide
 * object that holds the Context. init must run first, because every method reads the lateinit
 * context and would throw UninitializedPropertyAccessException before it is set. Both suspend
 * login methods add the device id, call the endpoint and then write the returned token and the
 * first baby id into AppPrefs. updateInstallInfo builds a network Observable, and
 * checkingUpdateInstallInfo subscribes to it at once and turns either outcome into the stored
 * context.
 */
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
import android.os.Build
import app.core.coroutines.AppUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

@SuppressLint("StaticFieldLeak")
object BeYeuLoginRepository {

    /**
     * Set only by init and read by every method, including saveBabyIdFromResponse, which ignores
     * its own context parameter in favour of this one.
     */
    private lateinit var context: Context

    /**
     * Preference key for the int baby id written by saveBabyIdFromResponse.
     */
    const val BEYEU_BABY_ID = "BEYEU_BABY_ID"

    /**
     * Built once, on first access to the object, from the shared Retrofit instance.
     */
    val beYeuEndPoint: BeYeuEndPoint =
        RetrofitProvider.get().create(BeYeuEndPoint::class.java)

    // Emits the context once the install info update has finished, whether it succeeded or failed
    fun checkingUpdateInstallInfo(deviceToken: String?): Observable<Context> {
        // The emitted value is the stored context and not the AppInfoResponse, and an error is
        // swallowed, so callers only learn that the call ended.
        val source = PublishSubject.create<Context>()
        BeYeuLoginRepository.updateInstallInfo(deviceToken)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                source.onNext(context)
                source.onComplete()
            }, {
                source.onNext(context)
                source.onComplete()
            })
        return source
    }

    fun init(context: Context) {
        this.context = context
    }

    suspend fun loginWithFb(request: LoginWithFb): AuthResponse? {
        // Writes into the caller's request object before it is sent.
        request.uniqueId = DeviceIdProvider.getDeviceId(context)
        val response = beYeuEndPoint.loginWithFb(
            ApiHeaders.buildHeaders(),
            request
        )

        val sharedPref = AppPrefs.getPreferences(BeYeuLoginRepository.context).edit()
        // The token is written even when the response or its data is null.
        sharedPref.putString("BEYEU_ACCESS_TOKEN", response?.data?.token)
        sharedPref.apply()

        // A null response still writes -1 as the baby id.
        saveBabyIdFromResponse(context, response)
        return response
    }

    suspend fun loginWithPhoneNumberFireBase(
        uid: String?,
        countryCode: String?,
        phoneNumber: String?,
        registrationLegalFields: RegistrationLegalFields?
    ): AuthResponse? {
        val id = DeviceIdProvider.getDeviceId(context)
        val headers = ApiHeaders.buildHeaders()
        // Every case-sensitive occurrence of the code is removed, not only a leading one, so "+84"
        // and "+84912345678" give "912345678". A null code leaves the number unchanged.
        val phonenumberWithoutCountryCode =
            phoneNumber?.replace(countryCode ?: "", "", false)
        // Each null argument or legal field is sent as an empty string.
        val response = beYeuEndPoint.loginWithPhoneNumberFireBase(
            headers = headers,
            uid = uid.orEmpty(),
            uniqueId = id,
            countryCode = countryCode.orEmpty(),
            phoneNumber = phonenumberWithoutCountryCode.orEmpty(),
            email = registrationLegalFields?.email.orEmpty(),
            fullName = registrationLegalFields?.fullName.orEmpty(),
            address = registrationLegalFields?.address.orEmpty(),
            birthdate = registrationLegalFields?.birthDate.orEmpty(),
            idNumber = registrationLegalFields?.idNumber.orEmpty(),
            issuedDate = registrationLegalFields?.idDate.orEmpty(),
            issuedPlace = registrationLegalFields?.idLocation.orEmpty(),
        )

        val sharedPref = AppPrefs.getPreferences(BeYeuLoginRepository.context).edit()
        sharedPref.putString("BEYEU_ACCESS_TOKEN", response?.data?.token)
        sharedPref.apply()

        saveBabyIdFromResponse(context, response)

        return response
    }

    fun saveBabyIdFromResponse(context: Context, response: AuthResponse?) {
        // Only the first baby counts; a null or empty list, or a null baby, stores -1.
        val babyId = if (!response?.data?.babies.isNullOrEmpty()) {
            // For example, babies [id 7, id 9] stores 7.
            response?.data?.babies?.get(0)?.id ?: -1
        } else {
            -1
        }

        val sharedPref = AppPrefs.getPreferences(BeYeuLoginRepository.context).edit()
        sharedPref.putInt(BEYEU_BABY_ID, babyId)
        sharedPref.apply()
    }

    /**
     * The request is sent only when the Observable is subscribed, and subscribeOn moves that work
     * to the io scheduler. Screen size is the current display size in pixels, and the same token
     * is sent as both deviceToken and fcmToken.
     */
    fun updateInstallInfo(deviceToken: String?): Observable<AppInfoResponse> {
        return beYeuEndPoint.updateInstallInfo(
            ApiHeaders.buildHeaders(),
            brand = Build.BRAND,
            platform = ApiHeaders.Platform.ANDROID.id,
            platformName = ApiHeaders.Platform.ANDROID.displayName,
            platformVersion = Build.VERSION.RELEASE,
            deviceName = Build.MODEL,
            screenWidth = context.resources.displayMetrics.widthPixels,
            screenHeight = context.resources.displayMetrics.heightPixels,
            uniqueId = DeviceIdProvider.getDeviceId(context),
            timezone = TimeZone.getDefault().id,
            deviceToken = deviceToken.orEmpty(),
            fcmToken = deviceToken.orEmpty(),
            appVersion = AppUtils.getVersionName(context)
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }
}
