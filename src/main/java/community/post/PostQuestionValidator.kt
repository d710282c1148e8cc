/*
 * Checks the post-question form flags held in PostQuestionV2ViewModel and shows a toast for the
 * first rule that fails. It also decides separately whether a network error should be shown. Both
 * public methods read the same flags through !!, so the view model and those flags must be
 * non-null when either is called.
 */
package community.post

import android.content.Context
import analytics.events.CharCounterUtils
import app.ui.ToastHelper
import app.community.viewmodel.PostQuestionV2ViewModel
import app.resources12.StringRes2

class PostQuestionValidator(
    private var appContext: Context,
    private var postQuestionV2ViewModel: PostQuestionV2ViewModel?
) {

    /**
     * Checks run in order and at most one toast appears. A false descriptionOverLimit shows the
     * title minimum. Otherwise a false titleOverLimit shows the description minimum. Otherwise a
     * true messageLimitReached shows the limit toast.
     */
    fun validate() {
        when {
            !postQuestionV2ViewModel?.descriptionOverLimit?.get()!! -> {
                showMinLengthError(true)
            }
            !postQuestionV2ViewModel?.titleOverLimit?.get()!! -> {
                showMinLengthError(false)
            }
            postQuestionV2ViewModel?.messageLimitReached?.get() == true -> {
                ToastHelper.showToast(
                    appContext,
                    appContext.getString(StringRes2.community_char_limit_exceeded),
                    2
                )
            }
        }
    }

    /**
     * True only when both over-limit flags are true and the user is either signed in or
     * messageLimitReached is not true. A false flag short-circuits before the later flags are
     * read.
     */
    fun shouldShowNetworkError(): Boolean {
        val isLogin = CharCounterUtils.isSignedIn(appContext)
        return postQuestionV2ViewModel?.descriptionOverLimit?.get()!! &&
            postQuestionV2ViewModel?.titleOverLimit?.get()!! && (
                isLogin || postQuestionV2ViewModel?.messageLimitReached?.get() != true
            )
    }

    private fun showMinLengthError(isTitle: Boolean) {
        val resources = appContext.resources
        val charCount: Int
        val hint: String
        if (isTitle) {
            charCount = postQuestionV2ViewModel?.minTitleLength!!
            hint = resources.getString(StringRes2.community_chars_in_title)
        } else {
            charCount = postQuestionV2ViewModel?.minMessageLength!!
            hint = resources.getString(StringRes2.community_chars_in_description)
        }
        // Example: with minTitleLength 10, the toast is the please-enter-min text, a space, 10, a
        // space, then the title hint.
        val toastMessage = StringBuilder()
            .append(resources.getString(StringRes2.community_please_enter_min))
            .append(" ")
            .append(charCount)
            .append(" ")
            .append(hint)
        ToastHelper
            .showToast(appContext, toastMessage.toString(), 2)
    }
}
