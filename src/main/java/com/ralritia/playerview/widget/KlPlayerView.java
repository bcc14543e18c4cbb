/*
 * An ExoPlayer view with a header, a lock button and an error view. The constructor inflates the
 * layout into this view, finds its parts, builds the player and wires the listeners, which pass
 * clicks on to the caller's PlayerCallback. Callers configure headers, title and preferences, then
 * call setDataSource, which builds the HTTP source and starts playback from any saved position.
 * onPause saves the position under preferencesKey when preferences are on, and the player is
 * released when the view leaves the window.
 */
package com.ralritia.playerview.widget;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.ralritia.R;
import com.ralritia.databinding.LayoutPlayerErrorViewBinding;
import com.ralritia.playerview.utils.KlPreferences;
import com.ralritia.ui.utilities.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * An ExoPlayer view with a header (back, title, subtitle, download, cast, picture-in-picture), a
 * lock button and an error view. Saves the playback state per key when preferences are enabled.
 */
public class KlPlayerView extends FrameLayout {

    /**
     * Receives the header's clicks; only the back button requires an implementation, while
     * download and cast default to doing nothing.
     */
    public interface PlayerCallback {
        void onPlayerBackPressed();

        default void onDownloadClick() {
        }

        default void onCastClick() {
        }
    }

    private final ExoPlayer player;
    private final StyledPlayerView playerView;
    private final View header;
    private final TextView textTitle;
    private final TextView textSubtitle;
    private final View btnDownload;
    private final View btnCast;
    private final View btnPip;
    private final LayoutPlayerErrorViewBinding errorBinding;

    private PlayerCallback playerCallback;
    /**
     * setDataSource reads these, so they must be set before it is called; later changes affect
     * only the next source.
     */
    private Map<String, String> httpHeaders = new HashMap<>();
    private boolean preferencesEnabled;
    private String preferencesKey;
    private boolean lockscreenMode;

    public KlPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public KlPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KlPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this with true attaches the layout to this view, so the findViewById calls below
        // find its children.
        LayoutInflater.from(context).inflate(R.layout.layout_kl_player_view, this, true);
        playerView = findViewById(R.id.kl_exo_player);
        header = findViewById(R.id.kl_header);
        textTitle = findViewById(R.id.kl_text_title);
        textSubtitle = findViewById(R.id.kl_text_subtitle);
        btnDownload = findViewById(R.id.kl_btn_download);
        btnCast = findViewById(R.id.kl_btn_cast);
        btnPip = findViewById(R.id.kl_btn_pip);
        errorBinding = LayoutPlayerErrorViewBinding.bind(findViewById(R.id.kl_error_view));

        // One player per view, created here, used by every setDataSource call and released in
        // onDetachedFromWindow.
        player = new ExoPlayer.Builder(context).build();
        playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                // Any playback error reveals the error view; setDataSource hides it again when a
                // new source starts.
                errorBinding.getRoot().setVisibility(VISIBLE);
            }
        });

        // The header shows and hides with the controls.
        playerView.setControllerVisibilityListener(
                (StyledPlayerView.ControllerVisibilityListener) visibility -> header.setVisibility(visibility));

        // With no callback set, the clicks are ignored.
        findViewById(R.id.kl_btn_back).setOnClickListener(v -> {
            if (playerCallback != null) playerCallback.onPlayerBackPressed();
        });
        btnDownload.setOnClickListener(v -> {
            if (playerCallback != null) playerCallback.onDownloadClick();
        });
        btnCast.setOnClickListener(v -> {
            if (playerCallback != null) playerCallback.onCastClick();
        });
        btnPip.setOnClickListener(v -> enterPictureInPicture());
        // Each press flips lockscreenMode and reapplies the locked or unlocked state.
        findViewById(R.id.kl_btn_lock).setOnClickListener(v -> setLockscreenMode(!lockscreenMode));
    }

    public void setPreferencesEnabled(boolean enabled) {
        preferencesEnabled = enabled;
    }

    public void setPreferencesKey(String key) {
        preferencesKey = key;
    }

    public void setErrorMessage(String message) {
        errorBinding.textErrorMessage.setText(message);
    }

    public void setTitleHeader(String title) {
        textTitle.setText(title);
    }

    public void setSubtitleHeader(String subtitle) {
        textSubtitle.setText(subtitle);
    }

    public void setDownloadButtonEnabled(boolean enabled) {
        btnDownload.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setCastButtonEnabled(boolean enabled) {
        btnCast.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void hidePictureInPictureButton() {
        btnPip.setVisibility(GONE);
    }

    public void setPlayerCallback(PlayerCallback callback) {
        playerCallback = callback;
    }

    /**
     * Headers sent with every request of the stream; null sends none.
     */
    public void setHttpHeaders(Map<String, String> headers) {
        // A null map is swapped for an empty one, so setDataSource always has a map to send.
        httpHeaders = headers == null ? new HashMap<>() : headers;
    }

    /**
     * Plays the URL with the headers and the app's user agent, from the saved position when
     * preferences are enabled.
     */
    public void setDataSource(String url) {
        // Cross-protocol redirects are allowed, so a redirect between http and https is followed.
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent(Constants.USER_AGENT)
                .setDefaultRequestProperties(httpHeaders)
                .setAllowCrossProtocolRedirects(true);
        MediaSource mediaSource = new DefaultMediaSourceFactory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(url)));

        // The saved state is read only when preferences are on; with no saved entry, state is
        // null.
        KlPreferences.State state = preferencesEnabled
                ? KlPreferences.getInstance(getContext()).getPreferencesState(preferencesKey) : null;
        // Playback starts at the saved position in milliseconds, or at 0 when nothing was saved; a
        // saved 90000 resumes 90 seconds in.
        player.setMediaSource(mediaSource, state != null ? state.getPosition() : 0);
        errorBinding.getRoot().setVisibility(GONE);
        // The player must be prepared with the new source before play starts loading it.
        player.prepare();
        player.play();
    }

    public void onResume() {
        player.play();
    }

    /**
     * Pauses and, when preferences are enabled, saves the position and duration under the key.
     */
    public void onPause() {
        player.pause();
        // Skipped if no key was set, so no state is saved under a null key.
        if (preferencesEnabled && preferencesKey != null) {
            // An unknown duration is saved as 0.
            long duration = player.getDuration() == C.TIME_UNSET ? 0 : player.getDuration();
            KlPreferences.getInstance(getContext()).setPreferencesState(preferencesKey,
                    new KlPreferences.State(player.getCurrentPosition(), duration));
        }
    }

    public boolean isLockscreenMode() {
        return lockscreenMode;
    }

    /**
     * Locked, the controls and the header stay hidden; only the lock button answers.
     */
    private void setLockscreenMode(boolean locked) {
        lockscreenMode = locked;
        // Turning the controller off keeps a tap from bringing the controls back while locked.
        playerView.setUseController(!locked);
        header.setVisibility(locked ? GONE : VISIBLE);
        // The selected state lets the lock button's drawable show whether it is locked.
        findViewById(R.id.kl_btn_lock).setSelected(locked);
        // When unlocked, the controls are shown at once, and the visibility listener shows the
        // header with them.
        if (!locked) playerView.showController();
    }

    private void enterPictureInPicture() {
        // Picture-in-picture exists from API level 24 (N), and only an Activity can enter it, so
        // in any other case the button does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getContext() instanceof Activity) {
            ((Activity) getContext()).enterPictureInPictureMode();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the player's resources when the view leaves the window; the player is built only
        // in the constructor.
        player.release();
    }
}
