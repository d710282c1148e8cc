/*
 * Sends community post, photo booth, poll, topic, hashtag, group and profile requests and turns
 * each reply into an ApiResult placed in a LiveData holder. Rx-based methods receive the server's
 * envelope already typed and decide between Success and ApiError by its isSuccess flag. They keep
 * the envelope in both outcomes and post ApiError(null) only when the stream itself fails.
 * Call-based methods read a raw body, parse it with org.json into a response object, and post
 * ApiError(null) for any HTTP, parse or transport failure. Methods that take a Boolean choose one
 * of two endpoints from it, and the only state shared between calls is the disposables container.
 */
package community.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.core.coroutines.DeviceInfo
import app.engine.database.DB
import app.network.RetrofitFactory
import result.ApiError
import result.ApiResult
import result.Success
import app.ui.ConsumableEvent
import community.response.CommunityPostResponse
import community.response.FeedItemResponse
import community.response.FeedListResponse
import com.dallenia.community.data.dtos.HashTagResponse
import com.dallenia.community.data.dtos.ParentTownCategories
import com.dallenia.community.data.dtos.ParentTownPreviewUrl
import com.dallenia.community.data.dtos.ParentTownTopics
import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.community.data.dtos.SimilarQuestionResponse
import com.dallenia.community.data.dtos.TopicBannerResponse
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.community.data.dtos.feed.PrivaRioFeedList
import com.dallenia.community.data.dtos.feed.PollFeed
import com.dallenia.community.data.dtos.privario.BoothStoriesResponse
import com.dallenia.community.endpoints.AnswerEndPoints
import com.dallenia.community.endpoints.BlockUserEndPoint
import com.dallenia.community.endpoints.CommunityEndPoint
import com.dallenia.community.endpoints.CommunityPrivaRioEndPoint
import com.dallenia.community.endpoints.ParentTownProfileEndPoint
import com.dallenia.community.endpoints.QuestionEndPoints
import com.dallenia.community.endpoints.TopicEndPoint
import com.dallenia.privario.data.models.ParentTownStickerList
import com.dallenia.profile.data.dtos.BlockedUsersResponse
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response
import app.feature.experience.AppDatabaseProvider as DatabaseProvider
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import java.util.HashMap

/**
 * Wraps the question, photo booth, profile and topic endpoints. Every method returns a new holder
 * at once, before the request completes, and writes the result into it later. Callers must observe
 * the holder they got back, since no holder is shared between calls. Two request styles are mixed
 * here. Chain-style methods build from RetrofitFactory.getRetrofit() and register with disposables.
 * Other methods enqueue a Call built from the injected retrofit.
 */
internal class CommunityRepository(private val retrofit: Retrofit) {

    /**
     * Every Rx-based method adds its subscription here, so this container is the one piece of
     * mutable state that outlives a single call; the Call-based methods never touch it.
     */
    private val disposables  = io.reactivex.disposables.CompositeDisposable()

    /**
     * user remove/hide question
     */

    fun deleteCommunityPost(postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        // The holder is built before any network work so it can be returned at once; it stays
        // empty until the subscription below posts into it.
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> = MutableLiveData()
        // subscribeOn(io) runs the request off the main thread and observeOn(mainThread) brings
        // the reply back before the lambdas run. The endpoint proxy is created from
        // RetrofitFactory on each call, not from the injected retrofit field.
        disposables.add(
            RetrofitFactory.getRetrofit().create(QuestionEndPoints::class.java)
                .deleteCommunityPost(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // The whole envelope goes into Success, so observers read the payload and
                        // any server message through it rather than a bare body.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        // A reply that arrived but has isSuccess false still carries its envelope
                        // inside ApiError. The error lambda below passes null instead, which is
                        // how an observer tells a rejected request from a failed one.
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        // Returned while the request is still running; an observer attached after the value was
        // posted still gets it, because LiveData keeps its latest value.
        return liveData
    }


    /**
     * Uses the same result mapping as deleteCommunityPost. hideUrl is passed to hideCommunityPost
     * exactly as received, including when it is null, and this method does no check of its own.
     */
    fun hideCommunityPost(hideUrl: String?)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(QuestionEndPoints::class.java)
                .hideCommunityPost(hideUrl)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Success again wraps the full envelope, so the observer type matches
                        // deleteCommunityPost and one handler can serve both.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        // The rejected envelope is kept, as in deleteCommunityPost.
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        // One fresh holder per call: two quick hide requests give two independent holders, and
        // each reports only its own request.
        return liveData
    }

    /**
     * user like/unlike  on question
     */

    fun likeOrUnlikePost(
        isPostLiked: kotlin.Boolean,
        postData: HashMap<String, String>
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> {
        // One holder serves both branches; exactly one of the two requests below is started per
        // call, and whichever runs posts a ReactionResponse envelope into it.
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> =
            MutableLiveData()
        // Example: isPostLiked = true subscribes to likeCommunityPost, and false subscribes to
        // unLikeCommunityPost with the same postData map.
        if (isPostLiked)
            disposables.add(
                RetrofitFactory.getRetrofit().create(QuestionEndPoints::class.java)
                    .likeCommunityPost(postData)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccess) {
                            // Success from the like branch; the observer receives the same type as
                            // from the unlike branch, so it cannot tell which was sent except by
                            // its own flag.
                            liveData.postValue(ConsumableEvent(Success(response)))
                        } else {
                            liveData.postValue(ConsumableEvent(ApiError(response)))
                        }
                    }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
            )
        else
            disposables.add(
                RetrofitFactory.getRetrofit().create(QuestionEndPoints::class.java)
                    .unLikeCommunityPost(postData)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccess) {
                            // Success from the unlike branch, built the same way as in the like
                            // branch.
                            liveData.postValue(ConsumableEvent(Success(response)))
                        } else {
                            // A rejected unlike keeps its envelope in ApiError, just as a rejected
                            // like does.
                            liveData.postValue(ConsumableEvent(ApiError(response)))
                        }
                    }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
            )
        // Returned before either request completes; the holder gets at most the values posted by
        // the one branch that ran.
        return liveData
    }

    /**
     * Mirrors likeOrUnlikePost, but both branches go to CommunityPrivaRioEndPoint instead of
     * QuestionEndPoints. Both still deliver a ReactionResponse envelope into one shared holder.
     */
    fun likeOrUnlikePrivaRio(
        isLiked: kotlin.Boolean,
        postData: HashMap<String, String>
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> =
            MutableLiveData()
        // Same rule as likeOrUnlikePost: true sends likePrivaRio, false sends unlikePrivaRio.
        if (isLiked)
            disposables.add(
                RetrofitFactory.getRetrofit().create(CommunityPrivaRioEndPoint::class.java)
                    .likePrivaRio(postData)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccess) {
                            // Success from likePrivaRio carries the full ReactionResponse
                            // envelope.
                            liveData.postValue(ConsumableEvent(Success(response)))
                        } else {
                            liveData.postValue(ConsumableEvent(ApiError(response)))
                        }
                    }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
            )
        else
            disposables.add(
                RetrofitFactory.getRetrofit().create(CommunityPrivaRioEndPoint::class.java)
                    .unlikePrivaRio(postData)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccess) {
                            // Success from unlikePrivaRio, the same type as the like branch.
                            liveData.postValue(ConsumableEvent(Success(response)))
                        } else {
                            liveData.postValue(ConsumableEvent(ApiError(response)))
                        }
                    }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
            )
        // The same holder is returned whichever branch ran.
        return liveData
    }

    /**
     * Forwards postData unchanged to editCaption. The reply is typed Response<Any>, so observers
     * can rely on the envelope's status but get no typed payload.
     */
    fun editCaption(postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(CommunityPrivaRioEndPoint::class.java)
                .editCaption(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // isSuccess true: the Any-typed envelope is posted as Success.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }

    /**
     * Sends postData as given to removePrivaRio. This method checks no keys, so an empty or
     * incomplete map is still sent, and any rejection comes back as ApiError carrying the
     * envelope.
     */
    fun removePrivaRio(postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(CommunityPrivaRioEndPoint::class.java)
                .removePrivaRio(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Same outcome split as editCaption: Success when isSuccess is true,
                        // ApiError with the envelope when it is false.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }

    /**
     * Removes a comment through CommunityPrivaRioEndPoint. Success and rejection both carry the
     * Response<Any> envelope, and only a stream error gives ApiError(null).
     */
    fun removePrivaRioComment(postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(CommunityPrivaRioEndPoint::class.java)
                .removePrivaRioComment(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }

    /**
     * Posting a comment replies with a PrivaRioFeed envelope, the same type that
     * getPrivaRioComments and getPrivaRioDetails return, so one observer shape can read all three.
     */
    fun postPrivaRioComment(postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(CommunityPrivaRioEndPoint::class.java)
                .postPrivaRioComment(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Success carries the returned PrivaRioFeed envelope.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }

    /**
     * Reads comments through CommunityPrivaRioEndPoint using the keys in postData. A fresh holder
     * is made each time, so asking for a second page gives a separate holder.
     */
    fun getPrivaRioComments(postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(CommunityPrivaRioEndPoint::class.java)
                .getPrivaRioComments(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // The full PrivaRioFeed envelope goes into Success; any paging fields stay
                        // inside it untouched.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }

    /**
     * Fetches ParentTownStickerList through fetchStickers and maps the envelope the same way as
     * the other Rx-based methods.
     */
    fun fetchStickers(context: Context, availableVersion: kotlin.Int)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownStickerList>>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownStickerList>>>> =
            MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(CommunityPrivaRioEndPoint::class.java)
                .fetchStickers()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Success keeps the ParentTownStickerList envelope intact.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }





    /**
     * Goes to ParentTownProfileEndPoint and returns LikesResponse, the same type as
     * getFollowingList. Only the endpoint method differs between the two.
     */
    fun getFollowerList(postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<LikesResponse>>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<LikesResponse>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(ParentTownProfileEndPoint::class.java)
                .getFollowerList(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Success wraps the LikesResponse envelope for the follower list.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }



    /**
     * user follow/unfollow post
     */

    fun followOrUnfollowPost(
        isFollowed: kotlin.Boolean,
        postData: HashMap<String, String>
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentFeed>>>> {
        // Example: isFollowed = true subscribes to followCommunityPost, and false subscribes to
        // unFollowCommunityPost. Either reply is a ParentFeed envelope posted into this one
        // holder.
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ParentFeed>>>> = MutableLiveData()
        if (isFollowed)
            disposables.add(
                RetrofitFactory.getRetrofit().create(QuestionEndPoints::class.java)
                    .followCommunityPost(postData)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccess) {
                            // Success from the follow branch carries the ParentFeed envelope.
                            liveData.postValue(ConsumableEvent(Success(response)))
                        } else {
                            liveData.postValue(ConsumableEvent(ApiError(response)))
                        }
                    }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
            )
        else
            disposables.add(
                RetrofitFactory.getRetrofit().create(QuestionEndPoints::class.java)
                    .unFollowCommunityPost(postData)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccess) {
                            // Success from the unfollow branch has the same type as the follow
                            // branch.
                            liveData.postValue(ConsumableEvent(Success(response)))
                        } else {
                            liveData.postValue(ConsumableEvent(ApiError(response)))
                        }
                    }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
            )
        // Only the branch chosen by isFollowed ever writes to this holder.
        return liveData
    }

    /**
     * fetch question details
     */

    fun fetchPostDetails(
        context: Context,
        questionID: kotlin.Int,
        page: kotlin.Int,
        replySortBy: String
    ): MutableLiveData<ApiResult<CommunityPostResponse>> {
        // This holder has no ConsumableEvent wrapper, unlike the Rx-based methods, so observers
        // receive the ApiResult itself.
        val liveData: MutableLiveData<ApiResult<CommunityPostResponse>> = MutableLiveData()
        // Uses the injected retrofit and reads the user id and country code from DeviceInfo at
        // call time. The numeric arguments go out as strings, for example questionID 42 and page 1
        // become "42" and "1".
        retrofit.create(QuestionEndPoints::class.java)
            .fetchCommunityPostDetails(
                DeviceInfo.getUserId(context).toString(),
                questionID.toString(),
                DeviceInfo.getCountryCode(context), page.toString(), replySortBy
            ).enqueue(object : Callback<ResponseBody> {
                // Runs on whatever thread Retrofit's callback executor uses; postValue below
                // delivers to observers correctly from any thread.
                override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                    // string() reads the whole stream once, JSONObject builds the tree, and
                    // parseResponse fills a fresh CommunityPostResponse. runCatching turns a throw
                    // at any of these steps into null. Example: an HTTP 200 whose body is plain
                    // text makes JSONObject throw, so body becomes null.
                    val body = runCatching { response.body()?.string()?.let { CommunityPostResponse().apply { parseResponse(JSONObject(it)) } } }.getOrNull()
                    // Both checks matter. On a non-2xx status Retrofit leaves body() null, and a
                    // 2xx body that cannot be parsed also gives null, so either case falls to
                    // ApiError(null).
                    if (response.isSuccessful && body != null) {
                        liveData.postValue(Success(body))
                    } else {
                        // The server's error text is not passed on; observers get ApiError with no
                        // payload for every non-parsed outcome.
                        liveData.postValue(ApiError(null))
                    }
                }

                // Reached for transport failures such as no connection or a cancelled call. The
                // Throwable is not forwarded, so observers see the same ApiError(null) as for a
                // parse failure.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    liveData.postValue(ApiError(null))
                }
            })
        return liveData
    }

    /**
     * Follows the same flow as fetchPostDetails, with answerId added as a string argument between
     * questionID and the country code.
     */
    fun fetchPostDetailsWithAnswer(
        context: Context,
        questionID: kotlin.Int,
        answerId: kotlin.Int,
        page: kotlin.Int,
        replySortBy: String
    ): MutableLiveData<ApiResult<CommunityPostResponse>> {
        val liveData: MutableLiveData<ApiResult<CommunityPostResponse>> = MutableLiveData()
        retrofit.create(QuestionEndPoints::class.java)
            .fetchCommunityPostDetailsWithAnswer(
                DeviceInfo.getUserId(context).toString(),
                questionID.toString(),
                answerId.toString(),
                DeviceInfo.getCountryCode(context), page.toString(), replySortBy
            ).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                    // Same parse-or-null step as in fetchPostDetails; a parse exception or empty
                    // body gives null rather than a crash.
                    val body = runCatching { response.body()?.string()?.let { CommunityPostResponse().apply { parseResponse(JSONObject(it)) } } }.getOrNull()
                    if (response.isSuccessful && body != null) {
                        // Success carries the parsed CommunityPostResponse, not an envelope.
                        liveData.postValue(Success(body))
                    } else {
                        liveData.postValue(ApiError(null))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // A transport failure is reported the same way as in fetchPostDetails.
                    liveData.postValue(ApiError(null))
                }
            })
        return liveData
    }


    /**
     * A rejected reply keeps its PrivaRioFeed payload inside ApiError, so details sent by the
     * server stay readable.
     */
    fun getPrivaRioDetails(postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>> {
        // The holder is returned empty and filled once the io-thread request completes and control
        // is back on the main thread.
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(CommunityPrivaRioEndPoint::class.java)
                .getPrivaRioDetails(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }

    /**
     * Returns a PrivaRioFeedList envelope, the list counterpart of the single PrivaRioFeed that
     * getPrivaRioDetails delivers.
     */
    fun getPrivaRioHashList(postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeedList>>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeedList>>>> =
            MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(CommunityPrivaRioEndPoint::class.java)
                .getPrivaRioHashList(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Success wraps the whole list envelope.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }

    /**
     * Sends the vote map through QuestionEndPoints. A PollFeed envelope comes back in Success, and
     * a rejected vote keeps its envelope inside ApiError.
     */
    fun pollVote(postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<PollFeed>>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<PollFeed>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(QuestionEndPoints::class.java)
                .pollVote(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Success carries the PollFeed envelope the server returned after the
                        // vote.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }

    /**
     * create question many more
     */

    fun fetchPreviewUrl(postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownPreviewUrl>>>> {
        // Sends postData to previewUrl and delivers a ParentTownPreviewUrl envelope. A rejection
        // keeps the envelope, and a stream error gives ApiError(null).
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownPreviewUrl>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(QuestionEndPoints::class.java)
                .previewUrl(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }

    /**
     * page, title and message go out as three separate strings rather than a map. page is already
     * a String here, whereas getBlockedUsers converts an Int.
     */
    fun fetchSimilarQuestions(
        page: String,
        title: String,
        message: String
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<SimilarQuestionResponse>>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<SimilarQuestionResponse>>>> =
            MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(QuestionEndPoints::class.java)
                .fetchSimilarQuestion(page, title, message)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Success wraps the SimilarQuestionResponse envelope.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }

    /**
     * Call-based like fetchPostDetails, but it parses into FeedItemResponse and sends postData as
     * the only input. The holder holds ApiResult without ConsumableEvent.
     */
    fun fetchAddQuestionResponse(postData: HashMap<String, String>)
            : MutableLiveData<ApiResult<FeedItemResponse>> {
        val liveData: MutableLiveData<ApiResult<FeedItemResponse>> = MutableLiveData()
        retrofit.create(QuestionEndPoints::class.java)
            .fetchCommunityAddQuestionResponse(postData).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                    // A fresh FeedItemResponse is filled from the parsed JSON; any throw while
                    // reading or parsing yields null.
                    val body = runCatching { response.body()?.string()?.let { FeedItemResponse().apply { parseResponse(JSONObject(it)) } } }.getOrNull()
                    // Example: a 201 with valid JSON passes, since isSuccessful covers all 2xx
                    // codes, while a 400 leaves body() null and posts ApiError(null).
                    if (response.isSuccessful && body != null) {
                        liveData.postValue(Success(body))
                    } else {
                        liveData.postValue(ApiError(null))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    liveData.postValue(ApiError(null))
                }
            })
        return liveData
    }

    /**
     * Same as fetchAddQuestionResponse except that it calls fetchCommunityEditQuestionResponse.
     * Both parse into FeedItemResponse.
     */
    fun fetchEditQuestionResponse(postData: HashMap<String, String>)
            : MutableLiveData<ApiResult<FeedItemResponse>> {
        val liveData: MutableLiveData<ApiResult<FeedItemResponse>> = MutableLiveData()
        retrofit.create(QuestionEndPoints::class.java)
            .fetchCommunityEditQuestionResponse(postData).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                    // Reads and parses into FeedItemResponse; a failure at any step becomes null.
                    val body = runCatching { response.body()?.string()?.let { FeedItemResponse().apply { parseResponse(JSONObject(it)) } } }.getOrNull()
                    if (response.isSuccessful && body != null) {
                        // Success carries the parsed item.
                        liveData.postValue(Success(body))
                    } else {
                        liveData.postValue(ApiError(null))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    liveData.postValue(ApiError(null))
                }
            })
        return liveData
    }

    /**
     * fetch question feeds
     */

    fun fetchCommunityFeed(
        params: HashMap<String, String>,
        url: String
    ): MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        // Call-based, but unlike the other parsing methods it wraps each result in
        // ConsumableEvent. url is passed to the endpoint alongside params, so the caller picks the
        // feed address.
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> = MutableLiveData()
        retrofit.create(CommunityEndPoint::class.java).fetchCommunityFeed(params, url)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                    // Parses into a fresh FeedListResponse; an empty body or malformed JSON yields
                    // null rather than a crash.
                    val body = runCatching { response.body()?.string()?.let { FeedListResponse().apply { parseResponse(JSONObject(it)) } } }.getOrNull()
                    if (response.isSuccessful && body != null) {
                        // Success holds the parsed FeedListResponse, not a server envelope.
                        liveData.postValue(ConsumableEvent(Success(body)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(null)))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // A transport failure gives the same ConsumableEvent(ApiError(null)) as a
                    // parse failure.
                    liveData.postValue(ConsumableEvent(ApiError(null)))
                }
            })
        return liveData
    }

    /**
     * Values in postData may be null and are passed on as they are. The parsing and error rules
     * match fetchCommunityFeed.
     */
    fun fetchTopicFeeds(postData: HashMap<String, String?>)
            : MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> = MutableLiveData()
        retrofit.create(TopicEndPoint::class.java).fetchTopicFeeds(postData)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                    // Parses into FeedListResponse, just as fetchCommunityFeed does.
                    val body = runCatching { response.body()?.string()?.let { FeedListResponse().apply { parseResponse(JSONObject(it)) } } }.getOrNull()
                    if (response.isSuccessful && body != null) {
                        // Success holds the parsed topic feed list.
                        liveData.postValue(ConsumableEvent(Success(body)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(null)))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    liveData.postValue(ConsumableEvent(ApiError(null)))
                }
            })
        return liveData
    }

    /**
     * Sends postData to fetchCommunityHashTagFeed and parses the raw body into FeedListResponse,
     * the same output type as the other feed methods.
     */
    fun fetchHashTagFeed(postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> = MutableLiveData()
        retrofit.create(CommunityEndPoint::class.java).fetchCommunityHashTagFeed(postData)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                    // Malformed JSON becomes null here and is then reported as ApiError(null).
                    val body = runCatching { response.body()?.string()?.let { FeedListResponse().apply { parseResponse(JSONObject(it)) } } }.getOrNull()
                    if (response.isSuccessful && body != null) {
                        liveData.postValue(ConsumableEvent(Success(body)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(null)))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    liveData.postValue(ConsumableEvent(ApiError(null)))
                }
            })
        return liveData
    }

    /**
     * Sends params to fetchExpertFeed, then parses and reports results exactly as
     * fetchCommunityFeed does.
     */
    fun fetchExpertFeed(params: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> = MutableLiveData()
        retrofit.create(CommunityEndPoint::class.java).fetchExpertFeed(params)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                    // Same parse-or-null step as the other feed methods.
                    val body = runCatching { response.body()?.string()?.let { FeedListResponse().apply { parseResponse(JSONObject(it)) } } }.getOrNull()
                    if (response.isSuccessful && body != null) {
                        liveData.postValue(ConsumableEvent(Success(body)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(null)))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    liveData.postValue(ConsumableEvent(ApiError(null)))
                }
            })
        return liveData
    }

    /**
     * Rx-based like the others, but it also checks for a null envelope and a null inner response
     * before testing isSuccess.
     */
    fun fetchTopics(
        postData: HashMap<String, String>,
        url: String,
        context: Context
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownTopics>>>> {

        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownTopics>>>> = MutableLiveData()
        val db: DB = DatabaseProvider.getInstance(context)
        disposables.add(RetrofitFactory.getRetrofit().create(CommunityEndPoint::class.java)
            .fetchTopics(postData, url)
            .map { response: Response<ParentTownTopics> -> response }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                // a response without topic data is reported as an empty error
                if (response != null && response.response != null) {
                    // Example: an envelope with isSuccess false and a non-null response field
                    // reaches this branch and becomes ApiError(envelope). With a null response
                    // field it goes to the outer else whatever isSuccess says.
                    if (response.isSuccess) {
                        // Success keeps the ParentTownTopics envelope intact.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                } else {
                    liveData.postValue(ConsumableEvent(ApiError(null)))
                }
            }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        // One holder per call, as with every method here.
        return liveData
    }

    /**
     * question add/edit/remove topic
     */

    fun fetchQuestionTopics(postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownCategories>>>> {
        // Reads the topic list for a question from TopicEndPoint.fetchQuestionsTopicList. The
        // result mapping matches the other Rx-based methods.
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownCategories>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(TopicEndPoint::class.java)
                .fetchQuestionsTopicList(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Success wraps the ParentTownCategories envelope.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }

    /**
     * Call-based, but the Call already yields the typed envelope, so no JSON parsing happens here.
     * topic is the only caller input, and the target address is fixed in the call below.
     */
    fun fetchTopicBanners(topic: String): MutableLiveData<ConsumableEvent<ApiResult<TopicBannerResponse>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<TopicBannerResponse>>> = MutableLiveData()
        retrofit.create(TopicEndPoint::class.java)
            .fetchTopicBanners("https://shop-api.example/v1/shop/entry-points/topic-banners", topic)
            .enqueue(object : Callback<Response<TopicBannerResponse>> {
                override fun onResponse(call: Call<Response<TopicBannerResponse>>, response: retrofit2.Response<Response<TopicBannerResponse>>) {
                    // Unwraps the envelope, so Success carries the inner TopicBannerResponse
                    // rather than Response<...> as the Rx-based methods do. Example: an HTTP 200
                    // whose envelope has a null response field posts ApiError(null).
                    val body = response.body()?.response
                    if (response.isSuccessful && body != null) {
                        // Success with the unwrapped banner data.
                        liveData.postValue(ConsumableEvent(Success(body)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(null)))
                    }
                }

                override fun onFailure(call: Call<Response<TopicBannerResponse>>, t: Throwable) {
                    // A transport failure gives ApiError(null), the same as a missing payload.
                    liveData.postValue(ConsumableEvent(ApiError(null)))
                }
            })
        return liveData
    }

    /**
     * hashtag
     */

    fun fetchTrendingHashTags(): MutableLiveData<ConsumableEvent<ApiResult<Response<HashTagResponse>>>> {
        // Takes no input; each call still makes its own holder and subscription.
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<HashTagResponse>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(QuestionEndPoints::class.java)
                .fetchTrendingHashTag()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Success wraps the HashTagResponse envelope.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }

    /**
     * hashTag is sent as typed. If several calls are made in a row, each gets its own holder, and
     * replies may arrive in any order, so the caller must track which holder is current.
     */
    fun fetchSuggestedHashTags(hashTag: String)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<HashTagResponse>>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<HashTagResponse>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(QuestionEndPoints::class.java)
                .fetchSuggestedHashTag(hashTag)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Same HashTagResponse envelope type as fetchTrendingHashTags, so one
                        // observer can render both.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }

    /**
     * group join/leave
     */

    fun joinOrLeaveGroup(isJoin: kotlin.Boolean, postData: HashMap<String, String>):
            MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        // Example: isJoin = true subscribes to joinGroup and false to leaveGroup, both on
        // TopicEndPoint. Either reply is a Response<Any> envelope in the one holder.
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> = MutableLiveData()
        if (isJoin)
            disposables.add(
                RetrofitFactory.getRetrofit().create(TopicEndPoint::class.java)
                    .joinGroup(postData)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccess) {
                            // Success from joinGroup keeps the untyped envelope.
                            liveData.postValue(ConsumableEvent(Success(response)))
                        } else {
                            liveData.postValue(ConsumableEvent(ApiError(response)))
                        }
                    }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
            )
        else
            disposables.add(
                RetrofitFactory.getRetrofit().create(TopicEndPoint::class.java)
                    .leaveGroup(postData)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccess) {
                            // Success from leaveGroup has the same type as the join branch.
                            liveData.postValue(ConsumableEvent(Success(response)))
                        } else {
                            liveData.postValue(ConsumableEvent(ApiError(response)))
                        }
                    }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
            )
        return liveData
    }

    /**
     * reply like/unlike
     */

    fun likeOrUnlikeReply(isReplyLiked: kotlin.Boolean, postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> {
        // Example: isReplyLiked = true subscribes to onReplyLike and false to onReplyUnlike on
        // AnswerEndPoints. Both post a ReactionResponse envelope, just as post likes do.
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> = MutableLiveData()
        if (isReplyLiked)
            disposables.add(
                RetrofitFactory.getRetrofit().create(AnswerEndPoints::class.java)
                    .onReplyLike(postData)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccess) {
                            // Success from the reply-like branch.
                            liveData.postValue(ConsumableEvent(Success(response)))
                        } else {
                            liveData.postValue(ConsumableEvent(ApiError(response)))
                        }
                    }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
            )
        else
            disposables.add(
                RetrofitFactory.getRetrofit().create(AnswerEndPoints::class.java)
                    .onReplyUnlike(postData)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccess) {
                            // Success from the reply-unlike branch, the same type as the like
                            // branch.
                            liveData.postValue(ConsumableEvent(Success(response)))
                        } else {
                            liveData.postValue(ConsumableEvent(ApiError(response)))
                        }
                    }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
            )
        return liveData

    }

    /**
     * fetch booth stories
     */

    fun getBoothStories(targetURL: String)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<BoothStoriesResponse>>>> {
        // targetURL is handed whole to getBoothStories, so the caller decides the exact address
        // fetched. The reply is a BoothStoriesResponse envelope.
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<BoothStoriesResponse>>>> =
            MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(CommunityPrivaRioEndPoint::class.java)
                .getBoothStories(targetURL)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Success keeps the BoothStoriesResponse envelope.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }

    /**
     * block user
     */

    fun getBlockedUsers(page: kotlin.Int)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<BlockedUsersResponse>>>> {
        // The page Int is converted to its decimal string before it reaches
        // getContextualBlockUserList, for example 3 becomes "3".
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<BlockedUsersResponse>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(BlockUserEndPoint::class.java)
                .getContextualBlockUserList(page.toString())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Success wraps the BlockedUsersResponse envelope for that page.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                            ?: liveData.postValue(ConsumableEvent(ApiError(null)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }


    /**
     * Sends postData to ParentTownProfileEndPoint.blockUser. The reply is Response<Any>, so
     * observers can rely only on the envelope's status.
     */
    fun blockUser(postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(ParentTownProfileEndPoint::class.java)
                .blockUser(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Success keeps the untyped envelope.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }

    /**
     * Pairs with getFollowerList: same endpoint interface and LikesResponse type, but it calls
     * getFollowingList.
     */
    fun getFollowingList(postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<LikesResponse>>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<LikesResponse>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(ParentTownProfileEndPoint::class.java)
                .getFollowingList(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Success wraps the following-list envelope.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        return liveData
    }


    /**
     * Unlike followOrUnfollowPost, this method does not choose a direction. postData goes
     * unchanged to the single followUnFollowUser endpoint.
     */
    fun followOrUnfollowUser(postData: HashMap<String, String>)
            : MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> = MutableLiveData()
        disposables.add(
            RetrofitFactory.getRetrofit().create(ParentTownProfileEndPoint::class.java)
                .followUnFollowUser(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Success keeps the untyped envelope returned by followUnFollowUser.
                        liveData.postValue(ConsumableEvent(Success(response)))
                    } else {
                        liveData.postValue(ConsumableEvent(ApiError(response)))
                    }
                }, { liveData.postValue(ConsumableEvent(ApiError(null))) })
        )
        // Returned at once, like every other holder in this class.
        return liveData
    }

    companion object
}
