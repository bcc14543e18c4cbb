/*
 * Configures itself in every constructor, then does its work through a WebViewClient.
 * onPageStarted resets the per-page captured flag. shouldInterceptRequest tests each request with
 * isVideoStream and reports matches to the listener. onPageFinished runs the auto-click script and
 * then tells the listener. The flag is an AtomicBoolean because interception runs on a background
 * thread while page starts arrive on the UI thread.
 */
package com.ralritia.ui.utilities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A WebView that runs the auto-click script on each finished page and reports the requests for
 * video streams (HLS playlists and video files) the page makes.
 */
public class CustomWebView extends WebView {

    public interface WebviewListener {
        void onPageFinished();

        /**
         * Called off the UI thread. firstCapture is true only for the page's first stream request.
         */
        void onVideoStreamingCaptured(WebResourceRequest request, boolean firstCapture);
    }

    private WebviewListener webviewListener;
    // Set by the first stream request of a page; cleared when a new page starts.
    private final AtomicBoolean captured = new AtomicBoolean(false);

    public CustomWebView(Context context) {
        super(context);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setWebviewListener(WebviewListener listener) {
        webviewListener = listener;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // JavaScript must be on, or the script loaded in onPageFinished does nothing.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setUserAgentString(Constants.USER_AGENT);
        // The auto-click starts the video without a user gesture.
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                captured.set(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The script is requested first and the listener is told afterwards.
                view.loadUrl(Constants.JS_AUTO_CLICK);
                if (webviewListener != null) webviewListener.onPageFinished();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (isVideoStream(request)) {
                    // getAndSet returns the old value. The first match of a page sees false and
                    // reports true; later matches report false. Even two requests arriving at once
                    // get exactly one true.
                    boolean firstCapture = !captured.getAndSet(true);
                    if (webviewListener != null) {
                        webviewListener.onVideoStreamingCaptured(request, firstCapture);
                    }
                }
                // Returning null leaves every request unchanged, and the WebView fetches it as
                // usual.
                return null;
            }
        });
    }

    /**
     * An HLS playlist or a video file, by its path or by the Accept header.
     */
    static boolean isVideoStream(WebResourceRequest request) {
        // getPath excludes the query, so /v/clip.MP4?t=1 matches once it is lowercased. valueOf
        // turns a null path into the text null rather than throwing.
        String path = String.valueOf(request.getUrl().getPath()).toLowerCase(Locale.ROOT);
        if (path.endsWith(".m3u8") || path.endsWith(".mp4") || path.endsWith(".mkv")
                || path.endsWith(".webm")) {
            return true;
        }
        // Example: a path /stream with Accept: application/vnd.apple.mpegurl counts as a stream,
        // and so does Accept: video/mp4.
        for (Map.Entry<String, String> header : request.getRequestHeaders().entrySet()) {
            if (header.getKey().equalsIgnoreCase("Accept")) {
                String accept = header.getValue().toLowerCase(Locale.ROOT);
                // The first Accept header found decides the result; no later header is read.
                return accept.contains("mpegurl") || accept.startsWith("video/");
            }
        }
        return false;
    }
}
