/*
 * Turns codeless event bindings into click listeners. When a bound view is tapped, the listener
 * runs whatever listener the view already had, then logs an app event named by the binding. Each
 * listener keeps the root and host views only through weak references. It calls logCodelessEvent,
 * which gathers parameters through CodelessMatcher, adjusts them with normalizeParameters and
 * hands the logging itself to the SDK executor. Each public entry point first asks
 * CrashGuard.isIgnored and returns early if it is true. Throwables caught in those blocks go to
 * CrashGuard.report and are not rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics.codeless

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.facebook.FacebookSdk
import app.crash.CrashGuard
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.codeless.internal.ViewHierarchy
import com.facebook.appevents.internal.AppEventUtility
import java.lang.ref.WeakReference

object CodelessLogger {
    /**
     * Returns null instead of a listener when CrashGuard.isIgnored is true for this class or when
     * construction throws, so callers must handle a missing listener.
     */
    @JvmStatic
    fun newClickListener(
        mapping: EventBinding,
        rootView: View,
        hostView: View
    ): ViewClickListener? {
        if (CrashGuard.isIgnored(CodelessLogger::class.java)) {
            return null
        }
        try {
            return ViewClickListener(
                mapping,
                rootView,
                hostView
            )
        } catch (e: Throwable) {
            CrashGuard.report(e, CodelessLogger::class.java)
            return null
        }
    }

    /**
     * Same contract as newClickListener, for item clicks on an AdapterView.
     */
    @JvmStatic
    fun newItemClickListener(
        mapping: EventBinding,
        rootView: View,
        hostView: AdapterView<*>
    ): AdapterItemClickListener? {
        if (CrashGuard.isIgnored(CodelessLogger::class.java)) {
            return null
        }
        try {
            return AdapterItemClickListener(
                mapping,
                rootView,
                hostView
            )
        } catch (e: Throwable) {
            CrashGuard.report(e, CodelessLogger::class.java)
            return null
        }
    }

    @JvmStatic
    fun logCodelessEvent(mapping: EventBinding, rootView: View, hostView: View) {
        if (CrashGuard.isIgnored(CodelessLogger::class.java)) {
            return
        }
        try {
            val ev = mapping.eventName
            // Parameters are read here, on the calling thread, while rootView and hostView are
            // still at hand; only the finished Bundle is passed on to the executor.
            val params = CodelessMatcher.getParameters(mapping, rootView, hostView)
            normalizeParameters(params)
            val sdk = FacebookSdk.getExecutor()
            sdk.execute { sendEvent(ev, params) }
        } catch (e: Throwable) {
            CrashGuard.report(e, CodelessLogger::class.java)
        }
    }

    /**
     * Runs on the executor, and builds a new AppEventsLogger from the application context on each
     * call.
     */
    private fun sendEvent(eventName: String, parameters: Bundle) {
        if (CrashGuard.isIgnored(CodelessLogger::class.java)) {
            return
        }
        try {
            val applicationContext = FacebookSdk.getApplicationContext()
            val logger = AppEventsLogger.newLogger(applicationContext)
            logger.logEvent(eventName, parameters)
        } catch (e: Throwable) {
            CrashGuard.report(e, CodelessLogger::class.java)
        }
    }

    /**
     * Changes the Bundle in place: a string under _valueToSum is replaced by the double from
     * AppEventUtility.normalizePrice, and _is_fb_codeless is set to "1" whether or not _valueToSum
     * is present.
     */
    fun normalizeParameters(parameters: Bundle) {
        if (CrashGuard.isIgnored(this)) {
            return
        }
        try {
            val value = parameters.getString("_valueToSum")
            if (value != null) {
                parameters.putDouble("_valueToSum", AppEventUtility.normalizePrice(value))
            }
            parameters.putString("_is_fb_codeless", "1")
        } catch (e: Throwable) {
            CrashGuard.report(e, this)
        }
    }

    /** For auto logging subview.  */
    class ViewClickListener(
        private val mapping: EventBinding, rootView: View,
        hostView: View
    ) : View.OnClickListener {
        /**
         * Views are held weakly so a listener that outlives its screen does not keep the hierarchy
         * in memory; once either view is collected, clicks are still forwarded but nothing is
         * logged.
         */
        private val hostView: WeakReference<View>
        private val rootView: WeakReference<View>
        private val existingOnClickListener: View.OnClickListener?
        private var isCodelessEventScheduled: Boolean

        init {
            this.hostView = WeakReference<View>(hostView)
            this.rootView = WeakReference<View>(rootView)
            // Captured once at construction; later changes to the host's click listener are not
            // seen by this object.
            this.existingOnClickListener =
                ViewHierarchy.getExistingOnClickListener(hostView)
            this.isCodelessEventScheduled = true
        }

        fun isAttached(): Boolean {
            return this.isCodelessEventScheduled
        }

        override fun onClick(view: View) {
            if (CrashGuard.isIgnored(this)) {
                return
            }
            try {
                if (CrashGuard.isIgnored(this)) {
                    return
                }
                try {
                    // The previous listener runs before the event is logged, and it runs even when
                    // the weak references have already been cleared.
                    existingOnClickListener?.onClick(view)
                    val root = this.rootView.get()
                    val host = this.hostView.get()
                    if (root == null || host == null) {
                        return
                    }
                    logCodelessEvent(mapping, root, host)
                } catch (e: Throwable) {
                    CrashGuard.report(e, this)
                }
            } catch (e: Throwable) {
                CrashGuard.report(e, this)
            }
        }
    }

    /** For auto logging subview in AdapterView  */
    class AdapterItemClickListener(
        private val mapping: EventBinding,
        rootView: View,
        hostView: AdapterView<*>
    ) :
        AdapterView.OnItemClickListener {
        private var isCodelessEventScheduled: Boolean
        private val hostView: WeakReference<AdapterView<*>>
        private val rootView: WeakReference<View>
        private val existingOnItemClickListener: AdapterView.OnItemClickListener?

        init {
            this.hostView = WeakReference<AdapterView<*>>(hostView)
            this.rootView = WeakReference<View>(rootView)
            // Read from the AdapterView at construction, so the item listener present at that time
            // keeps running first on every item click.
            this.existingOnItemClickListener = hostView.onItemClickListener
            this.isCodelessEventScheduled = true
        }

        fun isAttached(): Boolean {
            return this.isCodelessEventScheduled
        }

        override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
            // Forwarding comes first; the event is logged only if both weakly held views are still
            // alive, and it uses the host AdapterView rather than the clicked item view.
            existingOnItemClickListener?.onItemClick(adapterView, view, position, id)
            val root = this.rootView.get()
            val host = this.hostView.get()
            if (root == null || host == null) {
                return
            }
            logCodelessEvent(mapping, root, host)
        }
    }
}
