package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.network.ClearSessionAction;
import app.network.TokenAuthenticator;
import app.resources2.AppPrefs;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.sync.MutexKt;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of an expired session (TokenAuthenticator with RefreshTokenEndPoint), after a real sign-in: a request
 * refused with 401 once the stored token has expired is retried with the token the backend gives for the stored
 * refresh token; one already retried three times starts the log-out instead, and a refresh the backend refuses ends
 * the session, which the next launch logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest extends BackendTest {
    private static Response refused(String retryCount) {
        Request.Builder request = new Request.Builder().url("https://apphost.example/api/v3/notifications")
                .header("requestId", "r-1").header("Authorization", "Bearer old");
        if (retryCount != null) request.header("retryCount", retryCount);
        return new Response.Builder().request(request.build()).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build();
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestRetried() throws Exception {
        signedIn();
        Context app = RuntimeEnvironment.getApplication();
        String before = AppPrefs.getPreferences(app).getString("tickled_auth_access_token", null);
        assertEquals(Boolean.FALSE, AppPrefs.INSTANCE.isAuthExpired(app));   // the expiry the backend sent is read
        AppPrefs.getPreferences(app).edit().putString("tickled_auth_expiry_token", "2000-01-01T00:00:00Z").commit();

        AtomicInteger logouts = new AtomicInteger();
        TokenAuthenticator authenticator = new TokenAuthenticator(app, MutexKt.Mutex(false), () -> {
            logouts.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        Request retry = authenticator.authenticate(null, refused(null));

        String after = AppPrefs.getPreferences(app).getString("tickled_auth_access_token", null);
        assertNotEquals(before, after);
        assertEquals("Bearer " + after, retry.header("Authorization"));
        assertEquals("1", retry.header("retryCount"));
        assertEquals(0, logouts.get());
    }

    @Test
    public void aRequestRefusedAfterThreeRetriesLogsOut() throws Exception {
        signedIn();
        AtomicInteger logouts = new AtomicInteger();
        TokenAuthenticator authenticator = new TokenAuthenticator(RuntimeEnvironment.getApplication(), MutexKt.Mutex(false), () -> {
            logouts.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        assertNull(authenticator.authenticate(null, refused("3")));
        assertTrue(logouts.get() == 1);
    }

    /** A request refused while the stored token has not expired is retried counted, so a lasting refusal reaches the log-out. */
    @Test
    public void aRefusalWithAnUnexpiredTokenIsRetriedCounted() throws Exception {
        signedIn();
        TokenAuthenticator authenticator = new TokenAuthenticator(RuntimeEnvironment.getApplication(), MutexKt.Mutex(false), () -> kotlin.Unit.INSTANCE);
        assertEquals("1", authenticator.authenticate(null, refused(null)).header("retryCount"));
    }

    @Test
    public void aSessionTheBackendRefusesIsLoggedOutAtTheNextLaunch() throws Exception {
        signedIn();
        Context app = RuntimeEnvironment.getApplication();
        restartBackend();   // started again from its seed, the backend holds none of the session's tokens
        AppPrefs.getPreferences(app).edit().putString("tickled_auth_expiry_token", "2000-01-01T00:00:00Z").commit();
        TokenAuthenticator authenticator = new TokenAuthenticator(app, MutexKt.Mutex(false), new ClearSessionAction(app));
        assertNull(authenticator.authenticate(null, refused(null)));   // the refresh is refused: the session ends
        assertTrue(AppPrefs.isForceLogout(app));
        // the user opens the app again: logged out, on the sign-in screen, the mark cleared
        AppDriver driver = launched();
        assertEquals("com.dallenia.loginsignupv2.ui.LoginSignUpActivity", driver.top().getClass().getName());
        assertFalse(AppPrefs.isTickledLoggedIn(app));
        assertFalse(AppPrefs.isForceLogout(app));
    }
}
