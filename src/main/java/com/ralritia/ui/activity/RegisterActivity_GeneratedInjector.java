/*
 * Declares the hook that fills a RegisterActivity's injected fields.
 */
package com.ralritia.ui.activity;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
