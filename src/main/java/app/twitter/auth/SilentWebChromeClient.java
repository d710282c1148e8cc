/*
 * WebChromeClient that swallows page console messages by reporting every one as handled.
 */
package app.twitter.auth;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public class SilentWebChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Ignore all console messages
        return true;
    }
}
