/*
 * Answer of the home call: one Content object holding banners, genres, year values and titled
 * sections, each section with its own list of novels. Content and Section are static nested
 * classes, so they can be created without an outer HomePageResponse instance.
 */
package com.ralritia.data.response;

import com.ralritia.data.model.entity.BannerModel;
import com.ralritia.data.model.entity.GenreModel;
import com.ralritia.data.model.entity.ListNovelModel;

import java.util.ArrayList;
import java.util.List;

public class HomePageResponse extends BaseResponse {
    private Content content;

    public Content getContent() {
        return content;
    }

    /**
     * The lists start empty, so a page without one of them still gives a list.
     */
    public static class Content {
        private List<BannerModel> banners = new ArrayList<>();
        private List<GenreModel> genres = new ArrayList<>();
        private List<Section> sections = new ArrayList<>();
        private List<String> years = new ArrayList<>();

        public List<BannerModel> getBanners() {
            return banners;
        }

        public List<GenreModel> getGenres() {
            return genres;
        }

        public List<Section> getSections() {
            return sections;
        }

        public List<String> getYears() {
            return years;
        }
    }

    public static class Section {
        private String title;
        /**
         * Starts empty for the same reason as Content's lists: a section without novels still
         * gives a list.
         */
        private List<ListNovelModel> novels = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public List<ListNovelModel> getNovels() {
            return novels;
        }
    }
}
