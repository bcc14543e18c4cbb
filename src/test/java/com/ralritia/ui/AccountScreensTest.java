/*
 * Runs the account screens as whole activities: signing in and registering, the main menu sheet,
 * the request search and the message sheet. The tests use launch, nextStarted, loadSettings and
 * server inherited from ScreenTest, and before each test they take the app's AppComponent, set
 * ADS.DELAY_SECONDS and load settings. Account lists live on the server and local lists in Room;
 * helpers create server accounts holding lists, fill the local lists, type credentials, find a
 * shown bottom sheet by type and check the next started intent. Results are read from toasts,
 * started intents, the user store and the view models' stored lists.
 */
package com.ralritia.ui;

import static com.ralritia.TestUtils.await;
import static com.ralritia.TestUtils.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralritia.*;
import com.ralritia.data.api.ApiClient;
import com.ralritia.data.model.entity.*;
import com.ralritia.data.repository.UserRepository;
import com.ralritia.ui.activity.*;
import com.ralritia.ui.dialog.*;
import com.ralritia.ui.utilities.AppUtils;
import com.ralritia.ui.utilities.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 10-13: login and register, the main menu, requests, the message sheet. */
public class AccountScreensTest extends ScreenTest {
    /**
     * Local lists for store: novel n2, season s3 and one episode; Gson reads the unquoted keys and
     * single quotes because fromJson on a string is lenient.
     */
    private static final String LOCAL = "{novels:[{id:'n2'}],seasons:[{id:'s3'}],episodes:[{name:'e'}]}";
    /**
     * A static counter, so every account made in this class gets a different e-mail.
     */
    private static int accounts;
    private AppComponent app;

    @Before
    public void setUp() {
        app = AppComponent.of(RuntimeEnvironment.getApplication());
        Constants.ADS.DELAY_SECONDS = 60;
        loadSettings();
    }

    // Job 10
    @Test
    public void loginRefusesWrongPasswordThenKeepMergesListsAndOpensRequests() {
        // The server account holds n1 while the device holds n2 locally; after keep, both must be
        // present, which the count of two checks.
        String email = account("{novels:[{id:'n1'}]}");
        store(LOCAL);
        // KEY_TO_REQUEST marks the flow as started from a request, so after login RequestActivity
        // is opened, as the last line checks.
        RegisterActivity register = launch(RegisterActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RegisterActivity.class).putExtra("KEY_TO_REQUEST", true));
        register.findViewById(R.id.text_view_sign_register).performClick();
        LoginActivity login = launch(LoginActivity.class, opens(register, LoginActivity.class));
        // A wrong password shows a toast and leaves the user signed out, and the same screen is
        // then reused with the right password.
        signIn(login, email, "wrong", R.id.btn_login);
        waitFor(() -> "Wrong e-mail or password".equals(getTextOfLatestToast()));
        assertFalse(app.userUtils().isLogged());

        signIn(login, email, "secret", R.id.btn_login);
        sheet(login, AlertToDeleteCacheBottomSheetDialogFragment.class).findViewById(R.id.btn_keep).performClick();
        waitFor(login::isFinishing);
        assertTrue(app.userUtils().isLogged());
        assertEquals(2, app.novelsViewModel().getAll().size());
        assertEquals("Welcome, Ann", getTextOfLatestToast());
        opens(login, RequestActivity.class);
    }

    @Test
    public void registerStoresAccountAndDeleteTakesTheAccountsLists() {
        store(LOCAL);
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.text_view_signup_login).performClick();
        RegisterActivity register = launch(RegisterActivity.class, opens(login, RegisterActivity.class));
        ((TextView) register.findViewById(R.id.name)).setText("Ann");
        signIn(register, "new" + (++accounts) + "@example.org", "secret", R.id.btn_register);
        View alert = sheet(register, AlertToDeleteCacheBottomSheetDialogFragment.class);
        // While the alert is open the new account's server lists are replaced by n1 alone;
        // registering has already signed the device in, so this sync goes to that account.
        await(new UserRepository(ApiClient.create(app.userUtils())).syncDetails(
                new Gson().fromJson("{novels:[{id:'n1'}]}", DataSyncModel.class)));
        // Delete takes the account's lists: the local novels become just n1, and the local seasons
        // and episodes are emptied.
        alert.findViewById(R.id.btn_delete).performClick();
        waitFor(register::isFinishing);
        assertTrue(app.userUtils().isLogged());
        assertEquals("n1", app.novelsViewModel().getAll().stream().map(ListNovelModel::getId).reduce("", String::concat));
        assertFalse(app.seasonsViewModel().containsData() || app.episodesViewModel().containsData());
        assertEquals("Welcome, Ann", getTextOfLatestToast());
        // Without KEY_TO_REQUEST no screen is started after registering, and no dialog is left
        // showing.
        assertNull(shadowOf(register).getNextStartedActivity());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    // Job 11
    @Test
    public void menuSendsGuestsToLoginAndExits() {
        MainActivity main = launch(MainActivity.class);
        View menu = openMenu(main);
        // The version line is app_version2 formatted with the app's version.
        assertEquals(main.getString(R.string.app_version2, AppUtils.getAppVersion(main)), text(menu, R.id.text_version));
        menu.findViewById(R.id.btn_login).performClick();
        opens(main, LoginActivity.class);
        // A guest asking to request is sent to login with KEY_TO_REQUEST set to true, and a toast
        // explains why.
        openMenu(main).findViewById(R.id.btn_request).performClick();
        assertTrue(opens(main, LoginActivity.class).getBooleanExtra("KEY_TO_REQUEST", false));
        assertEquals(main.getString(R.string.user_login_to_request), getTextOfLatestToast());
        openMenu(main).findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuSendsUsersToRequestsAndSignOutEmptiesLists() {
        // A token alone makes the device count as signed in, so the menu's login button reads sign
        // out.
        app.userUtils().setDetails(new Gson().fromJson("{token:'t'}", UserModel.class));
        store(LOCAL);
        MainActivity main = launch(MainActivity.class);
        View menu = openMenu(main);
        assertEquals(main.getString(R.string.signout), text(menu, R.id.btn_login));
        menu.findViewById(R.id.btn_request).performClick();
        opens(main, RequestActivity.class);
        // Signing out through the menu also empties the local lists that store filled.
        openMenu(main).findViewById(R.id.btn_login).performClick();
        assertFalse(app.userUtils().isLogged());
        assertLocalListsEmpty();
        assertEquals(main.getString(R.string.signout_message), getTextOfLatestToast());
    }

    @Test
    public void menuOpensTelegramSharesAndTogglesDarkMode() {
        MainActivity main = launch(MainActivity.class);
        openMenu(main).findViewById(R.id.btn_telegram).performClick();
        // The channel button starts a view intent with the configured url, and share wraps a text
        // intent in a chooser, which is read back from EXTRA_INTENT.
        assertEquals("https://t.me/example_channel", nextStarted(main).getDataString());
        openMenu(main).findViewById(R.id.btn_share).performClick();
        Intent shared = nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.title_share_application, "https://example.org/download"),
                shared.getStringExtra(Intent.EXTRA_TEXT));
        // Toggling flips both the reported dark mode and the app's default night mode.
        boolean dark = AppUtils.isDarkModeActive(main);
        openMenu(main).findViewById(R.id.img_dark_mode).performClick();
        assertEquals(!dark, AppUtils.isDarkModeActive(main));
        assertEquals(dark ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    // Job 12
    @Test
    public void requestSearchPagesAndSendsOnce() {
        RequestActivity request = launch(RequestActivity.class);
        View notFound = request.findViewById(R.id.not_found_view);
        // Before any search the not-found view shows the server's requestMessage and the loading
        // view is hidden.
        assertTrue(notFound.isShown());
        assertEquals(server.settings().get("requestMessage").getAsString(), text(notFound, R.id.text_default_message));
        assertFalse(request.findViewById(R.id.view_loading).isShown());
        // A search for t must fill at least eight rows; row 7 is scrolled into view so its view
        // holder exists before its add button is clicked.
        RecyclerView list = search(request, "t", 8);
        list.scrollToPosition(7);
        waitFor(() -> list.findViewHolderForAdapterPosition(7) != null);
        View add = list.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.btn_add);
        add.performClick();
        waitFor(() -> "Your request for The Orchard Gate was sent. Thank you!".equals(getTextOfLatestToast()));
        // Clicking the same add button again gives the already-requested toast, since the server
        // keeps each request.
        add.performClick();
        waitFor(() -> "The Orchard Gate was already requested".equals(getTextOfLatestToast()));
    }

    @Test
    public void aNewSearchPagesFromItsFirstPage() {
        RequestActivity request = launch(RequestActivity.class);
        search(request, "t", 8);
        // After a search that loaded eight rows, a search for e shows exactly seven, so the new
        // search replaces the old rows and starts from its first page instead of appending.
        assertEquals(7, search(request, "e", 7).getAdapter().getItemCount());
    }

    // Job 13
    @Test
    public void messageButtonOpensNotificationSettingsOrActionAndFinishes() {
        AppCompatActivity host = launch(AppCompatActivity.class);
        // notification:true makes the action open the notification settings for this package
        // without finishing the host.
        message(host, "notification:true").findViewById(R.id.btn_action).performClick();
        Intent settings = nextStarted(host);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals("com.ralritia", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertFalse(host.isFinishing());

        // With an action url and finishApp the button opens that url and finishes the host; the
        // bold tags in the title are rendered, leaving News as its text.
        View sheet = message(host, "action:'https://example.org/news',finishApp:true");
        assertEquals("News", text(sheet, R.id.tv_title));
        assertEquals("Read it", text(sheet, R.id.tv_message));
        // The image is fetched from the server's images path, so the test waits until the drawable
        // is set.
        waitFor(() -> ((ImageView) sheet.findViewById(R.id.img_url)).getDrawable() != null);
        sheet.findViewById(R.id.btn_action).performClick();
        assertEquals("https://example.org/news", nextStarted(host).getDataString());
        assertTrue(host.isFinishing());
    }

    private static View message(AppCompatActivity host, String fields) {
        // The message is built from a lenient JSON string, with the caller's fields appended after
        // the shared title, message, button and image fields.
        MessageBottomSheetDialogFragment.newInstance(new Gson().fromJson("{title:'<b>News</b>',message:'Read it',"
                + "buttonEnable:true,image:'" + server.url() + "images/m.png'," + fields + "}", MessageModel.class))
                .show(host.getSupportFragmentManager(), "message");
        return sheet(host, MessageBottomSheetDialogFragment.class);
    }

    private static RecyclerView search(RequestActivity request, String query, int count) {
        Toolbar toolbar = request.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.item_search_view).getActionView()).setQuery(query, true);
        RecyclerView list = request.findViewById(R.id.rv_novels);
        // At least count rows must arrive; more may follow as paging continues.
        waitFor(() -> list.getAdapter().getItemCount() >= count);
        return list;
    }

    private static Intent opens(Activity from, Class<?> to) {
        Intent started = nextStarted(from);
        assertEquals(to.getName(), started.getComponent().getClassName());
        return started;
    }

    private static void signIn(Activity screen, String email, String password, int button) {
        ((TextView) screen.findViewById(R.id.email)).setText(email);
        ((TextView) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(button).performClick();
    }

    /** A new account holding the lists; this device stays signed out. */
    private String account(String lists) {
        // The repository uses the app's user store, so registering signs this device in until
        // signOut at the end.
        UserRepository repository = new UserRepository(ApiClient.create(app.userUtils()));
        String email = "user" + (++accounts) + "@example.org";
        app.userUtils().setDetails(await(repository.register("Ann", email, "secret")).getDetails());
        await(repository.syncDetails(new Gson().fromJson(lists, DataSyncModel.class)));
        app.userUtils().signOut();
        return email;
    }

    private void store(String lists) {
        // The three lists are written straight to Room through the app's view models.
        DataSyncModel data = new Gson().fromJson(lists, DataSyncModel.class);
        app.novelsViewModel().updateRoomNovels(data.getNovels());
        app.seasonsViewModel().updateRoomSeasons(data.getSeasons());
        app.episodesViewModel().updateRoomEpisodes(data.getEpisodes());
    }

    private void assertLocalListsEmpty() {
        assertFalse(app.novelsViewModel().containsData() || app.seasonsViewModel().containsData()
                || app.episodesViewModel().containsData());
    }

    private static View openMenu(MainActivity main) {
        main.findViewById(R.id.nav_menu).performClick();
        return sheet(main, MainMenuBottomSheetDialogFragment.class);
    }

    /** The view of the shown sheet of the type, once it is there. */
    private static View sheet(FragmentActivity activity, Class<?> type) {
        // A one-element array lets the lambda hand out the found view, since captured locals must
        // be effectively final.
        View[] view = new View[1];
        // A sheet counts only once its view exists and it is not being removed, so a sheet still
        // closing from an earlier click is not picked up; count runs peek on every match, so the
        // last matching view is kept.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null && !f.isRemoving())
                .peek(f -> view[0] = f.getView()).count() > 0);
        return view[0];
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
