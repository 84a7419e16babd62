package run;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the stand-in server before any test, so the app's first request (made while Robolectric
 * creates the Application) already goes to it.
 */
public class ServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        TestServer.url();
    }
}
