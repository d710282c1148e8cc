/*
 * Drives ValidateEmailViewModel against the running Backend. The repository is built from the two
 * endpoint providers, as the Application wires it. The view model's work resumes on the main
 * looper, so the test polls: it idles the Robolectric main looper until a condition holds or ten
 * seconds pass. The first test waits for the address check, then for the event that follows
 * sending the code. The second test shows that a malformed address is never valid. It also calls
 * the repository directly with a code that was not issued and expects an ApiError.
 */
package com.dallenia.userverification

import android.os.Looper
import app.resources5.EmailEndPointProvider
import app.resources5.MobileEndPointProvider
import app.userverification.repository.UserVerificationRemoteSource
import app.userverification.repository.UserVerificationRepository
import backend.Backend
import com.dallenia.userverification.ui.viewmodels.ValidateEmailEvent
import com.dallenia.userverification.ui.viewmodels.ValidateEmailViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import result.ApiError

/**
 * Email verification as the Application wires it (ApplicationComponent builds the repository from the two endpoint
 * providers): the address is checked with the server, "send code" requests the OTP, and a code that was not issued
 * is refused.
 */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest {

    companion object {
        /**
         * Started once before all tests and closed after the last one.
         */
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = Backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()
    }

    private val repository = UserVerificationRepository(UserVerificationRemoteSource(
        EmailEndPointProvider.provideEmailEndPoint(), MobileEndPointProvider.provideMobileEndPoint()))

    /** Runs the main looper until [done] holds: the view model's calls resume there. */
    private fun idleUntil(done: () -> Boolean) {
        // Each round idles the looper and sleeps 20 ms, for up to 10 s. A timeout returns
        // silently, so the assertion after the call reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aHeldAddressIsCheckedAndItsCodeSent() {
        val model = ValidateEmailViewModel(RuntimeEnvironment.getApplication(), repository)
        model.setSource("login")
        model.setEmail("mai@example.com")
        // isValidEmail turns true only once the address check has finished.
        idleUntil { runBlocking { model.isValidEmail.first() } }
        assertTrue(runBlocking { model.canRequestOtp.first() })
        model.onSendOtpClicked("email_verification")
        var event: ValidateEmailEvent? = null
        idleUntil {
            // The 10 ms timeout keeps first() on uiEvents from blocking the loop. A null result
            // means no event yet, and the loop idles again.
            event = runBlocking { kotlinx.coroutines.withTimeoutOrNull(10) { model.uiEvents.first() } }
            event != null
        }
        assertEquals(ValidateEmailEvent.EmailVerified, event)
    }

    @Test
    fun aMalformedAddressIsNotValidAndAnUnissuedCodeIsRefused() = runBlocking {
        val model = ValidateEmailViewModel(RuntimeEnvironment.getApplication(), repository)
        model.setEmail("not-an-address")
        // A single idle is enough for the validity state to settle before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(model.isValidEmail.first())
        // Calls the repository directly, without the view model, with a code that was never
        // issued.
        assertTrue(repository.verifyEmailOtp("mai@example.com", "000000", "login") is ApiError<*>)
    }
}
