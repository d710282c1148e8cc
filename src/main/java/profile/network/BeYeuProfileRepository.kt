/*
 * Wraps the profile endpoint interface created from the shared Retrofit provider and builds fresh
 * API headers for each request. Phone-duplicate checks, profile fetch and profile update are
 * returned as RxJava Observables for the caller to subscribe to. The profile-exists check is a
 * suspend call whose HTTP response is mapped to an ApiResult.
 */
package profile.network

import android.annotation.SuppressLint
import app.network2.ApiHeaders
import app.network2.RetrofitProvider
import com.dallenia.dtos.beyeu.AuthResponse
import com.dallenia.dtos.beyeu.BaseResponse
import com.dallenia.profile.data.dtos.beyeu.CheckPhoneDuplicateResponse
import com.dallenia.profile.endpoint.BeYeuProfileEndPoint
import java.util.HashMap
import okhttp3.FormBody
import io.reactivex.Observable
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

@SuppressLint("StaticFieldLeak")
object BeYeuProfileRepository {

    private val endPoint = RetrofitProvider.get().create(BeYeuProfileEndPoint::class.java)

    fun checkPhoneDuplicate(phone: String): Observable<CheckPhoneDuplicateResponse> =
        endPoint.checkPhoneDuplicate(
            headers = ApiHeaders.buildHeaders(),
            phone = phone,
        )

    /**
     * Maps the response status to an [ApiResult]: `success` and `error`
     * carry the body, `fail` and any other outcome become a [Failure].
     */
    suspend fun checkProfileExist(phoneNumber: String?): ApiResult<BaseResponse> {
        val headers = ApiHeaders.buildHeaders()
        val response = endPoint.checkProfileExist(headers, phoneNumber)
        return if (response.isSuccessful) {
            when {
                // The nullable equals treats a null body or null status as no match, so either
                // case falls through to the generic failure.
                response.body()?.status.equals("success") -> {
                    Success(response.body() as BaseResponse)
                }
                response.body()?.status.equals("error") -> {
                    ApiError(response.body() as BaseResponse)
                }
                response.body()?.status.equals("fail") -> {
                    Failure(Throwable(response.body()?.message))
                }
                else -> {
                    Failure(Throwable("Something went wrong"))
                }
            }
        } else {
            // A non-2xx response becomes a Failure whose message is the string form of the error
            // body object.
            Failure(Throwable("${response.errorBody()}"))
        }
    }

    fun getUserProfile(): Observable<AuthResponse> =
        endPoint.getUserProfile(
            headers = ApiHeaders.buildHeaders(),
        )

    fun updateUserProfile(hashMap: HashMap<String, String>): Observable<AuthResponse> {
        val builder = FormBody.Builder()
        // Each map entry becomes a form field, and a missing value is sent as an empty string.
        // Field order follows the HashMap's key iteration order.
        hashMap.keys.forEach { key ->
            builder.add(key, hashMap[key] ?: "")
        }
        return endPoint.updateUserProfile(
            headers = ApiHeaders.buildHeaders(),
            body = builder.build()
        )
    }
}
