/*
 * Plays an episode source by loading its web page in a custom WebView and waiting for the view to
 * report a captured video stream request. On the first capture it hands off to ExoPlayerActivity.
 * The static CURRENT_URL_OPTION_MODEL and CURRENT_EPISODE_MODEL carry data both ways: they supply
 * the page URL and Referer, and they receive the captured stream URL, its request headers and the
 * page URL for the next screen. The WebView is paused, resumed and destroyed along with the
 * activity.
 */
package com.ralritia.ui.activity;

import static com.ralritia.data.utils.DataInstanceUtils.CURRENT_EPISODE_MODEL;
import static com.ralritia.data.utils.DataInstanceUtils.CURRENT_URL_OPTION_MODEL;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;

import androidx.annotation.Nullable;

import com.ralritia.databinding.ActivityWebPlayerBinding;
import com.ralritia.ui.utilities.AppUtils;
import com.ralritia.ui.utilities.CustomWebView;

import java.util.HashMap;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WebPlayerActivity extends Hilt_WebPlayerActivity<ActivityWebPlayerBinding> {

    /**
     * Page URL that was loaded, kept so it can be written back as the original URL once url is
     * overwritten with the stream address.
     */
    private String originalUrl;

    @Override
    public ActivityWebPlayerBinding getViewBinding() {
        return ActivityWebPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(@Nullable final Bundle savedInstanceState) {
        setupLoadingView(binding.viewLoading);
        loadUrl();
    }

    private void loadUrl() {
        // Extra request headers; this map holds only Referer, and stays empty when the option has
        // no referer.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(CURRENT_URL_OPTION_MODEL.getReferer())) {
            map.put("Referer", CURRENT_URL_OPTION_MODEL.getReferer());
        }
        // The listener is set before loadUrl, so no callback from this load is missed.
        binding.webView.setWebviewListener(new CustomWebView.WebviewListener() {
            @Override
            public void onPageFinished() {
                hideLoadingView(2000L);
            }

            @Override
            public void onVideoStreamingCaptured(WebResourceRequest request, boolean firstCapture) {
                // Only the first capture starts the player; later captures reported for the same
                // page are ignored.
                if (firstCapture) {
                    // The capture callback may arrive off the main thread, so the view calls and
                    // the activity start are posted to it.
                    runOnUiThread(() -> {
                        // Pausing stops the page's own playback while the player takes over.
                        binding.webView.onPause();
                        CURRENT_EPISODE_MODEL.setHeaders(request.getRequestHeaders());
                        CURRENT_URL_OPTION_MODEL.setUrl(request.getUrl().toString());
                        CURRENT_URL_OPTION_MODEL.setOriginalUrl(originalUrl);
                        startActivityWithFadingTransition(ExoPlayerActivity.class, true);
                    });
                }
            }
        });
        // A stored original URL wins over url. On a first visit url is the page and originalUrl is
        // empty, so the page loads. After a capture url holds the stream and originalUrl the page,
        // so opening this screen again loads the page, not the stream.
        originalUrl = !TextUtils.isEmpty(CURRENT_URL_OPTION_MODEL.getOriginalUrl()) ?
                CURRENT_URL_OPTION_MODEL.getOriginalUrl() : CURRENT_URL_OPTION_MODEL.getUrl();
        binding.webView.loadUrl(originalUrl, map);
    }

    @Override
    protected void onResume() {
        // The WebView resumes before the activity's super call, and fullscreen is reapplied after
        // every resume.
        binding.webView.onResume();
        super.onResume();
        AppUtils.setFullscreenActivity(getWindow().getDecorView());
    }

    @Override
    protected void onPause() {
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // History and child views are cleared and the WebView destroyed, all before
        // super.onDestroy.
        binding.webView.clearHistory();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }
}
