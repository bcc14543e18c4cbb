/*
 * Checks the API-backed repositories and their view models end to end against a new BackendServer
 * for each test, built through TestUtils.Graph. Each test builds a repository on graph.api, plus a
 * DAO from graph.db where the repository takes one, wraps it in a view model, and reads the
 * LiveData result with await. Assertions pin the data the server serves as well as the success
 * flag and message of failed answers. Some tests first set static fields in Constants or
 * DataInstanceUtils, which the code under test reads in place of arguments.
 */
package com.ralritia.data;

import static com.ralritia.TestUtils.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ralritia.TestUtils;
import com.ralritia.data.model.entity.DataSyncModel;
import com.ralritia.data.model.entity.EpisodeModel;
import com.ralritia.data.model.entity.ListNovelModel;
import com.ralritia.data.model.entity.ListRequestModel;
import com.ralritia.data.model.entity.PlayerSyncModel;
import com.ralritia.data.model.entity.SeasonModel;
import com.ralritia.data.repository.EpisodesRepository;
import com.ralritia.data.repository.HomeRepository;
import com.ralritia.data.repository.NovelsRepository;
import com.ralritia.data.repository.RequestRepository;
import com.ralritia.data.repository.SettingsRepository;
import com.ralritia.data.repository.UserRepository;
import com.ralritia.data.response.BaseResponse;
import com.ralritia.data.response.DetailsNovelResponse;
import com.ralritia.data.response.EpisodesResponse;
import com.ralritia.data.response.HomePageResponse;
import com.ralritia.data.response.ListNovelsResponse;
import com.ralritia.data.response.ListRequestsResponse;
import com.ralritia.data.response.SendRequestResponse;
import com.ralritia.data.response.SettingsResponse;
import com.ralritia.data.response.SyncDetailsResponse;
import com.ralritia.data.response.UserDetailsResponse;
import com.ralritia.data.utils.DataInstanceUtils;
import com.ralritia.playerview.utils.KlPreferences;
import com.ralritia.ui.utilities.Constants;
import com.ralritia.ui.viewmodel.AuthViewModel;
import com.ralritia.ui.viewmodel.EpisodesViewModel;
import com.ralritia.ui.viewmodel.HomeViewModel;
import com.ralritia.ui.viewmodel.NovelsViewModel;
import com.ralritia.ui.viewmodel.RequestViewModel;
import com.ralritia.ui.viewmodel.SettingsViewModel;
import com.ralritia.ui.viewmodel.UserViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The API-backed view models and repositories against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRepositoriesTest {
    /**
     * Rebuilt before every test and closed after it, so each test starts with a new server and an
     * empty database.
     */
    private TestUtils.Graph graph;

    @Before
    public void setUp() throws Exception {
        graph = new TestUtils.Graph();
    }

    @After
    public void tearDown() {
        graph.close();
    }

    /**
     * Reduces a page to its novel ids in the order served, so page and filter results compare as
     * plain lists.
     */
    private static List<String> ids(ListNovelsResponse response) {
        List<String> ids = new ArrayList<>();
        for (ListNovelModel novel : response.getListNovels()) {
            ids.add(novel.getId());
        }
        return ids;
    }

    @Test
    public void settingsAreLoadedAndCopiedIntoConstants() {
        // Removing delayType from the server's settings lets the final assert show that
        // setupSettings leaves Constants.ADS.DELAY_TYPE unchanged when the field is absent.
        graph.server.settings().remove("delayType");
        // Known values are set first so the later asserts prove that setupSettings overwrote them
        // rather than finding them already in place.
        Constants.ADS.DELAY_TYPE = "UNTOUCHED";
        Constants.ALLOW_ACCESS = false;
        Constants.ADS.BANNER_TYPES = new ArrayList<>();
        Constants.ADS.ADS_TYPES = new ArrayList<>();
        SettingsViewModel viewModel = new SettingsViewModel(new SettingsRepository(graph.api));
        SettingsResponse response = await(viewModel.getSettings("com.ralritia", "1.0.0", "push", "en-US", "US", "device", false));
        assertTrue(response.isSuccess());

        // setupSettings is the step that copies the loaded settings into
        // DataInstanceUtils.SETTINGS and the Constants fields checked below.
        DataInstanceUtils.setupSettings(response.getSettings());
        assertEquals("1.0.0", DataInstanceUtils.SETTINGS.getAppVersion());
        assertTrue(Constants.ALLOW_ACCESS);
        assertEquals(response.getSettings().getBannerTypes(), Constants.ADS.BANNER_TYPES);
        assertEquals(response.getSettings().getAdsTypes(), Constants.ADS.ADS_TYPES);
        assertEquals("UNTOUCHED", Constants.ADS.DELAY_TYPE);
    }

    @Test
    public void homeContentArrives() {
        HomePageResponse response = await(new HomeViewModel(new HomeRepository(graph.api)).getHome());
        assertTrue(response.isSuccess());
        HomePageResponse.Content content = response.getContent();
        assertEquals(3, content.getBanners().size());
        // Banner entries are turned into novels with toNovel before their id is read.
        assertEquals("n5", content.getBanners().get(0).toNovel().getId());
        assertEquals(5, content.getGenres().size());
        assertEquals("Popular", content.getSections().get(0).getTitle());
        assertEquals(5, content.getSections().get(0).getNovels().size());
        assertEquals("2024", content.getYears().get(0));
    }

    @Test
    public void novelsArePagedAndFiltered() {
        NovelsViewModel viewModel = new NovelsViewModel(new NovelsRepository(graph.api, graph.db.novelDao()));
        // Pages hold five novels each: page 1 is n1 to n5 and page 2 is n6 to n10.
        assertEquals(List.of("n1", "n2", "n3", "n4", "n5"), ids(await(viewModel.getRecentNovels(1))));
        assertEquals(List.of("n6", "n7", "n8", "n9", "n10"), ids(await(viewModel.getRecentNovels(2))));
        // Page 4 lies past the end of the list, and the result comes back unsuccessful with a
        // message instead of as a page.
        ListNovelsResponse end = await(viewModel.getRecentNovels(4));
        assertFalse(end.isSuccess());
        assertEquals("No more novels", end.getMessage());

        // Search, genre and year filters each return only the matching ids, in the order the
        // expected lists give.
        assertEquals(List.of("n1", "n9"), ids(await(viewModel.searchNovels("silver", 1))));
        assertEquals(List.of("n2", "n4", "n6", "n9", "n12"), ids(await(viewModel.getNovelsByGenreId("g2", 1))));
        assertEquals(List.of("n1", "n7", "n11"), ids(await(viewModel.getNovelsByYear("2021", 1))));
    }

    @Test
    public void detailsEpisodesAndPrepare() {
        NovelsViewModel novels = new NovelsViewModel(new NovelsRepository(graph.api, graph.db.novelDao()));
        DetailsNovelResponse details = await(novels.getDetails("n1"));
        assertEquals("The Silver Harbor", details.getNovel().getName());
        assertEquals(2, details.getSeasons().size());

        // getEpisodes takes no argument, so the season to load is set first through the static
        // DataInstanceUtils.CURRENT_SEASON_MODEL; here it is the first season of n1.
        DataInstanceUtils.CURRENT_SEASON_MODEL = details.getSeasons().get(0);
        EpisodesViewModel episodes = new EpisodesViewModel(new EpisodesRepository(graph.api, graph.db.episodeDao()));
        EpisodesResponse list = await(episodes.getEpisodes());
        assertEquals(3, list.getEpisodes().size());
        assertEquals("s1", list.getEpisodes().get(0).getSeasonId());

        // prepare delivers a wrapper whose getItem is the episode with its options filled in; for
        // e1 that is two options.
        EpisodeModel prepared = await(episodes.prepare(list.getEpisodes().get(0))).getItem();
        assertEquals("e1", prepared.getId());
        assertEquals(2, prepared.getOptions().size());
    }

    @Test
    public void requestsAreSearchedAndSentOnce() {
        RequestViewModel viewModel = new RequestViewModel(new RequestRepository(graph.api));
        ListRequestsResponse found = await(viewModel.searchNovelsToRequest("amber", 1));
        assertEquals(1, found.getListNovels().size());
        ListRequestModel request = found.getListNovels().get(0);

        // The same request is sent twice: the first call succeeds with a message naming the novel,
        // the second fails with an already-requested message, so the server remembers requests
        // within a test.
        SendRequestResponse sent = await(viewModel.sendRequest(request));
        assertTrue(sent.isSuccess());
        assertTrue(sent.getSuccessMessage().contains("The Amber Road"));
        SendRequestResponse again = await(viewModel.sendRequest(request));
        assertFalse(again.isSuccess());
        assertEquals("The Amber Road was already requested", again.getMessage());
    }

    @Test
    public void registerAndLoginCheckThePassword() {
        AuthViewModel viewModel = new AuthViewModel(new UserRepository(graph.api));
        // Registering returns a token at once; a later login with the right password must return
        // that same token, while a wrong password fails with a message.
        UserDetailsResponse registered = await(viewModel.register("Ana", "ana@example.org", "secret"));
        assertTrue(registered.isSuccess());
        assertNotNull(registered.getDetails().getToken());

        UserDetailsResponse wrong = await(viewModel.login("ana@example.org", "nope"));
        assertFalse(wrong.isSuccess());
        assertEquals("Wrong e-mail or password", wrong.getMessage());
        UserDetailsResponse login = await(viewModel.login("ana@example.org", "secret"));
        assertEquals(registered.getDetails().getToken(), login.getDetails().getToken());
    }

    @Test
    public void userDetailsSyncPlayerStateAndSignOut() {
        UserRepository repository = new UserRepository(graph.api);
        // Storing the registered details in userUtils is what authenticates the later calls; the
        // header check below expects Bearer followed by that token.
        graph.userUtils.setDetails(await(repository.register("Ana", "ana@example.org", "secret")).getDetails());
        UserViewModel viewModel = new UserViewModel(repository);

        assertEquals("ana@example.org", await(viewModel.getDetails()).getDetails().getEmail());
        // lastHeaders is read with a lower-case header name.
        assertEquals("Bearer " + graph.userUtils.getToken(), graph.server.lastHeaders("user").get("authorization"));

        ListNovelModel favorite = new ListNovelModel();
        favorite.setId("n1");
        favorite.setFavorited(true);
        ListNovelModel visited = new ListNovelModel();
        visited.setId("n1");
        visited.setVisited(true);
        SeasonModel season = new SeasonModel();
        season.setId("s1");
        season.setChecked(true);
        // The first sync sends the favourite flag and checked season s1, the second only the
        // visited flag for the same novel n1; the answer must carry both flags and still hold s1,
        // so the second sync merges with the first instead of replacing it.
        await(viewModel.syncDetails(new DataSyncModel(List.of(favorite), List.of(season), Collections.emptyList())));
        SyncDetailsResponse merged = await(viewModel.syncDetails(new DataSyncModel(List.of(visited), Collections.emptyList(), Collections.emptyList())));
        ListNovelModel novel = merged.getData().getNovels().get(0);
        assertTrue(novel.isFavorited() && novel.isVisited());
        assertEquals("s1", merged.getData().getSeasons().get(0).getId());

        // togglePlayerState gives nothing to await, so the test polls the server until state is
        // stored under the user and the key, then checks the 5000 ms position.
        viewModel.togglePlayerState(new PlayerSyncModel("s1_Episode 1", new KlPreferences.State(5000, 60000)));
        TestUtils.waitFor(() -> graph.server.playerState("ana@example.org", "s1_Episode 1") != null);
        JsonObject state = graph.server.playerState("ana@example.org", "s1_Episode 1");
        assertEquals(5000, state.get("position").getAsLong());

        // After signOut and a failed getDetails the show-login flag reads true, and
        // setShowDialogLogin(false) clears it again.
        assertFalse(graph.userUtils.isShowDialogLogin());
        graph.userUtils.signOut();
        assertFalse(await(viewModel.getDetails()).isSuccess());
        assertTrue(graph.userUtils.isShowDialogLogin());
        graph.userUtils.setShowDialogLogin(false);
        assertFalse(graph.userUtils.isShowDialogLogin());
    }

    @Test
    public void serverDownGivesFailedResponseWithMessage() {
        // With the server stopped the request fails on the network, yet the view model still
        // delivers a response marked unsuccessful with a non-null message, so await does not time
        // out.
        graph.server.stop();
        BaseResponse response = await(new HomeViewModel(new HomeRepository(graph.api)).getHome());
        assertFalse(response.isSuccess());
        assertNotNull(response.getMessage());
    }
}
