/*
 * One test walks the start path under Robolectric with native graphics on a 411 by 891 dp screen.
 * It launches the splash screen and takes the intent it starts. It launches MainActivity with that
 * intent, then waits for the home fragment's sections list to fill. Finally it prints counts and
 * visible texts and draws the window into a PNG. Each step needs the one before, so a stalled
 * splash screen shows up as a wait in nextStarted.
 */
package com.ralritia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralritia.databinding.FragmentHomeBinding;
import com.ralritia.ui.activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start example (README: mvn -B test -Dtest=StartExample): runs the app in its host, here
 * Robolectric, against the backend stand-in. The splash screen loads the settings and opens the
 * main screen; the home page's lists are printed and the screen is written to
 * target/home-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartExample extends ScreenTest {

    @Test
    public void start() throws Exception {
        SplashScreenActivity splash = launch(SplashScreenActivity.class);
        System.out.println("Splash screen: settings from " + server.url());
        // The splash screen's own intent is reused, so MainActivity receives whatever extras the
        // splash screen set.
        Intent next = nextStarted(splash);

        MainActivity main = launch(MainActivity.class, next);
        System.out.println("Opened " + next.getComponent().getShortClassName());
        View content = main.findViewById(android.R.id.content);
        // The view is looked up again on each check, because the fragment and its list appear only
        // after the activity's setup.
        TestUtils.waitFor(() -> {
            RecyclerView sections = content.findViewById(R.id.rv_sections);
            return sections != null && sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0;
        });
        // bind attaches to the fragment's existing view without inflating, so the counts come from
        // the live screen.
        FragmentHomeBinding home = FragmentHomeBinding.bind(main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).requireView());
        // All four lists must have their adapters set by now, or getAdapter returns null and this
        // throws.
        System.out.println("Home page: " + home.vpBanners.getAdapter().getItemCount() + " banners, "
                + home.rvGenres.getAdapter().getItemCount() + " genres, "
                + home.rvSections.getAdapter().getItemCount() + " sections, "
                + home.rvYears.getAdapter().getItemCount() + " years");
        // Gives background work a second of real time before the pending main-thread tasks run and
        // the texts are read.
        Thread.sleep(1000);
        TestUtils.waitFor(() -> true);
        printTexts(home.getRoot());

        View root = main.getWindow().getDecorView();
        // The size is that of the laid-out decor view; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the test's working directory, where target must
        // exist.
        File png = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png.getAbsolutePath());
    }

    /**
     * Prints the texts the screen shows, in layout order.
     */
    private static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so each text stays on one output line.
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
