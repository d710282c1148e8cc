/*
 * None of these methods does work of its own. Each passes its arguments, sometimes after a
 * toString or a cast, to one call on the CommunityViewModel this class creates, and returns the
 * MutableLiveData that call gives back. Whatever work is done and whatever is posted therefore
 * comes from CommunityViewModel. Several names differ from the call they reach, such as deletePost
 * and reportUserQuestion or getFilteredPosts and uploadMedia, so a change must follow the called
 * method rather than this class's name.
 */
package community.repository

import community.response.FeedListResponse
import com.dallenia.community.data.dtos.feed.PrivaRioFeedList
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.HashTagResponse
import com.dallenia.community.data.dtos.ParentTownCategories
import com.dallenia.community.data.dtos.ParentTownTopics
import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.community.data.dtos.SimilarQuestionResponse
import com.dallenia.community.data.dtos.TopicBannerResponse
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.data.dtos.feed.PollFeed
import com.dallenia.community.data.dtos.privario.BoothStoriesResponse
import com.dallenia.privario.data.models.ParentTownStickerList
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response
import result.ApiResult
import java.util.HashMap
import com.dallenia.community.data.dtos.ParentTownPreviewUrl

/**
 * The card actions of the community screens under the names their fragments call. Each method
 * hands its arguments to the matching call of [CommunityViewModel] and returns its observable
 * result unchanged.
 */
class CommunityViewModel2(context: Application) : AndroidViewModel(context) {

    /**
     * Built from the same Application when this view model is constructed; being a val, it is
     * never replaced.
     */
    private val communityViewModel = CommunityViewModel(context)

    /** A null reactionKey is sent as "null". */
    fun likePost(isLiked: Boolean, reactionKey: String?, questionId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> {
        return communityViewModel.likeQuestion(isLiked, reactionKey.toString(), questionId)
    }

    /** A null reactionKey is sent as "null". */
    fun likeReply(isLiked: Boolean, reactionKey: String?, answerId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> {
        return communityViewModel.likeAnswer(isLiked, reactionKey.toString(), answerId)
    }

    /** boothData carries "boothId" and "reactionType", as the caller built it. */
    @Suppress("UNCHECKED_CAST")
    fun likeBooth(isLiked: Boolean, boothData: HashMap<String, String?>): MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> {
        // The cast is unchecked and copies nothing: the same map reaches likeOrUnlike, so
        // {"boothId": "12", "reactionType": null} keeps its null despite the non-null value type.
        return communityViewModel.likeOrUnlike(isLiked, boothData as HashMap<String, String>)
    }

    fun deletePost(questionId: Int): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        // Hands the id to reportUserQuestion; the LiveData returned is that call's.
        return communityViewModel.reportUserQuestion(questionId)
    }

    fun deletePrivaRio(boothId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        // Passes the booth id straight to deletePrivaRio.
        return communityViewModel.deletePrivaRio(boothId)
    }

    fun getPrivaRio(boothId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>> {
        // Reads the booth through getPrivaRioDetails.
        return communityViewModel.getPrivaRioDetails(boothId)
    }

    fun getBoothComments(boothId: String, page: String): MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>> {
        // Comments come from fetchPrivaRioHashTagComment, with the page as a string such as "2".
        return communityViewModel.fetchPrivaRioHashTagComment(boothId, page)
    }

    /** commentData carries the keys the booth details screen built; null values are sent as is. */
    @Suppress("UNCHECKED_CAST")
    fun postBoothComment(commentData: HashMap<String, String?>): MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>> {
        // As in likeBooth, the cast changes only the static type; the same map object is passed
        // on.
        return communityViewModel.postPrivaRioComment(commentData as HashMap<String, String>)
    }

    fun deleteBoothComment(commentId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        return communityViewModel.deletePrivaRioComment(commentId)
    }

    fun hidePost(hideUrl: String?): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        // A null hideUrl is passed unchanged to hideCommunityContent.
        return communityViewModel.hideCommunityContent(hideUrl)
    }

    fun followPost(isFollowed: Boolean, questionId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentFeed>>>> {
        // The result carries the question as a ParentFeed.
        return communityViewModel.followQuestion(isFollowed, questionId)
    }

    fun blockUser(userId: Int, blockType: String, blockTypeId: Int): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        // The three values go in the same order to blockUserOrPost.
        return communityViewModel.blockUserOrPost(userId, blockType, blockTypeId)
    }

    fun loadStickers(availableVersion: Int): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownStickerList>>>> {
        // availableVersion is passed as is to getStickers.
        return communityViewModel.getStickers(availableVersion)
    }

    /** choiceIds are the chosen ids joined with commas. */
    fun votePoll(pollId: String, choiceIds: String): MutableLiveData<ConsumableEvent<ApiResult<Response<PollFeed>>>> {
        // Choosing ids 3 and 7, for example, gives choiceIds "3,7", which is passed on without
        // splitting.
        return communityViewModel.vote(pollId, choiceIds)
    }

    fun joinGroup(isJoin: Boolean, groupId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        return communityViewModel.joinGroup(isJoin, groupId)
    }

    fun updateGroupMembership(isJoin: Boolean, groupId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        // Same call and arguments as joinGroup above, so both methods behave alike.
        return communityViewModel.joinGroup(isJoin, groupId)
    }

    fun loadBoothStories(storiesUrl: String): MutableLiveData<ConsumableEvent<ApiResult<Response<BoothStoriesResponse>>>> {
        // The stories are read from the url the caller passes.
        return communityViewModel.fetchBoothStories(storiesUrl)
    }

    fun editBoothCaption(caption: String, boothId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        // caption and boothId go to sendPrivaRioCaption in this order.
        return communityViewModel.sendPrivaRioCaption(caption, boothId)
    }

    fun getTopicBanner(topicSlug: String): MutableLiveData<ConsumableEvent<ApiResult<TopicBannerResponse>>> {
        // Unlike most results here, the banner is not inside the app's Response envelope.
        return communityViewModel.getTopicBanner(topicSlug)
    }

    /** One page of the feed of a group, or of a topic when [topicSlug] is given. */
    fun getGroupFeed(groupId: String?, topicSlug: String?, page: String?): MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        // All three values may be null and are passed on as they are.
        return communityViewModel.getTopicOrGroupFeeds(groupId, topicSlug, page)
    }

    /** The followers or followings list of [sourceId], one page at a time. */
    fun getUserList(source: String, sourceId: String, page: String): MutableLiveData<ConsumableEvent<ApiResult<Response<LikesResponse>>>> {
        // Passes source, sourceId and page in order to fetchBoothFollowers.
        return communityViewModel.fetchBoothFollowers(source, sourceId, page)
    }

    /** follow is "1" to follow and "0" to unfollow. */
    fun followUser(followingId: String, follow: String): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        // The follow flag goes on as the string given to followOrUnfollowUser.
        return communityViewModel.followOrUnfollowUser(followingId, follow)
    }

    /** One page of the expert questions; params carry page, type and the app details. */
    fun getExpertQuestions(params: HashMap<String, String>): MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        // The params map goes unchanged to postMessage.
        return communityViewModel.postMessage(params)
    }

    fun fetchParentTownTopics(queryParams: HashMap<String, String>, url: String): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownTopics>>>> {
        // The query map and the url go unchanged to getQuestionTopics.
        return communityViewModel.getQuestionTopics(queryParams, url)
    }

    fun searchParentTownCategories(title: String, message: String, page: String, postType: String, sortBy: String): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownCategories>>>> {
        // The five strings go to getGroups in the same order.
        return communityViewModel.getGroups(title, message, page, postType, sortBy)
    }

    fun getSimilarQuestions(page: String, title: String, message: String): MutableLiveData<ConsumableEvent<ApiResult<Response<SimilarQuestionResponse>>>> {
        // page, title and message keep their order into getSimilarQuestions.
        return communityViewModel.getSimilarQuestions(page, title, message)
    }

    fun getTrendingHashTags(): MutableLiveData<ConsumableEvent<ApiResult<Response<HashTagResponse>>>> {
        // Takes no input; the trending list comes from getTrendingHashTags.
        return communityViewModel.getTrendingHashTags()
    }

    fun getHashTags(hashTag: String): MutableLiveData<ConsumableEvent<ApiResult<Response<HashTagResponse>>>> {
        // The hash tag goes to getHashTags as given.
        return communityViewModel.getHashTags(hashTag)
    }

    fun getPreviewUrl(extractedUrl: String): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownPreviewUrl>>>> {
        // The extracted url goes to fetchPreviewImage.
        return communityViewModel.fetchPreviewImage(extractedUrl)
    }

    fun getHashTagPhotoBooths(hashTag: String, page: String): MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeedList>>>> {
        // The hash tag and page go to getPrivaRioHashTags.
        return communityViewModel.getPrivaRioHashTags(hashTag, page)
    }

    /** Posts the filters to the full page url given. */
    fun getFilteredPosts(postData: HashMap<String, String>, url: String): MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        // Hands the filters and url to uploadMedia and returns its feed page result.
        return communityViewModel.uploadMedia(postData, url)
    }
}
