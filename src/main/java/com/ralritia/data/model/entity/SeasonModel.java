/*
 * Room entity for the seasons table: one row per season, keyed by its string id and linked to its
 * novel through novelId. SeasonsRepository reads rows by novelId and writes a row back whenever
 * the mark flips.
 */
package com.ralritia.data.model.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A season of a novel. Stored rows keep the checked mark.
 */
@Entity(tableName = "seasons")
public class SeasonModel {
    @PrimaryKey
    @NonNull
    private String id = "";
    private String novelId;
    private String name;
    private boolean checked;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getNovelId() {
        return novelId;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
