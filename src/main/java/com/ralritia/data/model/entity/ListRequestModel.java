/*
 * A request-search entry filled by Gson and sent back whole as the body of sendRequest; it has no
 * setters, so its fields come only from JSON.
 */
package com.ralritia.data.model.entity;

/**
 * A novel that can be requested.
 */
public class ListRequestModel {
    private String id;
    private String name;
    private String year;
    private String rating;
    private String poster;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getYear() {
        return year;
    }

    public String getRating() {
        return rating;
    }

    public String getPoster() {
        return poster;
    }
}
