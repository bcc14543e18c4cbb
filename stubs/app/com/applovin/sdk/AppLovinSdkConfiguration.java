/*
 * Stand-in for the AppLovin MAX SDK, which no registry here serves: carries nothing.
 */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
