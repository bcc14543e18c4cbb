package com.ralritia.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralritia.data.model.entity.EpisodeModel;

import java.util.List;

@Dao
public interface EpisodeDao {
    @Query("SELECT * FROM episodes")
    List<EpisodeModel> getAll();

    @Query("SELECT * FROM episodes WHERE seasonId = :seasonId")
    List<EpisodeModel> getBySeason(String seasonId);

    /**
     * Returns the new row's id.
     */
    @Insert
    long insert(EpisodeModel episode);

    /**
     * Uses the default ABORT conflict strategy. Since a dbId of 0 gets a fresh key, inserting the
     * same episode twice creates two rows.
     */
    @Insert
    void insertAll(List<EpisodeModel> episodes);

    /**
     * Matches rows by primary key, so the model must carry the dbId it got from a read or an
     * insert.
     */
    @Update
    void update(EpisodeModel episode);

    @Query("DELETE FROM episodes")
    void deleteAll();

    @Query("SELECT COUNT(*) FROM episodes")
    int count();
}
