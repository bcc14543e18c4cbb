/*
 * Room access to the seasons table; rows are grouped by their novelId.
 */
package com.ralritia.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralritia.data.model.entity.SeasonModel;

import java.util.List;

@Dao
public interface SeasonDao {
    @Query("SELECT * FROM seasons")
    List<SeasonModel> getAll();

    @Query("SELECT * FROM seasons WHERE novelId = :novelId")
    List<SeasonModel> getByNovel(String novelId);

    /**
     * REPLACE overwrites a season with the same primary key, so storing a season again replaces
     * the earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SeasonModel season);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<SeasonModel> seasons);

    @Query("DELETE FROM seasons")
    void deleteAll();

    @Query("SELECT COUNT(*) FROM seasons")
    int count();
}
