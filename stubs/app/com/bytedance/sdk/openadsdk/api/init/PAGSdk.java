/*
 * Stand-in for the Pangle SDK, which no registry here serves: init always succeeds.
 */
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import adstubs.AdStubs;

public class PAGSdk {
    private static boolean initSuccess;

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /**
     * The config is not read here, so its app id has no effect, unlike Pangle.
     */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        // Banner loads get no context; their placeholder views use this one.
        AdStubs.context = context.getApplicationContext();
        AdStubs.post(() -> {
            initSuccess = true;
            callback.success();
        });
    }
}
