/*
 * Builds PostQuestionV2ViewModel with arguments the default factory cannot supply: a feed, a
 * context, a post type, a Glide RequestManager and a search listener. The feed, post type and
 * listener may be null and are passed on unchanged.
 */
package app.community.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.community.listeners.SearchCallbacks

import com.bumptech.glide.RequestManager
import com.dallenia.community.data.dtos.feed.ParentFeed

class FeedViewModelFactory(
    private val mFeed: ParentFeed?,
    private val mContext: Context,
    private val postType: String?,
    private val requestManager: RequestManager,
    private val listener: SearchCallbacks?
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a supertype of PostQuestionV2ViewModel. Any other class
        // falls through to the exception.
        if (modelClass.isAssignableFrom(PostQuestionV2ViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PostQuestionV2ViewModel(
                mFeed,
                mContext,
                postType,
                requestManager,
                listener
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
