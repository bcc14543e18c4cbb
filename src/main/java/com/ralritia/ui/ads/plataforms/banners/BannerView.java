/*
 * LinearLayout that hosts one banner picked by BannerFactory and reports results to an optional
 * Callback. showAd returns at once when banners are disabled in Constants; otherwise it builds a
 * platform banner whose listener replaces this layout's children with the loaded view and forwards
 * load or failure to the Callback. A callback set after showAd still applies, because the listener
 * reads the field only when a result arrives.
 */
package com.ralritia.ui.ads.plataforms.banners;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ralritia.ui.utilities.Constants;

public class BannerView extends LinearLayout {
    private Callback callback;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setBannerCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Each call builds a new platform banner, so repeated calls can advance periodic rotation and
     * replace the shown view when the load succeeds.
     */
    public void showAd(Activity activity) {
        if (!Constants.ADS.BANNER_ENABLE) return;

        IBannerView iBannerView = BannerFactory.build(activity, new IBannerView() {
            @Override
            public void onAdLoaded(View adsView) {
                // Old children are removed even when adsView is null, which leaves the layout
                // empty.
                removeAllViews();

                if (adsView != null) {
                    addView(adsView);
                }

                if (BannerView.this.isCallback()) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(int code, String error) {
                if (BannerView.this.isCallback()) {
                    callback.onAdFailedToLoad(code, error);
                }
            }
        });

        iBannerView.showAd();
    }

    private boolean isCallback() {
        return callback != null;
    }

    /**
     * Both methods are default no-ops, so callers implement only the ones they need.
     */
    public interface Callback {
        default void onAdLoaded() {
        }

        default void onAdFailedToLoad(int code, String error) {
        }
    }
}
