/*
 * Home banner filled from JSON by Gson. Only its type, images and action are read directly, and
 * toNovel turns a novel banner into a list entry.
 */
package com.ralritia.data.model.entity;

/**
 * A home banner. Of type "novel" it stands for the novel with its id; of any other type its
 * action is a URL.
 */
public class BannerModel {
    private String id;
    private String type;
    private String name;
    private String year;
    private String rating;
    private String poster;
    private String backdrop;
    private String action;

    public String getType() {
        return type;
    }

    public String getPoster() {
        return poster;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getAction() {
        return action;
    }

    /**
     * Copies only the id, name, year, rating and poster; favorited and visited stay false, and the
     * backdrop and action are dropped.
     */
    public ListNovelModel toNovel() {
        ListNovelModel novel = new ListNovelModel();
        novel.setId(id);
        novel.setName(name);
        novel.setYear(year);
        novel.setRating(rating);
        novel.setPoster(poster);
        return novel;
    }
}
