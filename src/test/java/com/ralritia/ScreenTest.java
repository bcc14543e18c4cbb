/*
 * Sets up what every screen test shares. startServer launches one BackendServer per test class and
 * puts its URL in the ralritia.api system property before any test runs; stopServer shuts it down
 * after the last test. launch builds and fully sets up an activity under Robolectric. nextStarted
 * reports which activity that one started.
 */
package com.ralritia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.ralritia.data.api.ApiClient;
import com.ralritia.data.repository.SettingsRepository;
import com.ralritia.data.utils.DataInstanceUtils;
import com.ralritia.data.utils.UserUtils;
import com.ralritia.stubs.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * Base of the screen tests: the backend stand-in runs for the whole class, and the app, created
 * for each test after it started, talks to it as it would to the real backend.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = BackendServer.start();
        // The property is set once per class, before any test builds the app.
        System.setProperty("ralritia.api", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Loads the settings as the splash screen does.
     */
    protected static void loadSettings() {
        // The repository is built by hand rather than injected, and UserUtils gets the Robolectric
        // application.
        SettingsRepository repository = new SettingsRepository(ApiClient.create(new UserUtils(RuntimeEnvironment.getApplication())));
        // The returned settings are stored through DataInstanceUtils for the screens that read
        // them.
        DataInstanceUtils.setupSettings(TestUtils.await(repository.getSettings("com.ralritia", "1.0.0", null,
                "en", "US", Settings.Secure.ANDROID_ID, false)).getSettings());
    }

    protected static <T extends Activity> T launch(Class<T> activity) {
        return launch(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        // setup drives the activity through create, start, resume and visible before it is
        // returned.
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        TestUtils.waitFor(() -> true);
        return started;
    }

    /**
     * Waits until the activity starts another, and gives that one's intent.
     */
    protected static Intent nextStarted(Activity activity) {
        // peek leaves the intent queued; the get afterwards removes it, so a later call waits for
        // the next start.
        TestUtils.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
