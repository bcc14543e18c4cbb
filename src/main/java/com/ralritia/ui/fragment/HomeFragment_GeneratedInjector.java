/*
 * Declares the hook Hilt uses to inject a HomeFragment's fields.
 */
package com.ralritia.ui.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
