/*
 * Declares the Retrofit calls for the v4 auth endpoints: Facebook login with a JSON body, phone
 * login with form fields, and install-info registration. Every call takes a map of headers. All
 * request paths are built from the companion constants.
 */
package com.dallenia.loginsignup.endpoints

import com.dallenia.dtos.beyeu.AuthResponse
import com.dallenia.loginsignup.data.dtos.beyeu.AppInfoResponse
import com.dallenia.loginsignup.data.dtos.beyeu.LoginWithFb
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import io.reactivex.Observable

interface BeYeuEndPoint {

    /**
     * LoginWithFb is sent as the request body through Retrofit's converter. Because the function
     * suspends and returns AuthResponse directly, a non-2xx reply is thrown as an exception
     * instead of being returned.
     */
    @POST(API_AUTH_LOGIN_FB)
    suspend fun loginWithFb(@HeaderMap headers: Map<String, String>, @Body loginWithFb: LoginWithFb): AuthResponse

    @FormUrlEncoded
    @POST(API_AUTH_LOGIN_PHONE_NUMBER_FIREBASE)
    suspend fun loginWithPhoneNumberFireBase(@HeaderMap headers: Map<String, String>,
                            @Field("uid") uid: String,
                            @Field("unique_id") uniqueId: String,
                            @Field("phone_country_code") countryCode: String,
                            @Field("phone") phoneNumber: String,
                            @Field("email") email: String,
                            @Field("full_name") fullName: String,
                            @Field("address") address: String,
                            @Field("birth_day") birthdate: String,
                            @Field("id_number") idNumber: String,
                            @Field("issued_date") issuedDate: String,
                            @Field("issued_place") issuedPlace: String)
    : AuthResponse

    /**
     * This call does not suspend: it returns an Observable, and the request only runs once that
     * Observable is subscribed. The Int fields are sent as decimal text.
     */
    @FormUrlEncoded
    @POST(API_AUTH_INSTALL_CLIENT)
    fun updateInstallInfo(@HeaderMap headers: Map<String, String>,
                          @Field("brand") brand: String,
                          @Field("platform")platform: Int,
                          @Field("platform_name")platformName: String,
                          @Field("platform_version") platformVersion: String,
                          @Field("device_name") deviceName: String,
                          @Field("screen_width") screenWidth: Int,
                          @Field("screen_height") screenHeight: Int,
                          @Field("unique_id") uniqueId: String,
                          @Field("timezone") timezone: String,
                          @Field("device_token")deviceToken: String,
                          @Field("fcm_token")fcmToken: String,
                          @Field("app_version")appVersion: String): Observable<AppInfoResponse>

    companion object {
        // The leading slash makes each path resolve from the root of the base URL's host.
        private const val API_VERSION_V4 = "/api/v4/"
        private const val AUTH_PREFIX = API_VERSION_V4 + "auth"
        // This gives "/api/v4/auth/facebook".
        private const val API_AUTH_LOGIN_FB = "$AUTH_PREFIX/facebook"
        private const val API_AUTH_LOGIN_PHONE_NUMBER_FIREBASE = "$AUTH_PREFIX/firebase-phone-auth"
        // This gives "/api/v4/auth/client".
        private const val API_AUTH_INSTALL_CLIENT = AUTH_PREFIX + "/client"

    }


}
