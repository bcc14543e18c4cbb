/*
 * Exercises the Room-backed repositories through their view models: favourites, the recents list,
 * checked marks on seasons and episodes, and the bulk update and clean helpers used for syncing.
 * Each test gets a new Graph with its own database and three view models built on its DAOs. Writes
 * such as toRecents and onToggleChecked are called without waiting, and reads go through await, so
 * the asserts depend on reads seeing those writes. The current novel and season come from static
 * fields in DataInstanceUtils, which the mark tests set first.
 */
package com.ralritia.data;

import static com.ralritia.TestUtils.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.ralritia.TestUtils;
import com.ralritia.data.model.entity.EpisodeModel;
import com.ralritia.data.model.entity.ListNovelModel;
import com.ralritia.data.model.entity.SeasonModel;
import com.ralritia.data.repository.EpisodesRepository;
import com.ralritia.data.repository.FavoritesRepository;
import com.ralritia.data.repository.NovelsRepository;
import com.ralritia.data.repository.SeasonsRepository;
import com.ralritia.data.utils.DataInstanceUtils;
import com.ralritia.ui.viewmodel.EpisodesViewModel;
import com.ralritia.ui.viewmodel.FavoritesViewModel;
import com.ralritia.ui.viewmodel.NovelsViewModel;
import com.ralritia.ui.viewmodel.SeasonsViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The Room-backed parts: favourites, recents, checked marks and the sync helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredDataTest {
    private TestUtils.Graph graph;
    private NovelsViewModel novels;
    private SeasonsViewModel seasons;
    private EpisodesViewModel episodes;

    @Before
    public void setUp() throws Exception {
        graph = new TestUtils.Graph();
        novels = new NovelsViewModel(new NovelsRepository(graph.api, graph.db.novelDao()));
        seasons = new SeasonsViewModel(new SeasonsRepository(graph.db.seasonDao()));
        episodes = new EpisodesViewModel(new EpisodesRepository(graph.api, graph.db.episodeDao()));
    }

    @After
    public void tearDown() {
        graph.close();
    }

    /**
     * Builds a novel with only an id and a name derived from it, such as Novel n1.
     */
    private static ListNovelModel novel(String id) {
        ListNovelModel novel = new ListNovelModel();
        novel.setId(id);
        novel.setName("Novel " + id);
        return novel;
    }

    private static SeasonModel season(String id, boolean checked) {
        SeasonModel season = new SeasonModel();
        season.setId(id);
        season.setChecked(checked);
        return season;
    }

    /**
     * Builds an episode with only its season id and name set.
     */
    private static EpisodeModel episode(String seasonId, String name) {
        EpisodeModel episode = new EpisodeModel();
        episode.setSeasonId(seasonId);
        episode.setName(name);
        return episode;
    }

    private static List<String> ids(List<ListNovelModel> list) {
        List<String> ids = new ArrayList<>();
        for (ListNovelModel novel : list) {
            ids.add(novel.getId());
        }
        return ids;
    }

    /**
     * Visits are spaced by a short pause; the recents asserts expect them listed newest first.
     */
    private void visit(String id) throws InterruptedException {
        novels.toRecents(novel(id));
        Thread.sleep(5);
    }

    @Test
    public void favoritesToggleAndList() throws Exception {
        FavoritesViewModel viewModel = new FavoritesViewModel(new FavoritesRepository(graph.db.novelDao()));
        assertFalse(viewModel.isFavorited("n1"));
        // onToggleFavorited delivers the new state: true when the novel is added, false when it is
        // removed, as the second toggle of n1 shows.
        assertTrue(await(viewModel.onToggleFavorited(novel("n1"))));
        visit("n2");
        assertTrue(await(viewModel.onToggleFavorited(novel("n2"))));
        assertTrue(viewModel.isFavorited("n1"));
        assertEquals(List.of("n1", "n2"), ids(await(viewModel.getFavorites())));
        // Favouriting alone does not put a novel in recents: only n2, which was visited, is
        // listed.
        assertEquals(List.of("n2"), ids(await(novels.getRecents(30))));

        assertFalse(await(viewModel.onToggleFavorited(novel("n1"))));
        assertEquals(List.of("n2"), ids(await(viewModel.getFavorites())));
    }

    @Test
    public void recentsNewestFirstLimitedKeepingFavorite() throws Exception {
        visit("n1");
        visit("n2");
        visit("n3");
        // The argument caps the list: after three visits a limit of 2 returns only the two newest,
        // n3 then n2.
        assertEquals(List.of("n3", "n2"), ids(await(novels.getRecents(2))));

        // Clearing n3's visited flag drops it from recents, and n1, favourited and then visited
        // again, moves to the front while keeping its favourite flag.
        novels.toggleVisited("n3", false);
        novels.toggleFavorited("n1", true);
        visit("n1");
        List<ListNovelModel> recents = await(novels.getRecents(30));
        assertEquals(List.of("n1", "n2"), ids(recents));
        assertTrue(recents.get(0).isFavorited());
    }

    @Test
    public void seasonMarksAreStoredAndLoadedOnce() {
        DataInstanceUtils.CURRENT_NOVEL_MODEL = novel("n1");
        seasons.onToggleChecked(season("s1", true));
        // The LiveData is kept to show it loads once: after s2 is stored this object still holds
        // one season, while a new call returns two.
        LiveData<List<SeasonModel>> loaded = seasons.getCurrentSeasonsChecked();
        List<SeasonModel> first = await(loaded);
        // The stored season takes its novel id from DataInstanceUtils.CURRENT_NOVEL_MODEL, set
        // above to n1.
        assertEquals("n1", first.get(0).getNovelId());
        assertTrue(first.get(0).isChecked());

        seasons.onToggleChecked(season("s2", true));
        assertEquals(1, await(loaded).size());
        assertEquals(2, await(seasons.getCurrentSeasonsChecked()).size());
    }

    @Test
    public void episodeMarksAreStoredAndLoadedOnce() {
        DataInstanceUtils.CURRENT_SEASON_MODEL = season("s1", false);
        EpisodeModel episode = episode("s1", "Episode 1");
        episode.setChecked(true);
        episodes.onToggleChecked(episode);
        // onToggleChecked writes the generated database id back into the passed episode, and the
        // second toggle below still leaves a single row.
        assertTrue(episode.getDbId() > 0);
        LiveData<List<EpisodeModel>> loaded = episodes.getCurrentEpisodesChecked();
        assertTrue(await(loaded).get(0).isChecked());

        episode.setChecked(false);
        episodes.onToggleChecked(episode);
        // The earlier LiveData still reports checked because it holds the first load; only a fresh
        // getCurrentEpisodesChecked sees the one row now unchecked.
        assertTrue(await(loaded).get(0).isChecked());
        List<EpisodeModel> reloaded = await(episodes.getCurrentEpisodesChecked());
        assertEquals(1, reloaded.size());
        assertFalse(reloaded.get(0).isChecked());
    }

    @Test
    public void syncedListsAreStoredAndCleaned() {
        // A new database starts with all three tables empty.
        assertFalse(novels.containsData() || seasons.containsData() || episodes.containsData());
        novels.updateRoomNovels(List.of(novel("n1"), novel("n2")));
        seasons.updateRoomSeasons(List.of(season("s1", true)));
        EpisodeModel other = episode("s1", "Episode 1");
        // The same episode, carrying dbId 7, is stored twice, and getAll then counts two episode
        // rows.
        other.setDbId(7);
        episodes.updateRoomEpisodes(List.of(other));
        episodes.updateRoomEpisodes(List.of(other));
        assertEquals(2, novels.getAll().size());
        assertEquals(1, seasons.getAll().size());
        assertEquals(2, episodes.getAll().size());

        // cleanAll on each view model empties its table, so containsData turns false for all
        // three.
        novels.cleanAll();
        seasons.cleanAll();
        episodes.cleanAll();
        assertFalse(novels.containsData() || seasons.containsData() || episodes.containsData());
    }
}
