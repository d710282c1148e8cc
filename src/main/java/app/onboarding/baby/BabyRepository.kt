/*
 * Registers a new baby and updates an existing baby profile through the BeYeu endpoint, returning
 * Observables that emit the server response. init must run before any createBaby response arrives,
 * since the doOnNext step writes the returned baby id into app preferences through that stored
 * context, and an unset lateinit context throws there. updateBaby takes the id from its caller and
 * turns -1 into an error instead of a request.
 */
package app.onboarding.baby

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.edit
import app.network2.ApiHeaders
import app.network2.RetrofitProvider
import app.resources2.AppPrefs
import com.dallenia.onboarding.data.dtos.beyeu.CreateBabyResponse
import com.dallenia.onboarding.endpoints.BeYeuEndPoint
import io.reactivex.Observable

/**
 * This repository helps to register new baby
 */
internal object BabyRepository {

    /**
     * Held for the object's whole lifetime and set only by init; createBaby needs it to reach the
     * preferences.
     */
    @SuppressLint("StaticFieldLeak")
    private lateinit var context: Context
    private val endPoint = RetrofitProvider.get().create(BeYeuEndPoint::class.java)

    fun createBaby(
        parentName: String, email: String?, name: String?, birthday: String?, gender: Int,
        firstTime: Int
    ): Observable<CreateBabyResponse> {
        return endPoint.createNewBabyWithParent(
            ApiHeaders.buildHeaders(),
            parentName,
            email,
            name,
            birthday,
            gender,
            firstTime
        ).doOnNext { response ->
            // remember the id of the created baby
            AppPrefs.getPreferences(context).edit {
                // A null response, null data or null id stores -1, the same value updateBaby
                // rejects.
                putInt(
                    "BEYEU_BABY_ID",
                    response?.data?.id ?: -1
                )
            }
        }
    }

    fun init(context: Context) {
        this.context = context
    }

    fun updateBaby(babyId: Int, parentName: String, email: String?, name: String?,
                   birthday: String?, gender: Int,
                   firstTime: Int): Observable<CreateBabyResponse> {
        // -1 short-circuits into an error Observable, so no request is sent and subscribers get
        // the IllegalStateException through onError.
        return if (babyId == -1) {
            Observable.error(IllegalStateException("There is no baby id to call BeYeu 1.0 api"))
        } else endPoint.updateBabyProfile(
            ApiHeaders.buildHeaders(),
            babyId, parentName, email, name, birthday, gender, firstTime
        )
    }
}
