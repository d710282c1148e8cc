/*
 * Base Application holding app-wide session tokens, a set of deeplink processors, a toggle
 * LiveData that signals tracker updates, and a registry of intents keyed by integer id. onCreate
 * calls the subclass's initComponents after super.onCreate.
 */
package app.core.base

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import deeplink.DeeplinkProcessor
import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class CoreApp : Application() {

    var authToken: String? = null

    var deviceToken: String? = null

    val trackerUpdated = MutableLiveData(false)

    var processors = HashSet<DeeplinkProcessor>()

    private var pendingIntents = SparseArray<Intent>()

    abstract fun initSettings()

    abstract fun initComponents()

    fun newIntent(objClass: Class<*>, bundle: Bundle = Bundle()): Intent {
        val intent = Intent(this, objClass)
        intent.putExtras(bundle)
        return intent
    }

    fun getIntent(intKey: Int): Intent {
        // Returns a copy, so callers can add extras without altering the registered intent.
        return (pendingIntents[intKey].clone() as Intent)
    }

    /**
     * Like [getIntent], but null when no intent is registered under [intKey].
     */
    fun getScreenIntent(intKey: Int): Intent? {
        return pendingIntents[intKey]?.clone() as Intent?
    }

    fun putPendingIntent(id: Int, intent: Intent) {
        pendingIntents.put(id, intent)
    }

    fun setTrackerUpdatedFlag() {
        GlobalScope.launch(Dispatchers.Main) {
            // The value flips on each call instead of being set to true, so observers see a change
            // every time. Launching on Main permits calls from any thread.
            trackerUpdated.setValue(!trackerUpdated.getValue()!!)
        }
    }

    override fun onCreate() {
        super.onCreate()

        initComponents()
    }

    companion object
}
