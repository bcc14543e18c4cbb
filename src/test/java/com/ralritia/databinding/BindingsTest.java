/*
 * Inflates every generated view binding of the app inside a Robolectric activity, so a layout that
 * lacks an id its binding expects, or holds a view of another type, fails the test at inflate
 * time. Most bindings use the activity's inflater; the player options binding uses the inflater of
 * an AlertDialog built with the CenterDialog style, and the progress bar one uses
 * LayoutInflater.from. The home binding is then checked for its starting visibility, followed by
 * one menu's action view and icon, a font and a formatted string.
 */
package com.ralritia.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import com.ralritia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each binding inflates its layout and binds (a missing id or a wrong view type throws). */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void bindingsInflateTheirLayouts() {
        // setup drives the activity through create, start and resume, so its theme and inflater
        // are ready.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // Fragment layouts are inflated with this parent and attachToParent false, so their layout
        // params resolve against a FrameLayout without being added to it.
        FrameLayout parent = new FrameLayout(activity);
        // The dialog's inflater carries the dialog's themed context, which the options layout is
        // inflated with.
        LayoutInflater dialogInflater = new AlertDialog.Builder(activity, R.style.CenterDialog).create()
                .getLayoutInflater();

        // Kept in its own variable for the visibility checks after the loop.
        FragmentHomeBinding home = FragmentHomeBinding.inflate(inflater, parent, false);
        ViewBinding[] bindings = {
                ActivityEpisodesBinding.inflate(inflater), ActivityExoPlayerBinding.inflate(inflater),
                ActivityLoginBinding.inflate(inflater), ActivityNovelsBinding.inflate(inflater),
                ActivityRegisterBinding.inflate(inflater), ActivityRequestBinding.inflate(inflater),
                ActivitySplashScreenBinding.inflate(inflater), ActivityWebPlayerBinding.inflate(inflater),
                AlertDialogPlayerOptionsBinding.inflate(dialogInflater),
                BottomSheetMainMenuBinding.inflate(inflater), BottomSheetMessageBinding.inflate(inflater),
                BottomSheetOptionUrlsBinding.inflate(inflater),
                FragmentFavoritesBinding.inflate(inflater, parent, false), home,
                FragmentNovelsBinding.inflate(inflater, parent, false),
                ViewProgressBarBinding.inflate(LayoutInflater.from(activity)),
                // The committed bindings' layouts too.
                RowBannersItemBinding.inflate(inflater), RowEpisodesItemBinding.inflate(inflater),
                RowFiltersItemBinding.inflate(inflater), RowNovelsItemBinding.inflate(inflater),
                RowOptionUrlsItemBinding.inflate(inflater), RowRequestsItemBinding.inflate(inflater),
                RowSeasonsItemBinding.inflate(inflater), RowYearItemBinding.inflate(inflater)};
        // A binding that cannot bind would already have thrown in the array initializer; the loop
        // only checks that each has a root view.
        for (ViewBinding binding : bindings) {
            assertNotNull(binding.getRoot());
        }

        // Screens start loading, with the not-found view (holding the error text view) hidden.
        assertEquals(View.VISIBLE, home.viewLoading.getRoot().getVisibility());
        assertEquals(View.GONE, home.notFoundView.getRoot().getVisibility());
        assertNotNull(home.notFoundView.getRoot().findViewById(R.id.text_default_message));
        // Nothing sets up the list before this line, so its layout manager must come from the
        // layout itself.
        assertNotNull(home.recentsView.rvNovels.getLayoutManager());

        // Menus, font and formats the code relies on.
        MenuBuilder menu = new MenuBuilder(activity);
        // The menu is inflated into a MenuBuilder so items can be looked up without an options
        // menu being shown.
        activity.getMenuInflater().inflate(R.menu.episodes_menu, menu);
        assertTrue(menu.findItem(R.id.item_search_view).getActionView() instanceof SearchView);
        assertNotNull(menu.findItem(R.id.item_reverse).getIcon());
        assertNotNull(ResourcesCompat.getFont(activity, R.font.montserrat));
        // app_version formats its argument into the text, so 1.0 gives Version 1.0.
        assertEquals("Version 1.0", activity.getString(R.string.app_version, "1.0"));
    }
}
