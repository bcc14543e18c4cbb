/*
 * Plays the episode in DataInstanceUtils.CURRENT_EPISODE_MODEL through KlPlayerView, using the URL
 * and the download and cast switches of DataInstanceUtils.CURRENT_URL_OPTION_MODEL, with the novel
 * name as header. initializeUi reads the episode and builds stateKey before configuring the
 * player, so these shared statics must be set before this screen starts. The download and cast
 * buttons hand the stream to an external app, or open its store page if it is missing. On each
 * pause, logged-in users have the saved player state for stateKey sent through UserViewModel. On
 * destroy, the episode's headers are emptied.
 */
package com.ralritia.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.WindowManager;

import com.ralritia.R;
import com.ralritia.data.model.entity.EpisodeModel;
import com.ralritia.data.model.entity.PlayerSyncModel;
import com.ralritia.data.utils.DataInstanceUtils;
import com.ralritia.data.utils.UserUtils;
import com.ralritia.databinding.ActivityExoPlayerBinding;
import com.ralritia.playerview.utils.KlPreferences;
import com.ralritia.playerview.widget.KlPlayerView;
import com.ralritia.ui.utilities.AppUtils;
import com.ralritia.ui.utilities.Constants;
import com.ralritia.ui.viewmodel.UserViewModel;

import java.util.HashMap;

import javax.inject.Inject;

public class ExoPlayerActivity extends Hilt_ExoPlayerActivity<ActivityExoPlayerBinding> {

    @Inject
    UserViewModel userViewModel;

    @Inject
    UserUtils userUtils;

    /**
     * seasonId + "_" + name; for example, season "s2" and episode "Ep 3" give "s2_Ep 3". It serves
     * as both the player's preferences key and the sync key, so the two refer to the same saved
     * state.
     */
    private String stateKey;
    private EpisodeModel episodeModel;

    @Override
    public ActivityExoPlayerBinding getViewBinding() {
        return ActivityExoPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        initializeAndSetComponents();

        setupExoPlayer();
    }

    private void initializeAndSetComponents() {
        episodeModel = DataInstanceUtils.CURRENT_EPISODE_MODEL;

        stateKey = episodeModel.getSeasonId().concat("_").concat(episodeModel.getName());

        // setTurnScreenOn exists from API 27; older versions use the equivalent window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
    }

    private void setupExoPlayer() {
        binding.playerView.setPreferencesEnabled(true);
        binding.playerView.setErrorMessage(getString(R.string.error_default_message));
        // fromHtml followed by toString drops any markup and keeps only the text for the header.
        binding.playerView.setTitleHeader(Html.fromHtml(DataInstanceUtils.CURRENT_NOVEL_MODEL.getName()).toString());
        binding.playerView.setSubtitleHeader(Html.fromHtml(episodeModel.getName()).toString());
        binding.playerView.setDownloadButtonEnabled(DataInstanceUtils.CURRENT_URL_OPTION_MODEL.isDownloadEnable());
        binding.playerView.setCastButtonEnabled(DataInstanceUtils.CURRENT_URL_OPTION_MODEL.isCastEnable());
        binding.playerView.setPreferencesKey(stateKey);

        binding.playerView.hidePictureInPictureButton();
        binding.playerView.setHttpHeaders(episodeModel.getHeaders());
        binding.playerView.setDataSource(DataInstanceUtils.CURRENT_URL_OPTION_MODEL.getUrl());
        binding.playerView.setPlayerCallback(new KlPlayerView.PlayerCallback() {
            @Override
            public void onPlayerBackPressed() {
                onBackPressed();
            }

            @Override
            public void onDownloadClick() {
                // isAppInstalled opens the store page as a side effect when the app is missing, so
                // the intent is only sent when the app is present.
                if (isAppInstalled(Constants.APP.DOWNLOAD_PACKAGE)) {
                    startUrl(Constants.APP.DOWNLOAD_PACKAGE);
                }
            }

            @Override
            public void onCastClick() {
                if (isAppInstalled(Constants.APP.CAST_PACKAGE)) {
                    startUrl(Constants.APP.CAST_PACKAGE);
                }
            }
        });
    }

    private void startUrl(String packageName) {
        try {
            final Bundle b = new Bundle();

            // The episode's HTTP headers are copied into a Bundle sent as the browser-headers
            // extra; with null headers the bundle stays empty.
            if (episodeModel.getHeaders() != null) {
                for (String k : episodeModel.getHeaders().keySet()) {
                    b.putString(k, episodeModel.getHeaders().get(k));
                }
            }

            final Intent sharingIntent = new Intent(Intent.ACTION_VIEW);
            sharingIntent.setPackage(packageName);

            // When the option allows it, the external app gets the original URL instead of the one
            // the player streams.
            if (DataInstanceUtils.CURRENT_URL_OPTION_MODEL.isOriginalEnable()) {
                sharingIntent.setDataAndType(Uri.parse(DataInstanceUtils.CURRENT_URL_OPTION_MODEL.getOriginalUrl()), "video/*");
            } else {
                sharingIntent.setDataAndType(Uri.parse(DataInstanceUtils.CURRENT_URL_OPTION_MODEL.getUrl()), "video/*");
            }

            sharingIntent.putExtra("title", DataInstanceUtils.CURRENT_EPISODE_MODEL.getName());
            sharingIntent.putExtra("name", DataInstanceUtils.CURRENT_EPISODE_MODEL.getName());
            sharingIntent.putExtra("com.android.browser.headers", b);
            sharingIntent.putExtra("secure_uri", true);

            startActivity(sharingIntent);
        } catch (Exception e) {
            showMessage(e.getMessage());
        }
    }

    private boolean isAppInstalled(String packageName) {
        boolean installed = AppUtils.isPackageInstalled(this, packageName);
        if (!installed) {
            AppUtils.startPlayStoreDownloadApp(this, packageName);
        }
        return installed;
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.playerView.onResume();

        // Fullscreen is reapplied on every resume, not once at start.
        AppUtils.setFullscreenActivity(getWindow().getDecorView());
    }

    @Override
    protected void onPause() {
        super.onPause();

        binding.playerView.onPause();

        // Runs after playerView.onPause. Nothing is sent for guests or when no state exists for
        // stateKey.
        syncPlayerState();
    }

    private void syncPlayerState() {
        final KlPreferences.State state = KlPreferences.getInstance(this).getPreferencesState(stateKey);

        if (state != null && userUtils.isLogged())
            userViewModel.togglePlayerState(new PlayerSyncModel(stateKey, state));
    }

    @Override
    public void onBackPressed() {
        // While the player is in lockscreen mode, back presses are ignored, including those from
        // the player's own back button, which calls this method.
        if (!binding.playerView.isLockscreenMode())
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The shared episode model keeps no headers after this screen, so later readers of
        // CURRENT_EPISODE_MODEL see an empty map.
        episodeModel.setHeaders(new HashMap<>());

        super.onDestroy();
    }

}
