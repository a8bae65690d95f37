/*
 * Stand-in for the ad SDK's interstitial ad (the SDK and its ad service can't be had here). With an
 * app id and a position id, loadAD answers onADReceive and show() opens a placeholder ad in a
 * dialog (onADOpened, onADExposure); close(), or the dialog's button, closes it (onADClosed). With
 * an id missing loadAD answers onNoAD.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String appId;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;
    private AlertDialog dialog;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The real SDK fetches the ad over the network and answers later; here onADReceive fires at
     * once, and onVideoCached and onADClicked are never called.
     */
    public void loadAD() {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            listener.onNoAD(new AdError(4001, "app id or position id missing"));
            return;
        }
        loaded = true;
        listener.onADReceive();
    }

    public void show() {
        if (!loaded || dialog != null) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle("广告")
                .setMessage("插屏广告")
                .setCancelable(false)
                .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        close();
                    }
                })
                .show();
        listener.onADOpened();
        listener.onADExposure();
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            listener.onADClosed();
        }
    }

    public void destroy() {
        close();
        loaded = false;
    }
}
