/*
 * Sends the onboarding registration calls for children, conceive and expecting through
 * OnboardingEndPoint, each switched onto the IO dispatcher. Every call catches any Exception, logs
 * it under TAG and does not rethrow. registerChildren turns a failure into a null result, while
 * registerConceive and registerExpecting return Unit and drop the endpoint's result, so their
 * callers cannot see whether the request worked.
 */
package app.onboarding.baby

import android.content.Context
import app.crashlytics.Logger
import app.network.RetrofitFactory
import com.dallenia.onboarding.data.dtos.OnboardingChildrenResponse
import com.dallenia.onboarding.endpoints.OnboardingEndPoint
import com.dallenia.utils.network.Response
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnboardingRepository(val context: Context) {

    private val endPoint =
        RetrofitFactory.getRetrofit()
            .create(OnboardingEndPoint::class.java)

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO


    /**
     * A null return means the request threw; a non-null Response is passed back unchanged,
     * whatever its status.
     */
    suspend fun registerChildren(c: HashMap<String, String>) : Response<OnboardingChildrenResponse>? {
        return withContext(ioDispatcher) {
            try {
                endPoint.registerChildren(c)
            } catch (e: Exception) {
                Logger.logError(TAG, "Error registering children", e)
                null
            }
        }
    }

    suspend fun registerConceive(c: HashMap<String, String>) {
        return withContext(ioDispatcher) {
            try {
                endPoint.registerConceive(c)
            } catch (e: Exception) {
                Logger.logError(TAG, "Error registering conceive", e)
            }
        }
    }

    suspend fun registerExpecting(c: HashMap<String, String>) {
        return withContext(ioDispatcher) {
            try {
                endPoint.registerExpecting(c)
            } catch (e: Exception) {
                Logger.logError(TAG, "Error registering expecting", e)
            }
        }
    }

    companion object {
        /**
         * Shared by all three error logs in this class.
         */
        private const val TAG = "BabySizeRepository"
    }
}
