/*
 * Room database over the novels, seasons and episodes tables, with one DAO accessor per table that
 * Room implements. It is at version 1 with no migrations, so changing any entity's fields needs a
 * version bump and a migration, or Room fails when it opens the file.
 */
package com.ralritia.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ralritia.data.model.entity.EpisodeModel;
import com.ralritia.data.model.entity.ListNovelModel;
import com.ralritia.data.model.entity.SeasonModel;

/**
 * The local store: novels (favourite, visited), seasons and episodes (checked marks).
 */
@Database(entities = {ListNovelModel.class, SeasonModel.class, EpisodeModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // The database file name on the device; a different name would open a new, empty database.
    public static final String NAME = "ralritia.db";

    public abstract NovelDao novelDao();

    public abstract SeasonDao seasonDao();

    public abstract EpisodeDao episodeDao();

    /**
     * A new database object on each call; the caller keeps it (one per application).
     * Main-thread queries are allowed for the view models' synchronous calls.
     */
    public static AppDatabase create(Context context) {
        // Uses the application context, so the database never holds on to an activity.
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NAME)
                .allowMainThreadQueries()
                .build();
    }
}
