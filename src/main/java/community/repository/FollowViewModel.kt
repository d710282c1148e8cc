/*
 * Exposes community actions (hiding, blocking, posting, feeds, hashtags, reactions, follows,
 * polls, stickers, booths) to the UI through one view model whose every method passes its
 * arguments unchanged to a single CommunityViewModel held in repository. No method adds logic,
 * caching or threading of its own. Each returns the MutableLiveData the repository call produces,
 * so observers get their results from there. Most results come wrapped as ConsumableEvent around
 * ApiResult, but submitPost and getAnswerReplies return a bare ApiResult. No call order is
 * required.
 */
package community.repository

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import result.ApiResult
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
import com.dallenia.privario.data.models.ParentTownStickerList
import com.dallenia.profile.data.dtos.BlockedUsersResponse
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response

import java.util.HashMap

open class FollowViewModel(context: Application) : AndroidViewModel(context) {
    /**
     * AndroidViewModel already has a JVM method getApplication, so a Kotlin property named
     * application would clash with it. Renaming both accessors to applicationProperty avoids the
     * clash. The getter takes no argument and the setter takes one, so the shared name still
     * resolves.
     */
    @get:JvmName("applicationProperty") @set:JvmName("applicationProperty")
    var application: Application = context
    var tag: String = "CommunityViewModel"
    /**
     * Built once per instance from the same Application. Every method below delegates here, and
     * because this is a var, assigning a new object redirects all later calls. LiveData that
     * callers already hold stays with the earlier object.
     */
    var repository = CommunityViewModel(context)

    /**
     * hideUrl may be null and is forwarded as is, so any null handling is left to
     * hideCommunityContent.
     */
    fun hidePost(hideUrl: String?): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        return repository.hideCommunityContent(hideUrl)
    }


    fun blockEntity(
        userId: Int,
        blockType: String,
        blockTypeId: Int
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        // Arguments go to blockUserOrPost by position. userId and blockTypeId are both Int, so
        // swapping them would still compile, and call sites must keep this order.
        return repository.blockUserOrPost(
            userId,
            blockType,
            blockTypeId
        )
    }

    fun deleteQuestion(questionId: Int): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        // Forwards questionId to reportUserQuestion and returns that call's LiveData unchanged.
        return repository.reportUserQuestion(questionId)
    }

    fun getFilteredPosts(
        postData: HashMap<String, String>,
        url: String
    ): MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        // Forwards both postData and url to uploadMedia. The result is a FeedListResponse with no
        // Response wrapper.
        return repository.uploadMedia(postData, url)
    }

    fun getSimilarQuestions(
        page: String,
        title: String,
        message: String
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<SimilarQuestionResponse>>>> {
        return repository.getSimilarQuestions(page, title, message)
    }

    fun submitPost(
        isEdit: Boolean,
        postData: HashMap<String, String>
    ): MutableLiveData<ApiResult<FeedItemResponse>> {
        // Forwards isEdit and postData to fetchQuestionAnswers. The value is a bare ApiResult, not
        // a ConsumableEvent.
        return repository.fetchQuestionAnswers(isEdit, postData)
    }

    fun getPostList(postData: HashMap<String, String>): MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        // Forwards postData to postMessage.
        return repository.postMessage(postData)
    }

    fun postBoothComment(
        message: String,
        boothId: String
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        return repository.sendPrivaRioCaption(
            message,
            boothId
        )
    }

    fun fetchParentTownTopics(
        postData: HashMap<String, String>,
        url: String
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownTopics>>>> {
        // The caller supplies the url together with postData, and both reach getQuestionTopics
        // unchanged.
        return repository.getQuestionTopics(postData, url)
    }

    fun joinGroup(isJoin: Boolean, groupId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        return repository.joinGroup(isJoin, groupId)
    }

    fun getGroupFeed(
        groupId: String?,
        slug: String?, page: String?
    ): MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        // All three arguments are nullable and reach getTopicOrGroupFeeds without checks, so a
        // call may give only groupId or only slug.
        return repository.getTopicOrGroupFeeds(groupId, slug, page)
    }

    fun getHashTagPosts(
        hashTag: String,
        page: String
    ): MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        return repository.fetchQsnHashTagPosts(hashTag, page)
    }


    fun getPrivaRioPage(
        privaRioId: String,
        page: String
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>> {
        // Forwards privaRioId and page to fetchPrivaRioHashTagComment.
        return repository.fetchPrivaRioHashTagComment(privaRioId, page)
    }


    fun getPrivaRio(privaRioId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>> {
        return repository.getPrivaRioDetails(privaRioId)
    }

    fun getPrivaRioFeed(postData: HashMap<String, String>): MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>> {
        // Forwards postData to postPrivaRioComment.
        return repository.postPrivaRioComment(postData)
    }

    fun reactToPost(
        isFollow: Boolean,
        postData: HashMap<String, String>
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> {
        // isFollow is passed as the first argument of likeOrUnlike.
        return repository.likeOrUnlike(isFollow, postData)
    }


    fun reactToAnswer(
        isLiked: Boolean,
        reactionKey: String,
        answerId: String
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> {
        return repository.likeAnswer(isLiked, reactionKey, answerId)

    }

    fun followUser(
        followingId: String,
        follow: String
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        // follow is a String rather than a Boolean and is forwarded as given to
        // followOrUnfollowUser.
        return repository.followOrUnfollowUser(followingId, follow)
    }

    fun getBlockedUsers(page: Int): MutableLiveData<ConsumableEvent<ApiResult<Response<BlockedUsersResponse>>>> {
        // page is an Int here, while the other paged calls in this class take a String.
        return repository.fetchBlockedUsers(page)
    }

    fun getHashTagPhotoBooths(
        hashTag: String,
        page: String
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeedList>>>> {
        return repository.getPrivaRioHashTags(hashTag, page)
    }

    fun reactToQuestion(
        isFollow: Boolean,
        reactionKey: String,
        questionId: String
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> {
        return repository.likeQuestion(isFollow, reactionKey, questionId)

    }

    fun getParentFeed(
        isFollow: Boolean,
        questionId: String
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentFeed>>>> {
        // Forwards isFollow and questionId to followQuestion. The result is typed as a ParentFeed
        // response.
        return repository.followQuestion(isFollow, questionId)
    }

    fun getAnswerReplies(
        questionID: Int,
        answerId: Int,
        page: Int,
        replySortBy: String
    ): MutableLiveData<ApiResult<CommunityPostResponse>> {
        // Both ids are Int, unlike most ids here. As with submitPost, the LiveData carries a bare
        // ApiResult.
        return repository.getDetail(questionID, answerId, page, replySortBy)
    }

    fun votePoll(
        pollId: String,
        choiceId: String
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<PollFeed>>>> {
        return repository.vote(pollId, choiceId)
    }

    fun getParentTownStickers(availableVersion: Int): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownStickerList>>>> {
        // availableVersion is passed straight to getStickers.
        return repository.getStickers(availableVersion)
    }

    fun getLikes(
        source: String,
        sourceId: String,
        page: String
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<LikesResponse>>>> {
        // Forwards source, sourceId and page to fetchBoothFollowers. The result is typed
        // LikesResponse.
        return repository.fetchBoothFollowers(source, sourceId, page)
    }

    fun deleteComment(commentId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        return repository.deletePrivaRioComment(commentId)
    }

    fun deleteBooth(boothId: String): MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>> {
        return repository.deletePrivaRio(boothId)
    }

    fun getParentTownPreviewUrl(extractedUrl: String): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownPreviewUrl>>>> {
        // Forwards extractedUrl to fetchPreviewImage without parsing or validating it.
        return repository.fetchPreviewImage(extractedUrl)
    }

    fun getBoothStories(targetURL: String): MutableLiveData<ConsumableEvent<ApiResult<Response<BoothStoriesResponse>>>> {
        return repository.fetchBoothStories(targetURL)
    }

    fun getTopicBanner(topicSlug: String): MutableLiveData<ConsumableEvent<ApiResult<TopicBannerResponse>>> {
        // TopicBannerResponse comes inside ApiResult directly, without the Response wrapper most
        // other calls use.
        return repository.getTopicBanner(topicSlug)
    }

    fun getHashTags(): MutableLiveData<ConsumableEvent<ApiResult<Response<HashTagResponse>>>> {
        // Takes no search term and calls getTrendingHashTags. searchHashTag below passes a term to
        // getHashTags and shares the HashTagResponse type.
        return repository.getTrendingHashTags()
    }

    fun searchParentTownCategories(
        title: String,
        message: String,
        page: String,
        postType: String,
        sortBy: String
    ): MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownCategories>>>> {
        // The five strings reach getGroups by position. All are String, so a swapped pair would
        // compile unnoticed.
        return repository.getGroups(title, message, page, postType, sortBy)
    }

    fun searchHashTag(hashTag: String): MutableLiveData<ConsumableEvent<ApiResult<Response<HashTagResponse>>>> {
        return repository.getHashTags(hashTag)
    }
}
