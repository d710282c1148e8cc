// Stand-in for the logger of the push/in-app marketing SDK (com.pritanor.android), whose core no
// registry serves: the calls the app makes, written to android.util.Log.
package com.pritanor.android.logger

import android.util.Log

object SMTLogger {
    fun d(tag: String?, message: String?) { Log.d(tag, message.orEmpty()) }
    fun e(tag: String?, message: String?) { Log.e(tag, message.orEmpty()) }
    fun i(tag: String?, message: String?) { Log.i(tag, message.orEmpty()) }
    fun v(tag: String?, message: String?) { Log.v(tag, message.orEmpty()) }
    fun w(tag: String?, message: String?) { Log.w(tag, message.orEmpty()) }
    fun internal(tag: String?, message: String?) { Log.v(tag, message.orEmpty()) }
    fun printStackTrace(throwable: Throwable?) { Log.e("SMTLogger", throwable?.message, throwable) }
}
