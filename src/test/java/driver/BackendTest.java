package driver;

import backend.Backend;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Tests that run the app against the backend replacement, which starts before the class and stops after it; after each
 * test it starts again from its seed, so that what one test saves (a due date, a kid) is not held for the next.
 */
public abstract class BackendTest {
    private static Backend backend;
    private static String vmName;

    @BeforeClass
    public static void startBackend() throws Exception {
        vmName = AppDriver.runAsPhone();
        backend = Backend.start();
    }

    @After
    public void restartBackend() throws Exception {
        backend.close();
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.close();
        System.setProperty("java.vm.name", vmName);   // the tests that run outside the app's sandbox see the JVM
    }

    /** The backend replacement as it runs now (what it holds). */
    static Backend backend() {
        return backend;
    }

    /** The app launched, as a user starts it (signed in already when the app holds a session). */
    static AppDriver launched() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.settle();
        return driver;
    }

    /** The app launched and signed in with the seeded account, by the steps StartTest checks. */
    static AppDriver signedIn() throws Exception {
        return signedIn(StartTest.SIGN_IN);
    }

    /** The app signed in with the seeded account that holds no tracker (no kid, no due date): the home's create-profile card. */
    static AppDriver signedInWithNoTracker() throws Exception {
        return signedIn("tap btnEmailMobileSignUp", "type txtEmail minh@example.com", "type txtPassword secret456", "tap btnSignIn");
    }

    private static AppDriver signedIn(String... steps) throws Exception {
        AppDriver driver = launched();
        for (String step : steps) {
            driver.step(step);
            driver.settle();
        }
        return driver;
    }
}
