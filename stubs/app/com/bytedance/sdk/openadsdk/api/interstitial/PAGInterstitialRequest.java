/*
 * Stand-in for the Pangle SDK, which no registry here serves.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
