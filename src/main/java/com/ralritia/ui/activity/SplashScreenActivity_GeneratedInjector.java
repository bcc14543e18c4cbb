/*
 * Declares the hook that fills a SplashScreenActivity's injected field.
 */
package com.ralritia.ui.activity;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
