/*
 * Hosts the three main tabs in one fragment container and sends searches to the novels list.
 * initializeUi sets the toolbar, preloads two interstitials and wires the bottom navigation, where
 * each tab selection replaces the container with a new fragment. Home is added only on a fresh
 * start, because after recreation the fragment manager restores the fragment that was showing.
 * onCreateOptionsMenu attaches the search view, and a submitted query opens NovelsActivity.
 */
package com.ralritia;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.ralritia.databinding.ActivityMainBinding;
import com.ralritia.ui.activity.BaseActivity;
import com.ralritia.ui.activity.NovelsActivity;
import com.ralritia.ui.ads.plataforms.screen.InterstitialFactory;
import com.ralritia.ui.dialog.MainMenuBottomSheetDialogFragment;
import com.ralritia.ui.fragment.FavoritesFragment;
import com.ralritia.ui.fragment.HomeFragment;
import com.ralritia.ui.fragment.NovelsFragment;
import com.ralritia.ui.utilities.Constants;
import com.ralritia.ui.utilities.ListenerSearchView;

import java.util.UUID;

/**
 * The main screen: tabs Home, Novels and Favourites, and Menu, which opens the main menu sheet.
 * The toolbar's search opens the novels list in SEARCH mode.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    @Override
    public ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);

        // The click listeners show these: the normal interstitial and the delayed one.
        InterstitialFactory.buildNormal(this).loadSDK();
        InterstitialFactory.buildDelay(this).loadSDK();

        // Returning true marks the tapped item as selected. The final else sends every other id,
        // Home included, to a new HomeFragment.
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_menu) {
                // The menu opens over the current tab, which stays selected.
                new MainMenuBottomSheetDialogFragment().show(getSupportFragmentManager(), UUID.randomUUID().toString());
                return false;
            }
            if (item.getItemId() == R.id.nav_novels) {
                showFragment(NovelsFragment.newInstance());
            } else if (item.getItemId() == R.id.nav_favorites) {
                showFragment(FavoritesFragment.newInstance());
            } else {
                showFragment(HomeFragment.newInstance());
            }
            return true;
        });
        // Null only on a first start; after a configuration change, adding Home here would replace
        // the tab the fragment manager has just restored.
        if (savedInstanceState == null) {
            showFragment(HomeFragment.newInstance());
        }
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever the container held, and the transaction is not added to the
        // back stack, so Back leaves the activity instead of returning to the previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        new ListenerSearchView(new ListenerSearchView.Callback() {
            @Override
            public void onQueryTextSubmit(String query) {
                // The query serves both as the search term and as the title of the list screen.
                startActivity(new Intent(MainActivity.this, NovelsActivity.class)
                        .putExtra(Constants.KEY.FIND_MODE, Constants.KEY.NovelFindMode.SEARCH)
                        .putExtra(Constants.KEY.SEARCH_QUERY, query)
                        .putExtra(Constants.KEY.SEARCH_TITLE, query));
            }
        }).attach(this, menu.findItem(R.id.item_search_view));
        return super.onCreateOptionsMenu(menu);
    }
}
