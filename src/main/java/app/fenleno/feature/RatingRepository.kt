/*
 * Runs the feature-rating network calls with RxJava and reports each outcome through LiveData.
 * Each public method builds the AppFenleNoEndPoint client from the shared Retrofit instance,
 * subscribes to the request and adds the subscription to the shared CompositeDisposable. It then
 * returns a fresh, still-empty MutableLiveData at once. When the request ends, the subscriber sets
 * Success, ApiError or Failure on it, so callers must observe the LiveData rather than read its
 * value straight away.
 */
package app.fenleno.feature

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.dallenia.app_share_rating.AppFenleNoEndPoint
import com.dallenia.app_share_rating.data.FeatureRatingTags
import com.dallenia.app_share_rating.data.FeatureSubmitRatingResponse
import com.dallenia.utils.network.Response

import core.extensions.applyIoToMainMaybe

import retrofit2.Retrofit

import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class RatingRepository(private val context : Context, private val retrofit : Retrofit) {
    /**
     * Holds every subscription started by the three request methods.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    fun fetchFeatureTags(featureName:String): MutableLiveData<ApiResult<Response<FeatureRatingTags>>> {
        val liveData = MutableLiveData<ApiResult<Response<FeatureRatingTags>>>()
        // A new endpoint proxy is created on each call rather than cached.
        val searchRecipeAPI = retrofit.create(AppFenleNoEndPoint::class.java)

        disposables.add(
            searchRecipeAPI.returnFeatureTags(featureName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { tags ->
                        if (tags.isSuccess) {
                            // setValue runs on the main thread because of the observeOn above. A
                            // response whose isSuccess is true becomes Success; otherwise the
                            // response itself is wrapped in ApiError.
                            Success(tags).let(liveData::setValue) ?: liveData.setValue(ApiError(null))
                        } else {
                            ApiError(tags).let(liveData::setValue) ?: liveData.setValue(ApiError(null))
                        }
                    },
                    {
                        // Errors from the request stream arrive here, and the fallback Throwable
                        // is used only if the error is null.
                        Failure<Response<FeatureRatingTags>>(it ?: Throwable("returnSearchRecipeList: Exception is null"))
                            .apply(liveData::setValue )

                    }

                )
        )

        return liveData
    }

    fun submitRating( featureName: String, rating : Int): MutableLiveData<ApiResult<Response<FeatureSubmitRatingResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<FeatureSubmitRatingResponse>>>()
        // Scheduling for this method and for submitReason comes from applyIoToMainMaybe instead of
        // the explicit subscribeOn/observeOn used in fetchFeatureTags.
        val submitRating = retrofit.create(AppFenleNoEndPoint::class.java).submitRating(featureName, rating)

        disposables.add(
            submitRating.applyIoToMainMaybe()
                .subscribe(
                    {
                        // Unlike the other two methods, this one does not check isSuccess, so
                        // every delivered response is posted as Success.
                        liveData.value = Success(it)
                    },
                    {
                        liveData.value = Failure(it ?: Throwable("returnDefaultSearchLandingData: Exception is null"))
                    }
                )
        )

        return liveData
    }

    fun submitReason( ratingId : Int, featureName: String, rating: Int, reasonId : ArrayList<Int>, reason :String): MutableLiveData<ApiResult<Response<Any>>> {
        val liveData = MutableLiveData<ApiResult<Response<Any>>>()
        val submitRatingReason = retrofit.create(AppFenleNoEndPoint::class.java).submitReason(ratingId, featureName, rating,reasonId, reason)

        disposables.add(
            submitRatingReason.applyIoToMainMaybe()
                .subscribe(
                    {
                        // Same split as fetchFeatureTags: isSuccess picks Success, and anything
                        // else becomes ApiError carrying the response.
                        if (it.isSuccess){
                            Success(it).apply(liveData::setValue)

                        }else{
                            ApiError(it).apply(liveData::setValue)
                        }
                    },
                    {
                        liveData.value = Failure(it ?: Throwable("returnDefaultSearchLandingData: Exception is null"))
                    }
                )
        )

        return liveData
    }

}
