// Stand-in for the background task base of the push/in-app marketing SDK (com.pritanor.android),
// whose core no registry serves: AsyncTask's shape on coroutines, work on IO, result on Main.
package com.pritanor.android.mediadownloader

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class SMTCoroutineAsyncTask<Params, Progress, Result>(private val taskName: String) {

    protected abstract fun doInBackground(vararg params: Params): Result

    protected open fun onPostExecute(result: Result?) {}

    /** Runs [doInBackground] off the main thread, then hands its result to [onPostExecute]. */
    fun execute(vararg params: Params) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineName(taskName)).launch {
            val result = withContext(Dispatchers.IO) { doInBackground(*params) }
            onPostExecute(result)
        }
    }
}
