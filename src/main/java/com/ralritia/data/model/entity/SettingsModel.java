/*
 * Read-only snapshot of the server's start-up answer. It arrives inside SettingsResponse and goes
 * to DataInstanceUtils.setupSettings, which keeps it in SETTINGS and copies the access and ad
 * fields into Constants. Fields have only getters, so deserialization is the only way they get
 * values. Each of the three messages comes paired with its own enable flag, so a caller checks the
 * flag before using that MessageModel.
 */
package com.ralritia.data.model.entity;

import java.util.List;

/**
 * The app settings the server answers at start: version, access, messages, menu items and the
 * ad networks to use.
 */
public class SettingsModel {
    private String appVersion;
    private boolean forceUpdate;
    private boolean allowAccess;
    /**
     * A message should be read only when its flag is true; nothing in this class ties a true flag
     * to a non-null message.
     */
    private boolean splashMessageEnable;
    private MessageModel splashMessage;
    private boolean homeMessageEnable;
    private MessageModel homeMessage;
    private boolean pushMessageEnable;
    private MessageModel pushMessage;
    private String requestMessage;
    private boolean loginEnable;
    private boolean requestEnable;
    private boolean telegramEnable;
    private String telegramUrl;
    private String appDownloadUrl;
    /**
     * Each ad setting comes as a chosen type plus a list of types. setupSettings copies a value
     * only when it is non-null, so a missing value keeps the default already held in Constants.
     */
    private boolean bannerEnable;
    private String bannerType;
    private List<String> bannerTypes;
    private String adsType;
    private List<String> adsTypes;
    private String delayType;
    private List<String> delayTypes;

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isAllowAccess() {
        return allowAccess;
    }

    public boolean isSplashMessageEnable() {
        return splashMessageEnable;
    }

    public MessageModel getSplashMessage() {
        return splashMessage;
    }

    public boolean isHomeMessageEnable() {
        return homeMessageEnable;
    }

    public MessageModel getHomeMessage() {
        return homeMessage;
    }

    public boolean isPushMessageEnable() {
        return pushMessageEnable;
    }

    public MessageModel getPushMessage() {
        return pushMessage;
    }

    public String getRequestMessage() {
        return requestMessage;
    }

    public boolean isLoginEnable() {
        return loginEnable;
    }

    public boolean isRequestEnable() {
        return requestEnable;
    }

    public boolean isTelegramEnable() {
        return telegramEnable;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public boolean isBannerEnable() {
        return bannerEnable;
    }

    public String getBannerType() {
        return bannerType;
    }

    public List<String> getBannerTypes() {
        return bannerTypes;
    }

    public String getAdsType() {
        return adsType;
    }

    public List<String> getAdsTypes() {
        return adsTypes;
    }

    public String getDelayType() {
        return delayType;
    }

    public List<String> getDelayTypes() {
        return delayTypes;
    }
}
