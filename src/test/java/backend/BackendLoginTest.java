/*
 * Runs the sign-in and OTP endpoints over HTTPS through one shared OkHttpClient. The Backend is
 * started once for the class and closed after the last test. Forms are built field by field as the
 * app's repository sends them. Login tests check both the HTTP status and the JSON envelope:
 * status true with a token beginning "tok-" for the held password, and status false with the error
 * text otherwise. The third test follows the email flow in order: the address check counts one
 * account, the OTP request succeeds, and verification of a code that was not issued fails.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The sign-in rule of the backend stand-in, reached as the app reaches it: OkHttp, the JVM proxy settings, TLS. */
public class BackendLoginTest {
    /**
     * Shared by all tests, set once in startBackend and never replaced.
     */
    private static Backend backend;
    private static OkHttpClient client;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        client = new OkHttpClient();   // after start(): the trust store must be set when the client is built
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        // Runs after every test of the class, so the backend lives across all of them.
        backend.close();
    }

    /**
     * The name field is sent empty. The password goes through Api.encrypt with the fixed key
     * string before it is added.
     */
    private static Response login(String password) throws Exception {
        // as com.dallenia.loginsignup.repository.LoginSignupRepository sends it, the password encrypted with its key
        FormBody form = new FormBody.Builder().add("auth_type", "email").add("email", "mai@example.com")
                .add("password", Api.encrypt("YOUR_AES_KEY_16B", password)).add("name", "").build();
        // A synchronous call. Callers close the Response through try-with-resources.
        return client.newCall(new Request.Builder().url("https://service.example/api/v3/login").post(form).build()).execute();
    }

    @Test
    public void theHeldPasswordSignsInAndGetsAToken() throws Exception {
        try (Response r = login("secret123")) {
            assertEquals(200, r.code());
            String body = r.body().string();
            // The body is the assertion message, so a failure shows the full envelope.
            assertTrue(body, body.contains("\"status\":true") && body.contains("\"token\":\"tok-"));
        }
    }

    @Test
    public void aWrongPasswordGetsTheErrorEnvelope() throws Exception {
        try (Response r = login("not-the-password")) {
            // A wrong password gets 400, not 200 with status false.
            assertEquals(400, r.code());
            String body = r.body().string();
            assertTrue(body, body.contains("\"status\":false") && body.contains("Wrong password"));
        }
    }

    private static Response post(String url, FormBody form) throws Exception {
        return client.newCall(new Request.Builder().url(url).post(form).build()).execute();
    }

    @Test
    public void aHeldEmailIsCountedAndAnOtpThatWasNotIssuedIsRefused() throws Exception {
        // "count":1 means one account holds this email for the login source.
        try (Response r = post("https://service.example/api/v3/check-email",
                new FormBody.Builder().add("email", "mai@example.com").add("source", "login").build())) {
            String body = r.body().string();
            assertTrue(body, body.contains("\"count\":1"));
        }
        // The request must succeed with 200 before the refusal below is meaningful.
        try (Response r = post("https://otp.apphost.example/otp/email/request", new FormBody.Builder()
                .add("identifier", "mai@example.com").add("source", "login").add("resend", "0").build())) {
            assertEquals(200, r.code());
        }
        try (Response r = post("https://otp.apphost.example/otp/email/verify", new FormBody.Builder()
                .add("identifier", "mai@example.com").add("source", "login").add("otp", "not-a-code").build())) {
            // A code that was never issued gets 400 even right after a successful request.
            assertEquals(400, r.code());
        }
    }
}
