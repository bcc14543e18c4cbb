/*
 * Stand-in for the Pangle SDK, which no registry here serves: the settings are ignored.
 */
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
