/*
 * Reads the Play install referrer, gathers the FCM token and an MD5-hashed Firebase installation
 * ID, and registers the device with the attribution backend along with the advertising ID.
 * trackAttribution opens the referrer connection with a callback. On an OK response,
 * InstallReferrerListener reads the referrer string, chains the token and installation-ID tasks,
 * stores the hashed ID and runs the callback on an IO coroutine. The callback checks for an
 * app-invite slug, posts the registration and calls onSuccess only on a Success result.
 * referrerClient is shared by connectInstallReferrer, the listener and closeReferrerClient.
 */
package app.attribution

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.dallenia.utils.attribution.AttributionNetworkRepository
import com.dallenia.utils.attribution.AttributionRegisterDeviceRequestBody
import com.dallenia.utils.attribution.AttributionTrackerEndpoint
import app.network.RetrofitFactory
import app.resources2.AppPrefs
import timber.log.Timber
import result.Success
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttributionTrackerManager(val context: Context) {
    /**
     * Assigned only in connectInstallReferrer; closeReferrerClient before that throws
     * UninitializedPropertyAccessException, which its catch logs.
     */
    private lateinit var referrerClient: InstallReferrerClient

    val attributionClient = AttributionNetworkRepository(RetrofitFactory.getRetrofit().create(AttributionTrackerEndpoint::class.java))

    fun closeReferrerClient() {
        try {
            referrerClient.endConnection()
        } catch (ex: Exception) {
            Timber.tag("AttributionTrackerMngr").e(ex, "Error in endConnection")
        }
    }

    /**
     * Builds a new client on each call and starts an asynchronous connection. The outcome arrives
     * later in onInstallReferrerSetupFinished, which hands token, hashed ID and referrer params to
     * func.
     */
    private fun connectInstallReferrer(func: suspend (String, String, String) -> Unit) {
        try {
            referrerClient = InstallReferrerClient.newBuilder(context).build()
            var connected = false
            referrerClient.startConnection(InstallReferrerListener(connected,func))

        } catch (ex: Exception) {
            Timber.tag("AttributionTrackerMngr").e(ex, "Error in Install Referrer Service")
        }
    }

    /**
     * Each digest byte becomes two lowercase hex digits, so the 16-byte MD5 yields 32 characters,
     * e.g. 0x0a gives "0a".
     */
    private fun md5Hex(input: String): String =
        MessageDigest.getInstance("MD5")
            .digest(input.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /**
     * onSuccess runs on an IO coroutine thread, not the caller's, and only after the backend
     * returns Success; failures are only logged.
     */
    fun trackAttribution(onSuccess: () -> Unit) {
        connectInstallReferrer {fcmToken, firebaseInstallationId, urlParams ->
            try {
                // The Boolean result is ignored, so registration goes ahead whether or not a slug
                // was saved.
                AppInviteLinkHandler.handleAppInviteLink(context = context, urlParams)
                // This call must not run on the main thread, which the IO-dispatched callback
                // ensures; a null id is sent as an empty string.
                val advertiserIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                val result = attributionClient.postRegisterDevice(
                    AttributionRegisterDeviceRequestBody(
                        deviceToken = fcmToken,
                        appInstanceId = firebaseInstallationId,
                        deviceType = "tap_android",
                        refUrl = urlParams,
                        adsId = advertiserIdInfo.id.orEmpty(),
                        appInstalledAt = AppPrefs.getAppInstallDate(context)
                    )
                )
                if (result is Success) {
                    onSuccess.invoke()
                }
            } catch (ex: Exception) {
                Timber.tag("AttributionTrackerMngr").e(ex, "Error in track attribution")
            }
        }

    }


    private inner class InstallReferrerListener(
        private var connected: Boolean,
        private val func: suspend (String, String,String) -> Unit
    ) : InstallReferrerStateListener {
        override fun onInstallReferrerServiceDisconnected() {
            // Only clears the flag; nothing here reconnects.
            connected = false
            Timber.tag("AttributionTrackerMngr").d("Install Referrer service disconnected")
        }

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Moves work off the callback thread, since reading the referrer is a synchronous
            // service call.
            CoroutineScope(Dispatchers.IO).launch {


                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> Timber.tag("AttributionTrackerMngr")
                        .d("Install Referrer service disconnected")

                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Lets the finally block end the connection once the referrer has been
                        // read.
                        connected = true
                        try {
                            val response = referrerClient.installReferrer
                            val referrerUrl = response.installReferrer

                            "Install Referrer response: $referrerUrl"
                            val launchUrlParams = response.installReferrer
                            // FCM token first, then the MD5 of the Firebase installation ID
                            FirebaseMessaging.getInstance().token
                                .continueWithTask { task ->
                                    if (task.isSuccessful) {
                                        FirebaseInstallations.getInstance().id
                                            .continueWith { idTask ->
                                                if (idTask.isSuccessful) {
                                                    // The pair holds the raw FCM token and the hashed
                                                    // installation ID; the unhashed ID goes no further.
                                                    Pair(task.result, md5Hex(idTask.result))
                                                } else {
                                                    throw idTask.exception
                                                        ?: Exception("Failed to get Installation ID")
                                                }
                                            }
                                    } else {
                                        // Throwing fails the chained task, so the success listener
                                        // never fires and func is skipped.
                                        throw task.exception
                                            ?: Exception("Failed to get FCM token")
                                    }
                                }
                                .addOnSuccessListener { (fcmToken, installationId) ->
                                    CoroutineScope(Dispatchers.IO).launch {

                                        // Saved before func runs, so the hashed ID is already in
                                        // AppPrefs when registration starts.
                                        AppPrefs.setInstallationId(context, installationId)
                                        func(fcmToken, installationId,launchUrlParams)
                                        }
                                }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            if (connected) {
                                // Runs right after the referrer string is read; the token and ID
                                // tasks go on without the connection.
                                referrerClient.endConnection()
                            }
                        }
                    }

                    // These codes only log, so func never runs and no registration happens.
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> Timber.tag("AttributionTrackerMngr").d("Install Referrer service unavailable")
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> Timber.tag("AttributionTrackerMngr").d("Install Referrer feature not supported")
                    InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> Timber.tag("AttributionTrackerMngr").d("Install Referrer developer error")
                }
            }
        }
    }

}
