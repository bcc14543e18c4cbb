/*
 * Robolectric tests drive the splash, the main tabs, the home screen, the novels and favourites
 * lists, push opening and the player options dialog, checking both the views shown and the queries
 * the server recorded. Each test launches screens and then works through private helpers that poll
 * with waitFor. tab clicks a bottom navigation item and waits for a different fragment in the
 * container, shown waits for a fragment of a type, and row scrolls until a view holder exists.
 * assertDetails reads the next started intent and the shared CURRENT_NOVEL_MODEL, so it must
 * follow the click that opened details.
 */
package com.ralritia.ui;

import static com.ralritia.TestUtils.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.*;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.onesignal.OneSignal;
import com.ralritia.*;
import com.ralritia.data.model.entity.ListNovelModel;
import com.ralritia.data.utils.DataInstanceUtils;
import com.ralritia.databinding.FragmentHomeBinding;
import com.ralritia.ui.ads.plataforms.screen.InterstitialFactory;
import com.ralritia.ui.activity.*;
import com.ralritia.ui.dialog.*;
import com.ralritia.ui.fragment.*;
import com.ralritia.ui.utilities.Constants.KEY.NovelFindMode;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.*;
import java.util.function.Supplier;

/** Jobs 1-5, 15, 16: splash, main screen, home, novels, favourites, push, player options. */
public class MainScreensTest extends ScreenTest {

    @Test
    public void splashSendsTheDeviceFactsShowsTheVersionAndOpensMain() {
        // ANDROID_ID is set before launch so the settings query's deviceId can be asserted as
        // "device-7".
        Settings.Secure.putString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        SplashScreenActivity splash = launch(SplashScreenActivity.class);
        assertEquals("Version 1.0.0", text(splash.findViewById(R.id.text_version)));
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // The whole query map is compared, so an added or dropped key in the settings request
        // fails the test; pushToken is read from OneSignal rather than fixed.
        assertEquals(Map.of("packageName", "com.ralritia", "appVersion", "1.0.0", "pushToken", OneSignal.getDeviceState().getPushToken(),
                "deviceLang", Locale.getDefault().toLanguageTag(), "deviceCode", "US", "deviceId", "device-7", "vpn", "false"),
                server.lastQuery("settings"));
    }

    @Test
    public void splashStopsAtAForcedUpdateAndAtAFailure() throws Exception {
        // settings() is the server's live object, so these changes reach later launches; the
        // finally block restores appVersion and forceUpdate for the tests that follow.
        JsonObject settings = server.settings();
        settings.addProperty("appVersion", "9.9.9");
        settings.addProperty("forceUpdate", true);
        try {
            SplashScreenActivity update = launch(SplashScreenActivity.class);
            assertEquals("Scheduled maintenance", text(shown(update, MessageBottomSheetDialogFragment.class).requireView().findViewById(R.id.tv_title)));
            // An object where a boolean is expected makes the next splash fail, and its toast
            // names the offending field.
            settings.add("forceUpdate", new JsonObject()); // settings the app cannot read
            SplashScreenActivity failed = launch(SplashScreenActivity.class);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast().contains("forceUpdate"));
            // After at least one more poll, neither splash may have started anything: one stays at
            // the update dialog, the other at the error.
            Thread.sleep(2500); // the splash polls every 2 s
            waitFor(() -> true);
            assertNull(shadowOf(update).getNextStartedActivity());
            assertNull(shadowOf(failed).getNextStartedActivity());
        } finally {
            settings.addProperty("appVersion", "1.0.0");
            settings.addProperty("forceUpdate", false);
        }
    }

    @Test
    public void mainTabsSwapTheMenuOpensOverThemAndSearchOpensTheList() {
        MainActivity main = main();
        // Tabs are clicked only once both interstitial instances report a loaded ad.
        waitFor(() -> InterstitialFactory.getNormalInstance().isAdLoaded() && InterstitialFactory.getDelayInstance().isAdLoaded());
        assertTrue(tab(main, R.id.nav_novels) instanceof NovelsFragment);
        assertTrue(tab(main, R.id.nav_favorites) instanceof FavoritesFragment);
        assertTrue(tab(main, R.id.nav_home) instanceof HomeFragment);
        // The menu item opens a bottom sheet rather than a tab, so the selected item is still
        // nav_home afterwards.
        click(main.findViewById(R.id.nav_menu));
        shown(main, MainMenuBottomSheetDialogFragment.class);
        assertEquals(R.id.nav_home, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());

        ((SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.item_search_view).getActionView()).setQuery("silver", true);
        Intent search = nextStarted(main);
        assertEquals(NovelFindMode.SEARCH, search.getSerializableExtra("KEY_FIND_MODE"));
        NovelsActivity list = launch(NovelsActivity.class, search);
        assertEquals("silver", list.getTitle().toString());
        RecyclerView rows = list.findViewById(R.id.rv_novels);
        assertEquals(List.of("The Silver Harbor", "Silver Threads"), names(rows, 2));
        // Row 1 is "Silver Threads", whose details carry id n9.
        open(rows, 1);
        assertDetails(list, "n9");
    }

    @Test
    public void homeListsAndOpensGenresYearsAndSections() {
        MainActivity main = main();
        FragmentHomeBinding home = home(main);
        // Expected counts: 3 banners, 5 genres, 3 sections, 5 years.
        assertEquals(List.of(3, 5, 3, 5), List.of(home.vpBanners.getAdapter().getItemCount(), count(home.rvGenres),
                count(home.rvSections), count(home.rvYears)));
        waitFor(() -> home.bannerView.getVisibility() == View.VISIBLE && home.bannerView.getChildCount() > 0);

        // Genre row 1 is g2 "Romance"; the intent carries the mode, the id as the query and the
        // name as the title.
        click(row(home.rvGenres, 1));
        Intent genre = nextStarted(main);
        assertEquals(List.of(NovelFindMode.GENRE, "g2", "Romance"), List.of(genre.getSerializableExtra("KEY_FIND_MODE"),
                genre.getStringExtra("KEY_SEARCH_QUERY"), genre.getStringExtra("KEY_SEARCH_TITLE")));
        assertEquals(5, names(launch(NovelsActivity.class, genre).findViewById(R.id.rv_novels), 5).size());
        // The year at position 3 lists 3 novels.
        click(row(home.rvYears, 3));
        assertEquals(3, names(launch(NovelsActivity.class, nextStarted(main)).findViewById(R.id.rv_novels), 3).size());

        // Each section row holds its own nested rv_novels; its second novel is n3.
        open(row(home.rvSections, 0).findViewById(R.id.rv_novels), 1);
        assertDetails(main, "n3");
    }

    @Test
    public void homeBannersAdvanceEvery10sAndOpenTheNovelOrTheLink() {
        MainActivity main = main();
        FragmentHomeBinding home = home(main);
        RecyclerView pages = (RecyclerView) home.vpBanners.getChildAt(0);
        // Page 0 opens n5, page 1 opens n3, page 2 is a link opened with ACTION_VIEW.
        List<String> banners = List.of("n5", "n3", "https://example.org/");
        for (int i = 0; i < 3; i++) {
            int page = home.vpBanners.getCurrentItem();
            click(row(pages, page));
            if (page == 2) {
                Intent link = nextStarted(main);
                assertEquals(List.of(Intent.ACTION_VIEW, banners.get(2)), List.of(link.getAction(), link.getDataString()));
            } else {
                assertDetails(main, banners.get(page));
            }
            // Idling the main looper 10 s advances the pager one page, wrapping from 2 back to 0,
            // hence (page + 1) % 3.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertEquals((page + 1) % 3, home.vpBanners.getCurrentItem());
        }
    }

    @Test
    public void homeRecentsShowOpenAndRemove() {
        // The novel is put in recents before main launches, so the home shows it on first load.
        AppComponent.of(getApplication()).novelsViewModel().toRecents(firstNovel());
        MainActivity main = main();
        FragmentHomeBinding home = home(main);
        RecyclerView recents = home.recentsView.rvNovels;
        assertEquals(List.of("The Silver Harbor"), names(recents, 1));
        assertTrue(home.recentsView.getRoot().isShown());
        open(recents, 0);
        assertDetails(main, "n1");
        // Deleting the only recent hides the whole recents section.
        click(row(recents, 0).findViewById(R.id.btn_delete));
        waitFor(() -> home.recentsView.getRoot().getVisibility() == View.GONE);
    }

    @Test
    public void novelsTabLoadsPagesAsItScrollsStopsAtTheEndAndOpensDetails() {
        MainActivity main = main();
        List<String> inserted = new ArrayList<>();
        // The observer is attached as each fragment view is created, so the first page's insert is
        // recorded too; false leaves child fragments out.
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, android.os.Bundle state) {
                ((RecyclerView) v.findViewById(R.id.rv_novels)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int start, int count) { inserted.add(start + "+" + count); }
                });
            }
        }, false);
        RecyclerView list = tab(main, R.id.nav_novels).requireView().findViewById(R.id.rv_novels);
        // Each poll scrolls to the last row to trigger the next load, until 12 rows exist and page
        // 4 was the last asked for.
        waitFor(() -> {
            list.scrollToPosition(count(list) - 1);
            return count(list) == 12 && "4".equals(server.lastQuery("novels").get("page"));
        });
        // Three inserts, 0+5, 5+5 and 10+2, add up to the 12 rows.
        assertEquals(List.of("0+5", "5+5", "10+2"), inserted);
        // Position 10, the eleventh row, opens n11.
        open(list, 10);
        assertDetails(main, "n11");
        // Page 4 failed ("No more novels"): no page 5 is asked for, and no error shows.
        assertEquals("4", server.lastQuery("novels").get("page"));
        assertEquals(View.GONE, ((View) list.getParent()).findViewById(R.id.not_found_view).getVisibility());
    }

    @Test
    public void favouritesListOpenRemoveAndShowTheEmptyText() {
        // Toggling a novel that is not yet a favourite adds it.
        AppComponent.of(getApplication()).favoritesViewModel().onToggleFavorited(firstNovel());
        MainActivity main = main();
        View tab = tab(main, R.id.nav_favorites).requireView();
        RecyclerView list = tab.findViewById(R.id.rv_novels);
        assertEquals(List.of("The Silver Harbor"), names(list, 1));
        open(list, 0);
        assertDetails(main, "n1");
        click(row(list, 0).findViewById(R.id.btn_delete));
        View notFound = tab.findViewById(R.id.not_found_view);
        waitFor(() -> notFound.getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE);
        // The resource holds HTML markup, so it is compared after Html.fromHtml strips it.
        assertEquals(Html.fromHtml(main.getString(R.string.not_found_favorites)).toString(), text(notFound.findViewById(R.id.text_default_message)));
    }

    @Test
    public void anOpenedPushOpensItsLinkElseTheSplash() throws Exception {
        // A notification with a link starts ACTION_VIEW on it; the next one, carrying only a novel
        // id, starts the splash instead.
        OneSignal.openNotification(new JSONObject().put("link", "https://example.org/news"));
        Intent link = shadowOf(getApplication()).getNextStartedActivity();
        assertEquals(List.of(Intent.ACTION_VIEW, "https://example.org/news"), List.of(link.getAction(), link.getDataString()));
        OneSignal.openNotification(new JSONObject().put("novel", "n1"));
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playerOptionsButtonsCallBackAndClosePlayOnlyCloses() {
        // A bare Activity is enough to host the dialog.
        Activity activity = launch(Activity.class);
        List<String> calls = new ArrayList<>();
        PlayerOptionsAlertDialog.Callback callback = new PlayerOptionsAlertDialog.Callback() {
            public void onPlayerOtherClick() { calls.add("other"); }
            public void onCastClick() { calls.add("cast"); }
            public void onDownloadClick() { calls.add("download"); }
        };
        // btn_play has no callback, so three buttons give three calls in button order, while all
        // four dismiss the dialog.
        for (int button : new int[] {R.id.btn_play, R.id.btn_other_player, R.id.btn_cast, R.id.btn_download}) {
            PlayerOptionsAlertDialog dialog = new PlayerOptionsAlertDialog(activity, callback);
            dialog.show();
            click(dialog.findViewById(button));
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("other", "cast", "download"), calls);
    }

    private static MainActivity main() {
        // MainActivity is launched only after loadSettings.
        loadSettings();
        return launch(MainActivity.class);
    }

    private static ListNovelModel firstNovel() {
        // Takes the first novel from the result of getRecentNovels(1), waiting on it through
        // TestUtils.await.
        return TestUtils.await(AppComponent.of(getApplication()).novelsViewModel().getRecentNovels(1)).getListNovels().get(0);
    }

    private static <T> T until(Supplier<T> value) {
        // The supplier is read twice, once in the poll and once for the result, so it must keep
        // returning non-null once it has.
        waitFor(() -> value.get() != null);
        return value.get();
    }

    private static Fragment tab(MainActivity main, int item) {
        // The current fragment is recorded first so only a new one ends the wait; clicking the tab
        // already shown never satisfies it.
        Fragment before = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        click(main.findViewById(item));
        return until(() -> Optional.ofNullable(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).filter(f -> f != before).orElse(null));
    }

    private static FragmentHomeBinding home(MainActivity main) {
        FragmentHomeBinding home = FragmentHomeBinding.bind(shown(main, HomeFragment.class).requireView());
        // The binding is returned only once the sections adapter has rows, so callers see loaded
        // data.
        return until(() -> home.rvSections.getAdapter() != null && count(home.rvSections) > 0 ? home : null);
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // Searches all fragments of the activity, bottom sheets included, and returns the first of
        // the type.
        return until(() -> activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null));
    }

    private static void assertDetails(Activity activity, String id) {
        assertEquals(DetailsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Reads the shared static the click set, not an extra of the intent.
        assertEquals(id, DataInstanceUtils.CURRENT_NOVEL_MODEL.getId());
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // View holders exist only for laid-out rows, so the list is scrolled there first.
        list.scrollToPosition(position);
        return until(() -> list.findViewHolderForAdapterPosition(position)).itemView;
    }

    private static void open(RecyclerView list, int position) {
        // The click goes to adaptive_layout inside the row, not to the row view itself.
        click(row(list, position).findViewById(R.id.adaptive_layout));
    }

    private static List<String> names(RecyclerView list, int count) {
        // Waits for at least count rows but then reads every row present, so the result may be
        // longer than count.
        waitFor(() -> list.getAdapter() != null && count(list) >= count);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            names.add(text(row(list, i).findViewById(R.id.text_name)));
        }
        return names;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        // Each click is followed by a waitFor whose condition is already true, the same settle
        // step the tests use after a sleep.
        waitFor(() -> true);
    }
}
