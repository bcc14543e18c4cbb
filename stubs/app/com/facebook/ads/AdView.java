/*
 * Stand-in for Meta Audience Network, which no registry here serves: a load always succeeds and
 * shows a placeholder box.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

import adstubs.AdStubs;

public class AdView extends TextView implements Ad {

    /**
     * The placement id and size are ignored, so every banner is the same 320 by 50 dp box.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        AdStubs.post(() -> {
            AdStubs.paint(this);
            config.listener.onAdLoaded(this);
        });
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static class AdViewLoadConfig {
        private final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
