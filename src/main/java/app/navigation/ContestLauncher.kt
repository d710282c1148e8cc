/*
 * Starts contest screens through the shared pattern: the application context is cast to CoreApp,
 * getIntent(4) supplies the intent, and a Bundle receives contest keys plus the data from
 * NavigationHelper.addTargetDataToBundle before the context starts it. Both methods use id 4 and
 * differ in which keys they put and in whether those keys go before or after the helper call.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import app.core.base.CoreApp
import com.dallenia.data.TargetMetaData

object ContestLauncher {

    /**
     * Needs metadata with a targetId, and either being null ends the call. Unlike the question
     * launchers, a targetId of -1 passes through unchanged.
     */
    @JvmStatic
    fun openContest(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        val contestId = targetMetaData?.targetId?.toInt() ?: return
        context?.let {
            (it.applicationContext as CoreApp).getIntent(4)
                .apply {
                    val bundle = Bundle().apply {
                        putInt("extra_contest_id", contestId)
                        putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                        // Stores extra_contest_model as a key that is present but null.
                        putParcelable("extra_contest_model", null)
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    @JvmStatic
    fun openContestWinners(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(4)
                .apply {
                    val bundle = Bundle()
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    // Runs after the helper, so these two keys replace any same-named values it
                    // wrote. Null metadata compares unequal and leaves only the helper's data,
                    // while target winners_announced gives contest id -1 and the completed-screen
                    // flag true.
                    if (targetMetaData?.target == "winners_announced") {
                        bundle.putInt("extra_contest_id", -1)
                        bundle.putBoolean("show_contest_completed_screen", true)
                    }
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }
}
