/*
 * Opens RatingPopupActivity for a source after a delay on the main thread. showDelayed posts the
 * launch, and when it fires it is skipped if the context is a finishing Activity. cancel drops
 * every pending post.
 */
package fragment.injection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.ui.RatingListener
import com.dallenia.feedback.ui.RatingPopupActivity

class RatingPopupLauncher(
    private val context: Context,
    private val source: String
) : RatingListener {

    private val handler = Handler(Looper.getMainLooper())

    fun showDelayed(delayInMillis: Long) {
        handler.postDelayed(this::showIfAlive, delayInMillis)
    }

    private fun showIfAlive(){
        if (context is Activity ){
            if (context.isFinishing){
                 return
            }
        }
        onRatingSelected(source)

    }

    /**
     * Can also be called directly, which starts the activity at once with no finishing check.
     */
    override fun onRatingSelected(ratingSource: String) {
        val intent: Intent = RatingPopupActivity.createIntent(context, ratingSource)
        context.startActivity(intent)
    }

    fun cancel() {
        handler.removeCallbacksAndMessages(null)
    }
}
