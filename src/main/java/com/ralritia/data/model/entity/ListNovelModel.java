/*
 * Serves both as a Room entity and as a Gson model, so one type carries a novel from the API to
 * the lists and into the local table. The string id is the primary key, so a later REPLACE insert
 * of the same novel overwrites the earlier row, flags included. The favourite and visited flags
 * are plain fields that callers set before storing, or change in place through the DAO's update
 * queries.
 */
package com.ralritia.data.model.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A novel as lists show it. Stored rows keep the user's favourite and visited flags.
 */
@Entity(tableName = "novels")
public class ListNovelModel {
    @PrimaryKey
    @NonNull
    private String id = "";
    private String name;
    private String year;
    private String rating;
    private String poster;
    private boolean favorited;
    private boolean visited;
    /**
     * Set by callers; getRecents orders by this value, the largest first.
     */
    private long visitedAt;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    public long getVisitedAt() {
        return visitedAt;
    }

    public void setVisitedAt(long visitedAt) {
        this.visitedAt = visitedAt;
    }
}
