/*
 * Main menu screen. Twelve buttons each store a model code and a subject ("1" or "4") in the
 * static Constans fields and open MainActivity; one more button opens TuPianActivity. A banner ad
 * built from the ids in Constants is loaded into bannerTest when the screen is created. An
 * interstitial ad is loaded in onStart only when the previous onStop found the app process no
 * longer in the foreground, and it is shown as soon as it is received. Back must be pressed twice
 * within two seconds to end the process.
 */
package hjl.zhl.kysjk;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import hjl.zhl.kysjk.app.Constants;
import hjl.zhl.kysjk.helpers.Constans;

public class TestActivity extends AppCompatActivity implements UnifiedInterstitialADListener,UnifiedBannerADListener {

    @BindView(R.id.btn_c1_1)
    TextView btnC11;
    @BindView(R.id.btn_c2_1)
    TextView btnC21;
    @BindView(R.id.btn_a1_1)
    TextView btnA11;
    @BindView(R.id.btn_a2_1)
    TextView btnA21;
    @BindView(R.id.btn_b1_1)
    TextView btnB11;
    @BindView(R.id.btn_b2_1)
    TextView btnB21;
    @BindView(R.id.btn_c1_4)
    TextView btnC14;
    @BindView(R.id.btn_c2_4)
    TextView btnC24;
    @BindView(R.id.btn_a1_4)
    TextView btnA14;
    @BindView(R.id.btn_a2_4)
    TextView btnA24;
    @BindView(R.id.btn_b1_4)
    TextView btnB14;
    @BindView(R.id.btn_b2_4)
    TextView btnB24;
    @BindView(R.id.btn_tu)
    TextView btnTu;
    @BindView(R.id.banner_test)
    FrameLayout bannerTest;

    /**
     * Time of the last Back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long exitTime;
    private UnifiedInterstitialAD iad;
    private UnifiedBannerView bv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);

        // The banner reads Constants.appId and bannerPosId at this moment, so those must already
        // be set.
        getBanner().loadAD();
    }

    @OnClick({R.id.btn_c1_1, R.id.btn_c2_1, R.id.btn_a1_1, R.id.btn_a2_1, R.id.btn_b1_1, R.id.btn_b2_1, R.id.btn_c1_4, R.id.btn_c2_4, R.id.btn_a1_4, R.id.btn_a2_4, R.id.btn_b1_4, R.id.btn_b2_4, R.id.btn_tu})
    public void onViewClicked(View view) {
        // Each case writes both static fields before starting MainActivity, so the order of the
        // two assignments does not matter.
        switch (view.getId()) {
            case R.id.btn_a1_1:
                Constans.subject = "1";
                Constans.model = "a1";
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.btn_a1_4:
                Constans.model = "a1";
                Constans.subject = "4";
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.btn_a2_1:
                Constans.subject = "1";
                Constans.model = "a2";
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.btn_a2_4:
                Constans.model = "a2";
                Constans.subject = "4";
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.btn_b1_1:
                Constans.model = "b1";
                Constans.subject = "1";
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.btn_b1_4:
                Constans.model = "b1";
                Constans.subject = "4";
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.btn_b2_1:
                Constans.model = "b2";
                Constans.subject = "1";
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.btn_b2_4:
                Constans.model = "b2";
                Constans.subject = "4";
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.btn_c1_1:
                Constans.subject = "1";
                Constans.model = "c1";
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.btn_c1_4:
                Constans.model = "c1";
                Constans.subject = "4";
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.btn_c2_1:
                Constans.subject = "1";
                Constans.model = "c2";
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.btn_c2_4:
                Constans.model = "c2";
                Constans.subject = "4";
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.btn_tu:
                startActivity(new Intent(this, TuPianActivity.class));
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下键盘上返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exit();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Worked example: the first press at t shows the toast and records t. A second press at
        // t+1500 ms finishes and calls System.exit(0). A press at t+2500 ms only shows the toast
        // again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再次点击退出应用", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag starts true, so the first onStart after creation loads no interstitial. A load
        // happens only after onStop recorded that the process had left the foreground, and the
        // flag is reset so one return triggers one load.
        if (!isCurrentRunningForeground) {
            isCurrentRunningForeground = true;
            getIAD().loadAD();
        }
    }
    private boolean isCurrentRunningForeground = true;

    @Override
    protected void onStop() {
        super.onStop();
        // Sampled when this screen stops; a stop caused by another screen of this process normally
        // leaves it true, while leaving the app makes it false.
        isCurrentRunningForeground = isRunningForeground();
    }
    /**
     * Removes and destroys any previous banner before creating a new one, so at most one banner
     * view sits in bannerTest; the new view is attached before the caller runs loadAD.
     */
    private UnifiedBannerView getBanner() {
        if (this.bv != null) {
            bannerTest.removeView(bv);
            bv.destroy();
        }
        this.bv = new UnifiedBannerView(this, Constants.appId, Constants.bannerPosId, this);
        bannerTest.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width at a 6.4:1 aspect ratio: a width of 1080 gives a height of
        // round(168.75) = 169.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));
    }

    /**
     * Closes and destroys the previous interstitial, so each call returns a fresh instance built
     * with the current Constants ids.
     */
    private UnifiedInterstitialAD getIAD() {
        if (this.iad != null) {
            this.iad.close();
            this.iad.destroy();
            this.iad = null;
        }
        if (this.iad == null) {
            this.iad = new UnifiedInterstitialAD(this, Constants.appId, Constants.interstitialPosId, this);
        }
        return this.iad;
    }
    /**
     * Shows the interstitial held in iad; nothing happens if none has been created.
     */
    private void showAD() {
        if (this.iad != null) {
            iad.show();
        }
    }

    @Override
    public void onADReceive() {

        // The interstitial is shown as soon as it is received.
        showAD();
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    protected void onDestroy() {
        // Releases both ad objects together with the activity.
        super.onDestroy();
        if (this.iad != null) {
            this.iad.destroy();
        }
        if (this.bv != null) {
            this.bv.destroy();
        }
    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }

    //用于判断当前是否处于前台运行状态
    public boolean isRunningForeground() {
        // Scans the running processes for this app's process name at IMPORTANCE_FOREGROUND;
        // returns false when none matches.
        ActivityManager activityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : activityManager.getRunningAppProcesses()) {
            //前台程序
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcessInfo.processName.equals(this.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

}
