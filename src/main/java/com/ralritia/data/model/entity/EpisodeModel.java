package com.ralritia.data.model.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;
import java.util.Map;

/**
 * An episode of a season. Stored rows keep the checked mark; the play options and the headers of
 * a captured stream are never stored.
 */
@Entity(tableName = "episodes")
public class EpisodeModel {
    /**
     * Local row key, 0 until Room assigns one on insert; the server id below is separate and has
     * no unique constraint in the table.
     */
    @PrimaryKey(autoGenerate = true)
    private int dbId;
    private String id;
    private String seasonId;
    private String name;
    private boolean checked;
    /**
     * Room cannot store a Map or a List of objects without type converters, so both fields are
     * excluded from the table.
     */
    @Ignore
    private Map<String, String> headers;
    @Ignore
    private List<OptionUrlModel> options;

    public int getDbId() {
        return dbId;
    }

    public void setDbId(int dbId) {
        this.dbId = dbId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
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

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    /**
     * There is no setter, so options come only from JSON, which Gson sets on the field directly;
     * the list is null when the JSON has no options.
     */
    public List<OptionUrlModel> getOptions() {
        return options;
    }
}
