/*
 * Runs tracker switch requests on the IO scheduler and delivers results on the main thread to the
 * shared handlers. Each subscription stays in a CompositeDisposable until its call ends.
 */
package app.tracker4

import app.network.RetrofitFactory
import com.dallenia.trackerswitch.TrackerSwitchEndPoint
import java.util.HashMap

class TrackerSwitchRepository {

    // Holds the subscriptions of the tracker switch calls
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    fun switchTracker(postData: HashMap<String, String>) {
        val apiResponse = RetrofitFactory.getRetrofit()
            .create(TrackerSwitchEndPoint::class.java)
            .switchTracker(postData).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        lateinit var subscription: io.reactivex.disposables.Disposable
        // doFinally removes the subscription once the call completes, fails or is disposed, so
        // finished calls do not accumulate.
        subscription = apiResponse.doFinally { disposables.delete(subscription) }
            .subscribe(SwitchTrackerSuccessHandler, SwitchTrackerErrorHandler)
        disposables.add(subscription)
    }

    companion object
}
