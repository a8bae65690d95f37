/*
 * Stand-in for the ad SDK's banner view (the SDK and its ad service can't be had here). With an
 * app id and a position id, loadAD shows a placeholder banner in this view and answers
 * onADReceive; with an id missing it answers onNoAD.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String appId;
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Unlike the real SDK, which requests a banner from its ad server, this answers synchronously
     * and never calls onADClicked or the overlay callbacks.
     */
    public void loadAD() {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            listener.onNoAD(new AdError(4001, "app id or position id missing"));
            return;
        }
        TextView ad = new TextView(getContext());
        ad.setText("广告");
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(0xFFFF8F00);
        removeAllViews();
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listener.onADReceive();
    }

    public void destroy() {
        removeAllViews();
    }
}
