/*
 * Declares the hook that fills a NovelsActivity's injected fields.
 */
package com.ralritia.ui.activity;

public interface NovelsActivity_GeneratedInjector {
  void injectNovelsActivity(NovelsActivity novelsActivity);
}
