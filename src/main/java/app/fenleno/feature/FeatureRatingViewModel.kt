/*
 * Exposes rating actions to the UI by passing each call straight to RatingRepository. The
 * repository starts the network request and returns a new LiveData for that call, and the caller
 * observes it to get a Success, ApiError or Failure result.
 */
package app.fenleno.feature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dallenia.app_share_rating.data.FeatureRatingTags
import com.dallenia.app_share_rating.data.FeatureSubmitRatingResponse
import com.dallenia.utils.network.Response

import result.ApiResult

class FeatureRatingViewModel(private val repository : RatingRepository) : ViewModel() {
    fun fetchFeatureTags(featureName:String) : MutableLiveData<ApiResult<Response<FeatureRatingTags>>>{
        return repository.fetchFeatureTags(featureName)
    }

    fun submitRating(featureName:String , rating:Int): MutableLiveData<ApiResult<Response<FeatureSubmitRatingResponse>>> {
       return repository.submitRating(featureName, rating)
    }

    /**
     * All five arguments go to the repository unchanged and in the same order.
     */
    fun submitReason(ratingId:Int , featureName: String, rating: Int, reasonId: ArrayList<Int>, reason:String): MutableLiveData<ApiResult<Response<Any>>> {
        return repository.submitReason(ratingId, featureName,rating, reasonId, reason)
    }


}
