/*
 * Lets tests wait on asynchronous work under Robolectric and builds the app's data objects against
 * a local BackendServer. waitFor drives the main looper and polls a condition until it holds or
 * ten seconds of wall-clock time pass. await uses waitFor to return the first value a LiveData
 * delivers. Graph starts the server and publishes its url as the ralritia.api system property
 * before the API client, user store and database are built, and the caller must call close when
 * done.
 */
package com.ralritia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ralritia.data.api.ApiClient;
import com.ralritia.data.api.ApiService;
import com.ralritia.data.db.AppDatabase;
import com.ralritia.data.utils.UserUtils;
import com.ralritia.stubs.server.BackendServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared test helpers: waiting for LiveData and the stand-in server, and the data objects the app
 * builds, pointed at a server of the test's own.
 */
public final class TestUtils {
    /**
     * Ten seconds in milliseconds, compared against System.currentTimeMillis, so it counts real
     * time and not looper time.
     */
    private static final long TIMEOUT_MS = 10_000;

    private TestUtils() {
    }

    /**
     * Runs the main looper and sleeps a little until the condition holds; fails after 10 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // Idling the main looper runs posted callbacks, such as LiveData deliveries, before
            // the condition is read; without it a value posted to the main thread would never
            // arrive while the test thread waits here.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The timeout is checked only after the condition, so a condition that becomes true
            // just at the limit still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            try {
                // The short sleep lets background threads make progress between polls; an
                // interrupt is turned into a test failure.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The first value the LiveData delivers to a new observer.
     */
    public static <T> T await(LiveData<T> data) {
        // Values are collected in a list because observeForever delivers at once if the LiveData
        // already holds a value, in which case the wait ends on its first check.
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        data.observeForever(observer);
        try {
            waitFor(() -> !values.isEmpty());
        } finally {
            // The observer is removed even when the wait times out, so the finished test leaves no
            // observer attached.
            data.removeObserver(observer);
        }
        // Only the first delivered value is returned; anything delivered later during the wait is
        // ignored.
        return values.get(0);
    }

    /**
     * A started stand-in server with the API, the user store and the database built against it,
     * as the app builds them. Call close() after the test.
     */
    public static class Graph {
        public final BackendServer server;
        public final Context context;
        public final UserUtils userUtils;
        public final ApiService api;
        public final AppDatabase db;

        public Graph() throws IOException {
            server = BackendServer.start();
            // Set before ApiClient.create runs, so the property already holds this server's url
            // when the API is built.
            System.setProperty("ralritia.api", server.url());
            context = RuntimeEnvironment.getApplication();
            userUtils = new UserUtils(context);
            api = ApiClient.create(userUtils);
            db = AppDatabase.create(context);
        }

        /**
         * Closes the database before stopping the server; each Graph owns its own server and
         * database, so this must be called once per instance.
         */
        public void close() {
            db.close();
            server.stop();
        }
    }
}
