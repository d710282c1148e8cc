package com.dallenia.tracker.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.resources8.TrackingEvents
import com.dallenia.utils.activity.BaseActivity
import com.dallenia.viewpagergallery.BabySizeGalleryActivity

/**
 * Entry of the pregnancy week's 3D model. It logs the 3D screen visit and shows the week's
 * pregnancy images ("pregnancy_image" gallery), then closes itself.
 */
class LaunchThreeDeeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val week = intent.getIntExtra(KEY_WEEK, 6)
        TrackingEvents.trackThreeDeeScreenVisit(week.toString(), "LaunchThreeDeeActivity")
        startActivity(BabySizeGalleryActivity.createIntent(this, "pregnancy_image", week))
        finish()
    }

    companion object {
        private const val KEY_WEEK = "week"
        private const val KEY_CLEAR_CACHE = "clear_cache"

        /**
         * clearCache is true when remote config asked for the 3D cache to be cleared.
         */
        @JvmStatic
        fun start(activity: Activity, week: Int, clearCache: Boolean) {
            activity.startActivity(
                Intent(activity, LaunchThreeDeeActivity::class.java)
                    .putExtra(KEY_WEEK, week)
                    .putExtra(KEY_CLEAR_CACHE, clearCache)
            )
        }

        @JvmStatic
        fun launch(context: Context, week: Int) {
            context.startActivity(
                Intent(context, LaunchThreeDeeActivity::class.java)
                    .putExtra(KEY_WEEK, week)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
