/*
 * Stand-in for the ad SDK's splash ad (the SDK and its ad service can't be had here). With an app
 * id and a position id it shows a placeholder ad in the container for five seconds: onADPresent,
 * onADExposure, onADTick once a second, then onADDismissed; a tap on the skip view dismisses it at
 * once. With an id missing it answers onNoAD.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD {
    private static final long SHOW_MILLIS = 5000;
    private static final long TICK_MILLIS = 1000;

    private final Activity activity;
    private final View skipContainer;
    private final String appId;
    private final String posId;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean dismissed;

    /**
     * fetchDelay is ignored in this stub, whereas the real SDK uses it as the longest time to wait
     * for an ad to be fetched.
     */
    public SplashAD(Activity activity, View skipContainer, String appId, String posId,
                    SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.skipContainer = skipContainer;
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The placeholder has no click handler, so unlike the real SDK onADClicked is never called;
     * only the skip view reacts to taps.
     */
    public void fetchAndShowIn(ViewGroup container) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            listener.onNoAD(new AdError(4001, "app id or position id missing"));
            return;
        }
        TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setTextColor(Color.WHITE);
        ad.setTextSize(32);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(0xFFFF8F00);
        container.removeAllViews();
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        skipContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listener.onADPresent();
        listener.onADExposure();
        tick(SHOW_MILLIS);
    }

    /**
     * The placeholder has no landing page, so it carries no extra data.
     */
    public Map<String, String> getExt() {
        return null;
    }

    private void tick(final long millisLeft) {
        if (millisLeft <= 0) {
            dismiss();
            return;
        }
        listener.onADTick(millisLeft);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tick(millisLeft - TICK_MILLIS);
            }
        }, TICK_MILLIS);
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            handler.removeCallbacksAndMessages(null);
            listener.onADDismissed();
        }
    }
}
