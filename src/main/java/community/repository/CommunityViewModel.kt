/*
 * Turns community screen actions into network requests. Most methods pack their arguments into a
 * String map, some adding app version, country code, launch count or device id. The rest forward a
 * caller's map or plain values. Each method then makes exactly one CommunityRepository call and
 * returns the LiveData it gives back; nothing is observed here. The only state is the Application,
 * used for device and preference lookups, and the repository made with the ViewModel. Most results
 * come wrapped in ConsumableEvent, while fetchQuestionAnswers and getDetail return bare ApiResult
 * LiveData.
 */
package community.repository

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.core.coroutines.DeviceInfo
import app.core.coroutines.DeviceUtils
import app.network.RetrofitFactory
import app.resources2.AppPrefs
import result.ApiResult
import app.ui.ConsumableEvent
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
import com.dallenia.privario.data.models.ParentTownStickerList
import com.dallenia.profile.data.dtos.BlockedUsersResponse
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response
import community.response.CommunityPostResponse
import community.response.FeedItemResponse
import community.response.FeedListResponse
import java.util.HashMap

class CommunityViewModel(context: Application) : AndroidViewModel(context) {
    /**
     * Kept so that the DeviceInfo, AppPrefs and DeviceUtils lookups below have a Context on every
     * call.
     */
    private val application: Application = context
    /**
     * Created once per ViewModel from the Retrofit instance returned by RetrofitFactory, and
     * shared by every method.
     */
    private var repository : CommunityRepository = CommunityRepository(RetrofitFactory.getRetrofit())

    /**
     * Sends four keys: app version, country code, questionId and reactionType. isLiked is passed
     * separately, so the repository chooses between liking and unliking. For example, questionId
     * "55" with reactionKey "heart" gives {appVersion, countryCode, questionId:"55",
     * reactionType:"heart"}.
     */
    fun likeQuestion(isLiked: Boolean, reactionKey: String, questionId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> {
        val reactionData = hashMapOf<String, String>()
        // The version code is turned into a string because every map value must be a String.
        reactionData["appVersion"] = DeviceInfo.getAppVersionCode(application).toString()
        reactionData["countryCode"] = DeviceInfo.getCountryCode(application)
        reactionData["questionId"] = questionId
        reactionData["reactionType"] = reactionKey

        return repository.likeOrUnlikePost(isLiked, reactionData)
    }

    /**
     * Unlike likeQuestion, this adds no device fields; the caller's map goes through as it is.
     */
    fun likeOrUnlike(isLiked: Boolean, postData: HashMap<String, String>): MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> {
        return repository.likeOrUnlikePrivaRio(isLiked, postData)
    }

    fun fetchBoothStories(targetURL: String): MutableLiveData<ConsumableEvent<ApiResult<Response<BoothStoriesResponse>>>> {
        return repository.getBoothStories(targetURL)
    }

    /**
     * The booth is identified by the single key boothId.
     */
    fun deletePrivaRio(boothId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        val boothData = hashMapOf<String, String>()
        boothData["boothId"] = boothId

        return repository.removePrivaRio(boothData)
    }

    /**
     * Both ids go under the keys pollId and choiceId. The LiveData carries the updated PollFeed
     * from the response.
     */
    fun vote(pollId: String, choiceId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<PollFeed>>>> {
        val voteData = hashMapOf<String, String>()
        voteData["pollId"] = pollId
        voteData["choiceId"] = choiceId

        return repository.pollVote(voteData)
    }

    fun postPrivaRioComment(postData: HashMap<String, String>): MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>> {
        return repository.postPrivaRioComment(postData)
    }

    /**
     * isJoin is not added to the map; the repository receives it separately to choose between
     * joining and leaving.
     */
    fun joinGroup(isJoin: Boolean, groupId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        val joinGroupData = hashMapOf<String, String>()
        joinGroupData["group_id"] = groupId

        return repository.joinOrLeaveGroup(isJoin, joinGroupData)
    }

    /**
     * The source match ignores case, so "Followers" and "FOLLOWERS" both load the follower list.
     * Any other value, including an empty string, loads the following list. Both branches send the
     * same page and whichUser keys.
     */
    fun fetchBoothFollowers(source: String, sourceId: String, page: String): MutableLiveData<ConsumableEvent<ApiResult<Response<LikesResponse>>>> {
        val followerOrFollowingData = hashMapOf<String, String>()
        followerOrFollowingData["page"] = page
        var result: MutableLiveData<ConsumableEvent<ApiResult<Response<LikesResponse>>>>
        if (source.equals("followers", true)) {
            followerOrFollowingData["whichUser"] = sourceId
            result = repository.getFollowerList(followerOrFollowingData)
        } else {
            followerOrFollowingData["whichUser"] = sourceId
            result = repository.getFollowingList(followerOrFollowingData)
        }
        return result
    }

    fun getTopicBanner(topicSlug: String): MutableLiveData<ConsumableEvent<ApiResult<TopicBannerResponse>>> {
        return repository.fetchTopicBanners(topicSlug)
    }

    fun fetchBlockedUsers(page : Int): MutableLiveData<ConsumableEvent<ApiResult<Response<BlockedUsersResponse>>>> {
        return repository.getBlockedUsers(page)
    }

    /**
     * The map has the same device fields as likeQuestion but no reactionType, and isFollowed is
     * passed separately to pick follow or unfollow.
     */
    fun followQuestion(isFollowed: Boolean, questionId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentFeed>>>> {
        val reactionData = hashMapOf<String, String>()
        reactionData["appVersion"] = DeviceInfo.getAppVersionCode(application).toString()
        reactionData["countryCode"] = DeviceInfo.getCountryCode(application)
        reactionData["questionId"] = questionId

        return repository.followOrUnfollowPost(isFollowed, reactionData)
    }

    /**
     * Mirrors likeQuestion, but the id goes under answerId and the request goes through
     * likeOrUnlikeReply.
     */
    fun likeAnswer(isLiked: Boolean, reactionKey: String, answerId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> {
        val reactionData = hashMapOf<String, String>()
        reactionData["appVersion"] = DeviceInfo.getAppVersionCode(application).toString()
        reactionData["countryCode"] = DeviceInfo.getCountryCode(application)
        reactionData["answerId"] = answerId
        reactionData["reactionType"] = reactionKey

        return repository.likeOrUnlikeReply(isLiked, reactionData)
    }

    /**
     * A nonzero userId blocks that user and sends only whichUser, ignoring blockType and
     * blockTypeId. A userId of 0 blocks content instead. For example, userId 42 gives
     * {whichUser:"42"}, while userId 0, blockType "post" and blockTypeId 7 give {typeId:"7",
     * type:"post"}.
     */
    fun blockUserOrPost(userId: Int, blockType: String, blockTypeId: Int): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        val blockPostData = hashMapOf<String, String>()
        if (userId != 0) {
            blockPostData["whichUser"] = userId.toString()
        } else {
            blockPostData["typeId"] = blockTypeId.toString()
            blockPostData["type"] = blockType
        }
        return repository.blockUser(blockPostData)
    }

    fun reportUserQuestion(questionId: Int): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        val reportData = hashMapOf<String, String>()
        reportData["questionId"] = questionId.toString()
        return repository.deleteCommunityPost(reportData)
    }

    /**
     * A null hideUrl is passed through unchanged to the repository.
     */
    fun hideCommunityContent(hideUrl: String?): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        return repository.hideCommunityPost(hideUrl)
    }

    fun deletePrivaRioComment(commentId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        val postData = hashMapOf<String, String>()
        postData["commentId"] = commentId

        return repository.removePrivaRioComment(postData)
    }

    /**
     * The map carries only boothId and message; no device fields are added.
     */
    fun sendPrivaRioCaption(message: String, boothId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        val captionData = hashMapOf<String, String>()
        captionData["boothId"] = boothId
        captionData["message"] = message
        return repository.editCaption(captionData)
    }

    /**
     * isEdit picks the edit request over the add request, and the same caller map goes to either.
     * The result has no ConsumableEvent wrapper.
     */
    fun fetchQuestionAnswers(isEdit: Boolean, postData: HashMap<String, String>): MutableLiveData<ApiResult<FeedItemResponse>> {
        return if(isEdit){
            repository.fetchEditQuestionResponse(postData)
        }else{
            repository.fetchAddQuestionResponse(postData)
        }
    }

    /**
     * The caller's map and url go unchanged to fetchCommunityFeed.
     */
    fun uploadMedia(postData: HashMap<String, String>, url: String): MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        return repository.fetchCommunityFeed(postData, url)
    }

    /**
     * An answerId greater than 0 loads the question with that answer. An answerId of 0 or below
     * loads the plain post, so answerId 0 with questionID 10 calls fetchPostDetails. The
     * Application is passed down in both cases.
     */
    fun getDetail(questionID: Int, answerId: Int, page: Int, replySortBy: String): MutableLiveData<ApiResult<CommunityPostResponse>> {
        return if (answerId > 0) {
            repository.fetchPostDetailsWithAnswer(application, questionID, answerId, page, replySortBy)
        } else {
            repository.fetchPostDetails(application, questionID, page, replySortBy)
        }
    }

    fun postMessage(postData: HashMap<String, String>): MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        return repository.fetchExpertFeed(postData)
    }

    /**
     * Builds seven keys: page, launch count, version, country, the fixed type "hashtag", the tag
     * itself and the Android id. Page stays a caller-supplied string and is not parsed.
     */
    fun fetchQsnHashTagPosts(hashTag: String, page: String): MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        val hashTagData = hashMapOf<String, String>()
        hashTagData["page"] = page
        hashTagData["appLaunchCount"] = AppPrefs.getAppLaunchCount(application).toString()
        hashTagData["appVersion"] = DeviceInfo.getAppVersionCode(application).toString()
        hashTagData["countryCode"] = DeviceInfo.getCountryCode(application)
        hashTagData["type"] = "hashtag"
        hashTagData["hashtag"] = hashTag
        // A new DeviceUtils is created on each call just to read the Android id.
        hashTagData["deviceId"] = DeviceUtils(application).getAndroidId()

        return repository.fetchHashTagFeed(hashTagData)
    }

    /**
     * The booth id goes under boothId, next to the version, country and page keys.
     */
    fun fetchPrivaRioHashTagComment(privaRioId: String, page: String): MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>> {
        val boothData = hashMapOf<String, String>()
        boothData["appVersion"] = DeviceInfo.getAppVersionCode(application).toString()
        boothData["boothId"] = privaRioId
        boothData["countryCode"] = DeviceInfo.getCountryCode(application)
        boothData["page"] = page

        return repository.getPrivaRioComments(boothData)
    }

    fun getPrivaRioDetails(privaRioId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>> {
        val boothData = hashMapOf<String, String>()
        boothData["boothId"] = privaRioId

        return repository.getPrivaRioDetails(boothData)
    }

    /**
     * Only hashtag and page are sent; no device fields are added.
     */
    fun getPrivaRioHashTags(hashTag: String, page: String): MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeedList>>>> {
        val boothData = hashMapOf<String, String>()
        boothData["hashtag"] = hashTag
        boothData["page"] = page
        return repository.getPrivaRioHashList(boothData)
    }

    /**
     * The Application and availableVersion go straight to the repository.
     */
    fun getStickers(availableVersion: Int): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownStickerList>>>> {
        return repository.fetchStickers(application, availableVersion)
    }

    /**
     * The extracted URL is sent under the single key "q".
     */
    fun fetchPreviewImage(extractedUrl: String): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownPreviewUrl>>>> {
        val previewURl = hashMapOf<String, String>()
        previewURl["q"] = extractedUrl
        return repository.fetchPreviewUrl(previewURl);
    }

    /**
     * Sends seven keys, mixing the caller's title, message, type and sortBy with page and the
     * device's country and version.
     */
    fun getGroups(title: String, message: String, page: String, postType: String, sortBy: String): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownCategories>>>> {
        val categoryData = hashMapOf<String, String>()
        categoryData["page"] = page
        categoryData["countryCode"] = DeviceInfo.getCountryCode(application)
        categoryData["appVersion"] = DeviceInfo.getAppVersionCode(application).toString()
        categoryData["title"] = title
        categoryData["message"] = message
        categoryData["type"] = postType
        categoryData["sortBy"] = sortBy

        return repository.fetchQuestionTopics(categoryData)
    }

    /**
     * These three strings go to the repository as separate arguments rather than as a map.
     */
    fun getSimilarQuestions(page: String, title: String, message: String): MutableLiveData<ConsumableEvent<ApiResult<Response<SimilarQuestionResponse>>>> {
        return repository.fetchSimilarQuestions(page, title, message)
    }

    fun getHashTags(hashTag: String): MutableLiveData<ConsumableEvent<ApiResult<Response<HashTagResponse>>>> {
        return repository.fetchSuggestedHashTags(hashTag)
    }

    //Pass slug for topic feeds, else pass groupId
    fun getTopicOrGroupFeeds(groupId: String?, topicSlug: String?, page: String?): MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        val feedData = hashMapOf<String, String?>()
        feedData["page"] = page
        // Type is always "latest", so no sort choice is offered here.
        feedData["type"] = "latest"

        if (!TextUtils.isEmpty(topicSlug)) {
            feedData["slug"] = topicSlug
        } else {
            feedData["groupId"] = groupId
        }

        feedData["appVersion"] = DeviceInfo.getAppVersionCode(application).toString()
        feedData["countryCode"] = DeviceInfo.getCountryCode(application)

        return repository.fetchTopicFeeds(feedData)
    }

    /**
     * The caller's map and url go through unchanged, along with the Application.
     */
    fun getQuestionTopics(postData: HashMap<String, String>, url: String): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownTopics>>>> {
        return repository.fetchTopics(postData, url, application)
    }

    fun getTrendingHashTags(): MutableLiveData<ConsumableEvent<ApiResult<Response<HashTagResponse>>>> {
        return repository.fetchTrendingHashTags()
    }

    /**
     * follow is a String placed in the map as it is, so the caller decides the value that marks
     * follow or unfollow.
     */
    fun followOrUnfollowUser(followingId: String, follow: String): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        val followUserData = hashMapOf<String, String>()
        followUserData["followingId"] = followingId
        followUserData["follow"] = follow

        return repository.followOrUnfollowUser(followUserData)
    }
}
