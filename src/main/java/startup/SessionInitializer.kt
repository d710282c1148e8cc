package startup

import android.app.Activity
import com.facebook.appevents.AppEventsLogger

/**
 * Starts the tracking session of a logged-in user when the home screen opens.
 */
class SessionInitializer {

    fun initialize(activity: Activity) {
        AppEventsLogger.activateApp(activity.application)
    }
}
