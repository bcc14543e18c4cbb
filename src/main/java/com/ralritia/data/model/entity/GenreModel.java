/*
 * Genre id and name parsed from JSON, read-only once built.
 */
package com.ralritia.data.model.entity;

public class GenreModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
