/*
 * Runs when the post-submit success dialog reports a button: only the primary button broadcasts
 * the profile update with the reward update from the successful result, never requesting a
 * restart, and then sets RESULT_OK and finishes the fragment's activity.
 */
package com.dallenia.profile.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.network.Response
import result.Success

class RewardDialogCallback(
    private val fragment: ProfileDynamicFormFragment,
    private val response: Success<*>
) :
    (String, Bundle?) -> Unit {
    override fun invoke(whichButton: String, bundle: Bundle?) {
        if (whichButton == "button_primary_primary") {
            fragment.broadcastProfileUpdate(
                (response.data as Response<*>).rewardUpdate,
                false
            )
            val data = Intent()
            fragment.requireActivity().setResult(Activity.RESULT_OK, data)
            fragment.requireActivity().finish()
        }
    }
}
