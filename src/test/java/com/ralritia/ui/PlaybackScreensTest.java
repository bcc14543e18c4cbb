/*
 * Robolectric tests of the details, episodes, web player and player screens, with checks on what
 * they show, store and send to the server. The screens share state through DataInstanceUtils'
 * static CURRENT_NOVEL_MODEL, CURRENT_SEASON_MODEL, CURRENT_EPISODE_MODEL and
 * CURRENT_URL_OPTION_MODEL. openNovel seeds novel n1 and season s1 before every test, each screen
 * reads them on launch and overwrites them as it starts the next, and the tests assert on them.
 * list waits for an adapter with enough items and row waits for a settled layout. checked reads
 * which drawable a mark shows, and login stores a fresh account so screens act as logged in.
 */
package com.ralritia.ui;

import static com.ralritia.TestUtils.*;
import static com.ralritia.data.utils.DataInstanceUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.*;
import android.webkit.*;
import android.widget.*;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.Gson;
import com.ralritia.*;
import com.ralritia.data.api.ApiClient;
import com.ralritia.data.model.entity.*;
import com.ralritia.data.repository.UserRepository;
import com.ralritia.data.utils.UserUtils;
import com.ralritia.ui.activity.*;
import com.ralritia.ui.dialog.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import java.util.*;

/** Jobs 6-9: details, episodes, web player and player, against the backend stand-in. */
public class PlaybackScreensTest extends ScreenTest {

    @Before
    public void openNovel() {
        // Gson reads the unquoted names leniently; only id and name are set, so everything else on
        // the screens comes from the server.
        CURRENT_NOVEL_MODEL = new Gson().fromJson("{id:n1,name:'The Silver Harbor'}", ListNovelModel.class);
        CURRENT_SEASON_MODEL = new Gson().fromJson("{id:s1}", SeasonModel.class);
    }

    @Test
    public void detailsShowNovelFavouriteVisitAndSeasons() {
        DetailsActivity details = launch(DetailsActivity.class);
        RecyclerView seasons = list(details, R.id.rv_seasons, 2);
        assertEquals("The Silver Harbor", text(details, R.id.text_name));
        // The synopsis is not in the seeded model, so it proves the details were fetched.
        assertTrue(text(details, R.id.text_synopsis).startsWith("A harbour master's daughter"));
        assertEquals(Arrays.asList("Season 1", "Season 2"), names(seasons, R.id.text_name));
        // Opening the details marks the novel visited in the local store.
        assertTrue(AppComponent.of(details).novelsViewModel().getAll().get(0).isVisited());
        guestTogglesMark(details, seasons);
        // After btn_not_show, the next tap on the same mark checks it although no one is logged
        // in.
        fragment(details, AlertToLoginBottomSheetDialogFragment.class).requireView().findViewById(R.id.btn_not_show).performClick();
        row(seasons, 0).findViewById(R.id.img_checked).performClick();
        assertTrue(checked(seasons, 0));

        assertEquals(details.getString(R.string.add_favorite), text(details, R.id.btn_favorite));
        details.findViewById(R.id.btn_favorite).performClick();
        // The favourite is stored: a fresh launch reads "remove".
        DetailsActivity again = launch(DetailsActivity.class);
        assertEquals(details.getString(R.string.remove_favorite), text(again, R.id.btn_favorite));

        // Tapping the second season sets CURRENT_SEASON_MODEL to s2 before EpisodesActivity
        // starts.
        row(list(again, R.id.rv_seasons, 2), 1).performClick();
        assertEquals(EpisodesActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertEquals("s2", CURRENT_SEASON_MODEL.getId());
    }

    @Test
    public void episodesFilterReverseAndShowPlayOptions() {
        // The controller is kept so the same activity can be recreated later.
        ActivityController<EpisodesActivity> controller = Robolectric.buildActivity(EpisodesActivity.class).setup();
        EpisodesActivity activity = controller.get();
        RecyclerView episodes = list(activity, R.id.rv_episodes, 3);
        List<String> all = Arrays.asList("Episode 1", "Episode 2", "Episode 3");
        assertEquals(all, names(episodes, R.id.text_title));
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.item_reverse, 0);
        Collections.reverse(all);
        assertEquals(all, names(episodes, R.id.text_title));
        SearchView search = (SearchView) menu.findItem(R.id.item_search_view).getActionView();
        // "de 2" occurs only in "Episode 2"; clearing the query gives back the reversed order, so
        // filtering keeps the reversal.
        search.setQuery("de 2", false);
        assertEquals(Arrays.asList("Episode 2"), names(episodes, R.id.text_title));
        search.setQuery("", false);
        assertEquals(all, names(episodes, R.id.text_title));
        guestTogglesMark(activity, episodes);
        fragment(activity, AlertToLoginBottomSheetDialogFragment.class).requireView().findViewById(R.id.btn_login).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // The list is still reversed, [3, 2, 1], so position 2 is Episode 1, whose options are
        // Server 1 and Server 2.
        assertEquals(Arrays.asList("Server 1", "Server 2"), names(openOptions(activity, 2), R.id.text_name));
        // Restored after the process was killed, the sheet has no episode to list, and closes.
        CURRENT_EPISODE_MODEL = null;
        EpisodesActivity restored = controller.recreate().get();
        waitFor(() -> true);
        assertNull(fragment(restored, OptionUrlsBottomSheetDialogFragment.class));
        // With the novel gone too, as in a real restore, this screen and the details beneath it close.
        CURRENT_NOVEL_MODEL = null;
        assertTrue(controller.recreate().get().isFinishing());
        assertTrue(Robolectric.buildActivity(DetailsActivity.class).setup().get().isFinishing());
    }

    @Test
    public void checkedMarksAreStoredAndRestoredWhenLoggedIn() {
        login();
        // Both screens run the same check, with the list id chosen per screen.
        for (Class<? extends Activity> screen : Arrays.asList(DetailsActivity.class, EpisodesActivity.class)) {
            int id = screen == DetailsActivity.class ? R.id.rv_seasons : R.id.rv_episodes;
            RecyclerView list = list(launch(screen), id, 2);
            // Marking row 1 and relaunching shows row 1 checked and row 0 not, so marks are kept
            // per item for the logged-in user.
            row(list, 1).findViewById(R.id.img_checked).performClick();
            waitFor(() -> checked(list, 1));
            RecyclerView restored = list(launch(screen), id, 2);
            assertTrue(checked(restored, 1));
            assertFalse(checked(restored, 0));
        }
    }

    @Test
    public void webPlayerSendsRefererAndHandsFirstStreamToPlayer() throws Exception {
        EpisodesActivity episodes = launch(EpisodesActivity.class);
        // Unreversed, position 0 is Episode 1 and option row 1 is Server 2, which starts the web
        // player.
        row(openOptions(episodes, 0), 1).performClick();
        WebPlayerActivity web = launch(WebPlayerActivity.class, nextStarted(episodes));
        WebView webView = web.findViewById(R.id.web_view);
        String page = server.url() + "pages/e1-b.html", stream = server.url() + "streams/e1-b.m3u8";
        // The page is loaded with the server root as Referer.
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertEquals(server.url(), shadowOf(webView).getLastAdditionalHttpHeaders().get("Referer"));

        // Robolectric's WebView loads nothing: the engine's calls, the request off the UI thread.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The engine calls shouldInterceptRequest off the UI thread, so the client must handle
        // that; join waits until it has returned.
        client.onPageStarted(webView, page, null);
        // These request headers must end up as the episode's headers.
        Map<String, String> headers = Map.of("Referer", page, "Accept", "*/*");
        Thread engine = new Thread(() -> client.shouldInterceptRequest(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(stream); }
            public Map<String, String> getRequestHeaders() { return headers; }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
        }));
        engine.start();
        engine.join();
        // The first stream request is handed on: the stream becomes the option's url and the page
        // its originalUrl.
        assertEquals(ExoPlayerActivity.class.getName(), nextStarted(web).getComponent().getClassName());
        assertEquals(stream, CURRENT_URL_OPTION_MODEL.getUrl());
        assertEquals(page, CURRENT_URL_OPTION_MODEL.getOriginalUrl());
        assertEquals(headers, CURRENT_EPISODE_MODEL.getHeaders());
    }

    @Test
    public void playerPlaysWithHeadersOpensOtherAppsLocksAndSyncsPosition() {
        String email = login();
        // What the web player hands on (e1's option "Server 2"): the stream URL and its headers.
        CURRENT_EPISODE_MODEL = new Gson().fromJson("{seasonId:s1,name:'Episode 1',headers:{Referer:'http://site.example/'}}", EpisodeModel.class);
        CURRENT_URL_OPTION_MODEL = new Gson().fromJson("{url:'" + server.url() + "streams/e1-b.m3u8',originalUrl:'"
                + server.url() + "pages/e1-b.html',downloadEnable:true,castEnable:true,originalEnable:true}", OptionUrlModel.class);

        var controller = Robolectric.buildActivity(ExoPlayerActivity.class).setup();
        ExoPlayerActivity player = controller.get();
        waitFor(() -> server.lastHeaders("streams/e1-b.m3u8") != null);
        assertEquals("http://site.example/", server.lastHeaders("streams/e1-b.m3u8").get("referer"));
        assertEquals("The Silver Harbor", text(player, R.id.kl_text_title));
        assertEquals("Episode 1", text(player, R.id.kl_text_subtitle));

        player.findViewById(R.id.kl_btn_download).performClick();
        // The package is not installed, so the download button opens its store page.
        assertEquals(Uri.parse("market://details?id=com.dv.adm"), nextStarted(player).getData());
        PackageInfo cast = new PackageInfo();
        cast.packageName = "com.instantbits.cast.webvideo";
        // With this package installed, the cast button starts an intent for it whose data is the
        // original page, not the stream.
        shadowOf(player.getPackageManager()).installPackage(cast);
        player.findViewById(R.id.kl_btn_cast).performClick();
        Intent opened = nextStarted(player);
        assertEquals(cast.packageName, opened.getPackage());
        assertEquals(Uri.parse(server.url() + "pages/e1-b.html"), opened.getData());

        ((StyledPlayerView) player.findViewById(R.id.kl_exo_player)).getPlayer().seekTo(3000);
        // Pausing sends the position, 3000 ms, stored under the season id and episode name,
        // "s1_Episode 1".
        controller.pause();
        waitFor(() -> server.playerState(email, "s1_Episode 1") != null);
        assertEquals(3000, server.playerState(email, "s1_Episode 1").get("position").getAsLong());

        player.findViewById(R.id.kl_btn_lock).performClick();
        // While locked, back does not finish the player.
        player.onBackPressed();
        assertFalse(player.isFinishing());
    }

    /** Registers and stores a new account; gives the e-mail. */
    private static String login() {
        UserUtils user = new UserUtils(RuntimeEnvironment.getApplication());
        // A random e-mail makes every call register a new account.
        String email = UUID.randomUUID() + "@example.com";
        user.setDetails(await(new UserRepository(ApiClient.create(user)).register("Reader", email, "secret")).getDetails());
        return email;
    }

    /** A guest's tap on the first row's mark: the login alert, and the mark stays. */
    private static void guestTogglesMark(FragmentActivity activity, RecyclerView list) {
        row(list, 0).findViewById(R.id.img_checked).performClick();
        waitFor(() -> fragment(activity, AlertToLoginBottomSheetDialogFragment.class) != null);
        // The mark is read again after the alert shows, so a guest's tap must not check it.
        assertFalse(checked(list, 0));
    }

    /** Clicks the episode's row and gives the play options sheet's list. */
    private static RecyclerView openOptions(EpisodesActivity activity, int position) {
        row(list(activity, R.id.rv_episodes, 3), position).performClick();
        waitFor(() -> fragment(activity, OptionUrlsBottomSheetDialogFragment.class) != null);
        // Waits for the sheet to have a view before reading its player list.
        return list(fragment(activity, OptionUrlsBottomSheetDialogFragment.class).requireView(), R.id.rv_players, 1);
    }

    private static Fragment fragment(FragmentActivity activity, Class<?> type) {
        // Fragments without a view are skipped, so a restored sheet that never built its view
        // counts as absent.
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).findFirst().orElse(null);
    }

    private static View find(Object screen, int id) {
        // Accepts an Activity, searched through its decor view, or a View such as a fragment's
        // root.
        return (screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen).findViewById(id);
    }

    private static RecyclerView list(Object screen, int id, int atLeast) {
        RecyclerView list = (RecyclerView) find(screen, id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= atLeast);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Waiting for layout and pending adapter updates makes the position refer to the current
        // data, as after a filter or reverse.
        waitFor(() -> !list.isLayoutRequested() && !list.hasPendingAdapterUpdates()
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(RecyclerView list, int textId) {
        List<String> names = new ArrayList<>();
        // Every item must get a view holder in turn, so all rows have to lay out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i), textId));
        }
        return names;
    }

    private static String text(Object screen, int id) {
        return ((TextView) find(screen, id)).getText().toString();
    }

    private static boolean checked(RecyclerView list, int position) {
        ImageView image = row(list, position).findViewById(R.id.img_checked);
        // A mark counts as checked only when its drawable was made from ic_visibility_on.
        return shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.ic_visibility_on;
    }
}
