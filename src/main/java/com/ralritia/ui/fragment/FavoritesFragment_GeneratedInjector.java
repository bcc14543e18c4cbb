/*
 * Declares the hook Hilt uses to inject a FavoritesFragment's fields.
 */
package com.ralritia.ui.fragment;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
