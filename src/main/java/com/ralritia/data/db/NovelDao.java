/*
 * Room access to the novels table, keyed by the novel id. Favourites and recents come back as
 * LiveData, which Room re-queries whenever the table changes; the other methods run synchronously
 * on the caller's thread.
 */
package com.ralritia.data.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralritia.data.model.entity.ListNovelModel;

import java.util.List;

@Dao
public interface NovelDao {
    @Query("SELECT * FROM novels")
    List<ListNovelModel> getAll();

    /**
     * Null when the novel has no row.
     */
    @Query("SELECT * FROM novels WHERE id = :id")
    ListNovelModel get(String id);

    /**
     * No ORDER BY, so favourites come back in whatever order SQLite returns.
     */
    @Query("SELECT * FROM novels WHERE favorited = 1")
    LiveData<List<ListNovelModel>> getFavorites();

    /**
     * Visited novels, the newest visit first.
     */
    @Query("SELECT * FROM novels WHERE visited = 1 ORDER BY visitedAt DESC LIMIT :limit")
    LiveData<List<ListNovelModel>> getRecents(int limit);

    /**
     * REPLACE deletes the existing row and writes a new one, so inserting a novel fetched from the
     * API without its flags resets favorited and visited to false.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ListNovelModel novel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ListNovelModel> novels);

    /**
     * Changes nothing if the novel has no row yet, so the novel must be inserted before it is
     * flagged.
     */
    @Query("UPDATE novels SET favorited = :state WHERE id = :id")
    void setFavorited(String id, boolean state);

    @Query("UPDATE novels SET visited = :state WHERE id = :id")
    void setVisited(String id, boolean state);

    @Query("DELETE FROM novels")
    void deleteAll();

    @Query("SELECT COUNT(*) FROM novels")
    int count();
}
