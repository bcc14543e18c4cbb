/*
 * Stand-in for Meta Audience Network, which no registry here serves: init always succeeds.
 */
package com.facebook.ads;

import android.content.Context;

import adstubs.AdStubs;

public class AudienceNetworkAds {
    private static boolean initialized;

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            AdStubs.post(() -> {
                initialized = true;
                listener.onInitialized(new InitResult() {
                    @Override
                    public boolean isSuccess() {
                        return true;
                    }

                    @Override
                    public String getMessage() {
                        return "Success";
                    }
                });
            });
        }
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    /**
     * The context is ignored here, unlike Audience Network, which starts its SDK with it.
     */
    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }
}
