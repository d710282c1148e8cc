package app.core.base

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.lifecycle.w_2
import deeplink.DeeplinkProcessor
import k5.b_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class CoreApp : b_2() {

    var authToken: String? = null

    var deviceToken: String? = null

    val trackerUpdated = w_2(false)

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
        return (pendingIntents[intKey].clone() as Intent)
    }

    fun putPendingIntent(id: Int, intent: Intent) {
        pendingIntents.put(id, intent)
    }

    fun setTrackerUpdatedFlag() {
        GlobalScope.launch(Dispatchers.Main) {
            trackerUpdated.o(!trackerUpdated.f()!!)
        }
    }

    override fun onCreate() {
        super.onCreate()

        initComponents()
    }

    companion object
}
