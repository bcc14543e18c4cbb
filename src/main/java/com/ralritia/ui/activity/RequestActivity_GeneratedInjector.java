/*
 * Declares the hook that fills a RequestActivity's injected fields.
 */
package com.ralritia.ui.activity;

public interface RequestActivity_GeneratedInjector {
  void injectRequestActivity(RequestActivity requestActivity);
}
