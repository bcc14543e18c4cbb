/*
 * Describes one playable source of an episode: the page address, a referer, and three flags that
 * allow download, casting or use of the original address. Only url and originalUrl have setters,
 * so these two are the only fields code can rewrite after the object is read. The rest stay as
 * deserialized.
 */
package com.ralritia.data.model.entity;

/**
 * A play option of an episode: the page that the web player opens, and what the player may do
 * with the stream it captures there.
 */
public class OptionUrlModel {
    private String name;
    private String url;
    private String originalUrl;
    private String referer;
    private boolean downloadEnable;
    private boolean castEnable;
    private boolean originalEnable;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getReferer() {
        return referer;
    }

    public boolean isDownloadEnable() {
        return downloadEnable;
    }

    public boolean isCastEnable() {
        return castEnable;
    }

    public boolean isOriginalEnable() {
        return originalEnable;
    }
}
