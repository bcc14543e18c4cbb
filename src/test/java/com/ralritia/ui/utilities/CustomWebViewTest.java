/*
 * Drives CustomWebView's WebViewClient by hand to check which requests it reports as video streams
 * and how it sets itself up. A page start resets the first-capture flag, and
 * shouldInterceptRequest reports media requests through the listener. Page finish is reported as
 * well. The test also expects the view to have loaded Constants.JS_AUTO_CLICK last, and to enable
 * JavaScript and DOM storage with Constants.USER_AGENT.
 */
package com.ralritia.ui.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CustomWebViewTest {

    /**
     * A minimal GET request for a subframe, carrying only the given URL and Accept header, so
     * detection can be tried both by path extension and by content type.
     */
    private static WebResourceRequest request(String url, String accept) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.singletonMap("Accept", accept); }
        };
    }

    @Test
    public void reportsFirstStreamOfEachPageAndFinishesPages() {
        // An application context is enough here; no activity is built.
        CustomWebView webView = new CustomWebView(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        webView.setWebviewListener(new CustomWebView.WebviewListener() {
            public void onPageFinished() { events.add("finished"); }
            public void onVideoStreamingCaptured(WebResourceRequest request, boolean firstCapture) {
                // getPath drops the query, so /play?id=3 is recorded as /play.
                events.add(request.getUrl().getPath() + " " + firstCapture);
            }
        });
        // Robolectric's WebView loads nothing: drive the client as the engine would.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, "http://site/a", null);
        client.shouldInterceptRequest(webView, request("http://site/app.js", "*/*"));
        client.shouldInterceptRequest(webView, request("http://site/v/one.m3u8", "*/*"));
        client.shouldInterceptRequest(webView, request("http://site/v/two.mp4", "*/*"));
        // No media extension; only the video/webm Accept header marks this as a stream.
        client.shouldInterceptRequest(webView, request("http://site/play?id=3", "video/webm"));
        client.onPageFinished(webView, "http://site/a");
        // A new page, so its first stream is expected to be reported with true again.
        client.onPageStarted(webView, "http://site/b", null);
        client.shouldInterceptRequest(webView, request("http://site/v/three.m3u8", "*/*"));

        assertEquals(Arrays.asList("/v/one.m3u8 true", "/v/two.mp4 false", "/play false", "finished",
                "/v/three.m3u8 true"), events);
        // The Robolectric shadow records the URLs passed to loadUrl, so this checks that the view
        // asked for Constants.JS_AUTO_CLICK last.
        assertEquals(Constants.JS_AUTO_CLICK, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertEquals(Constants.USER_AGENT, webView.getSettings().getUserAgentString());
    }
}
