package app.tracker4

import app.network.RetrofitFactory
import com.dallenia.trackerswitch.TrackerSwitchEndPoint
import java.util.HashMap

class TrackerSwitchRepository {

    // Holds the subscriptions of the tracker switch calls
    private val disposables = xw.a_2()

    fun switchTracker(postData: HashMap<String, String>) {
        // Throws IllegalStateException before RetrofitFactory.init has run. Every result goes to
        // the shared success and error handler objects.
        val apiResponse = RetrofitFactory.getRetrofit()
            .create(TrackerSwitchEndPoint::class.java)
            .switchTracker(postData).K(ox.a_2.b()).A(ww.a_2.a())
        disposables.a(apiResponse.G(SwitchTrackerSuccessHandler, SwitchTrackerErrorHandler))
    }

    companion object
}
