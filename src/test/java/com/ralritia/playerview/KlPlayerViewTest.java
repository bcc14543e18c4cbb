/*
 * Drives KlPlayerView inside a plain Robolectric activity: saving and restoring the playback
 * position under a preferences key, the headers sent when a stream is fetched, the error view on a
 * failed source, and the lock and header buttons. One BackendServer serves the stream urls for
 * every test in the class, started before the first and stopped after the last. newView builds
 * each view the same way, setting it as the content view and enabling preferences with a key
 * before any data source is given. Tests that wait for ExoPlayer's background work use their own
 * waitFor, which advances the main looper between checks.
 */
package com.ralritia.playerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ralritia.R;
import com.ralritia.playerview.utils.KlPreferences;
import com.ralritia.playerview.widget.KlPlayerView;
import com.ralritia.stubs.server.BackendServer;
import com.ralritia.ui.utilities.Constants;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class KlPlayerViewTest {
    private static BackendServer server;
    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Preferences, key and error text are applied before any data source is set; the key names
     * where the position is saved.
     */
    private KlPlayerView newView(String key) {
        KlPlayerView view = new KlPlayerView(activity);
        activity.setContentView(view);
        view.setPreferencesEnabled(true);
        view.setPreferencesKey(key);
        view.setErrorMessage("Playback failed");
        return view;
    }

    private static Player player(KlPlayerView view) {
        // The inner player view has id kl_exo_player, and its Player is used to seek and to read
        // playback state.
        return ((StyledPlayerView) view.findViewById(R.id.kl_exo_player)).getPlayer();
    }

    // ExoPlayer works on its own threads and posts to the main looper.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds, each running main-looper tasks due in the next 500 ms and then
        // sleeping 20 ms, so at most about 2 s of real sleep; the final assert fails if the
        // condition never held.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void savesPositionUnderKeyAndStartsFromIt() {
        String url = server.url() + "streams/saved.m3u8";
        KlPlayerView first = newView("12_Ep 3");
        first.setDataSource(url);
        // Seeking to 3000 ms and pausing saves that position under 12_Ep 3, and pausing also
        // clears play-when-ready.
        player(first).seekTo(3000);
        first.onPause();
        assertFalse(player(first).getPlayWhenReady());
        assertEquals(3000, KlPreferences.getInstance(activity).getPreferencesState("12_Ep 3").getPosition());

        // A second view with the same key starts at the saved 3000 ms, and resuming after a pause
        // sets play-when-ready again.
        KlPlayerView second = newView("12_Ep 3");
        second.setDataSource(url);
        assertEquals(3000, player(second).getCurrentPosition());
        second.onPause();
        second.onResume();
        assertTrue(player(second).getPlayWhenReady());

        KlPlayerView off = newView("12_Ep 4");
        // With preferences turned off nothing is saved on pause, so the 12_Ep 4 key reads null.
        off.setPreferencesEnabled(false);
        off.setDataSource(url);
        off.onPause();
        assertNull(KlPreferences.getInstance(activity).getPreferencesState("12_Ep 4"));
    }

    @Test
    public void streamRequestCarriesHeadersAndUserAgent() throws Exception {
        KlPlayerView view = newView("k");
        // Both the custom Referer header and the app's user agent must reach the server; header
        // names are read in lower case.
        view.setHttpHeaders(Collections.singletonMap("Referer", "http://site.example/"));
        view.setDataSource(server.url() + "streams/headers.m3u8");
        waitFor(() -> server.lastHeaders("streams/headers") != null);
        Map<String, String> headers = server.lastHeaders("streams/headers");
        assertEquals("http://site.example/", headers.get("referer"));
        assertEquals(Constants.USER_AGENT, headers.get("user-agent"));
    }

    @Test
    public void badUrlShowsErrorViewWithMessage() throws Exception {
        KlPlayerView view = newView("k");
        // The connection to port 1 on the local host is expected to fail, so the error view shows
        // the message set in newView.
        view.setDataSource("http://127.0.0.1:1/missing.m3u8");
        waitFor(() -> view.findViewById(R.id.kl_error_view).getVisibility() == View.VISIBLE);
        TextView message = view.findViewById(R.id.text_error_message);
        assertEquals("Playback failed", message.getText().toString());
    }

    @Test
    public void lockHidesControlsAndButtonsCallCallback() {
        KlPlayerView view = newView("k");
        StyledPlayerView exo = view.findViewById(R.id.kl_exo_player);
        View header = view.findViewById(R.id.kl_header);
        // The lock button toggles: the first click enters lock mode, turning off the controller
        // and hiding the header, and the second click restores both.
        view.findViewById(R.id.kl_btn_lock).performClick();
        assertTrue(view.isLockscreenMode());
        assertFalse(exo.getUseController());
        assertEquals(View.GONE, header.getVisibility());
        view.findViewById(R.id.kl_btn_lock).performClick();
        assertFalse(view.isLockscreenMode());
        assertTrue(exo.getUseController());
        assertEquals(View.VISIBLE, header.getVisibility());

        List<String> calls = new ArrayList<>();
        // Each button reports to the callback, and the list records the calls in click order.
        view.setPlayerCallback(new KlPlayerView.PlayerCallback() {
            public void onPlayerBackPressed() { calls.add("back"); }
            public void onDownloadClick() { calls.add("download"); }
            public void onCastClick() { calls.add("cast"); }
        });
        view.findViewById(R.id.kl_btn_back).performClick();
        view.findViewById(R.id.kl_btn_download).performClick();
        view.findViewById(R.id.kl_btn_cast).performClick();
        assertEquals(Arrays.asList("back", "download", "cast"), calls);

        view.setTitleHeader("Novel");
        // Disabling download and hiding picture-in-picture set those buttons to GONE, not
        // INVISIBLE.
        view.setDownloadButtonEnabled(false);
        view.hidePictureInPictureButton();
        assertEquals("Novel", ((TextView) view.findViewById(R.id.kl_text_title)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.kl_btn_download).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.kl_btn_pip).getVisibility());
    }
}
