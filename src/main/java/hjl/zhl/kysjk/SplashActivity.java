/*
 * Shows the launch screen. It downloads a text config, cuts out the ad app id and the banner,
 * splash and interstitial position ids, and stores them in the shared Constants fields. Once
 * phone-state and fine-location permissions are held, it fetches a splash ad into the container. A
 * failed or malformed config skips the ad and opens TestActivity at once. After the ad is
 * dismissed, or after no ad arrives and a minimum display time has passed, the screen opens
 * TestActivity (unless the launching intent turned that off) and finishes. The canJump flag, set
 * by onPause and onResume, holds back that exit while the user is away on an ad's landing page.
 */
package hjl.zhl.kysjk;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import hjl.zhl.kysjk.app.Constants;
import hjl.zhl.kysjk.https.KalleCustomConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 开屏页：先拉取广告位配置，再展示广点通开屏广告
 */

public class SplashActivity extends AppCompatActivity implements SplashADListener {

    /**
     * Format for the skip button label; %d receives the remaining whole seconds computed in
     * onADTick.
     */
    private static final String SKIP_TEXT = "点击跳过 %d";
    
    private ViewGroup container;
    
    private TextView skipView;
    private ImageView splashHolder;
    
    /**
     * Exit gate shared by onResume, onPause and next(). It is true while the screen is resumed, or
     * after next() has run once while paused, so a dismissal during a landing page visit is
     * replayed when the user comes back.
     */
    public	boolean canJump = false;
    
    private SplashAD splashAD;
    //此处用于跳转是否要进入测试界面
    private boolean needStartDemoList = true;

	/**
     * 为防止无广告时造成视觉上类似于“闪退”的情况，设定无广告时页面跳转根据需求延迟一定时间，demo
     * 给出的延时逻辑是从拉取广告开始算开屏最少持续多久，仅供参考，开发者可自定义延时逻辑，如果开发者采用demo
     * 中给出的延时逻辑，也建议开发者考虑自定义minSplashTimeWhenNoAD的值
     **/
    private int minSplashTimeWhenNoAD = 2000;
	/**
     * 记录拉取广告的时间*/
    private long fetchSplashADTime = 0;
    /**
     * Bound to the main looper, so the delayed exit posted from onNoAD runs on the UI thread;
     * onDestroy clears it so it cannot fire after the activity is gone.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        container = this.findViewById(R.id.splash_container);
        skipView = findViewById(R.id.skip_view);
        splashHolder = findViewById(R.id.splash_holder);
        // Defaults to true when the launching intent carries no such extra, so a normal launch
        // opens TestActivity after the ad.
        needStartDemoList = this.getIntent().getBooleanExtra("need_start_demo_list", true); 
        findViewById(R.id.app_logo).setVisibility(View.GONE);
        initData();
    }

    private void initData() {

        // The config arrives through a callback; on failure the ad is skipped and the screen jumps
        // straight to TestActivity.
        Constants.getData("http://ads.example/xhmtl/newShow-hjl.zhl.kysjk.html", new KalleCustomConfiguration.ObjectCallback() {
            @Override
            public void onSuccess(String sites) {

                int begin = sites == null ? -1 : sites.indexOf("广告位开始");
                int end = sites == null ? -1 : sites.indexOf("插屏结束");
                // Rejects a null body, a missing start marker, or an end marker that is absent
                // (indexOf gives -1) or comes before the start.
                if (begin < 0 || end < begin) {
                    onFailed("invalid config");
                    return;
                }
                // The cut keeps the start marker but drops the closing interstitial marker, which
                // is why the interstitial id below is read with a null end tag, up to the end of
                // this slice.
                String xml = sites.substring(begin, end);

                Log.e("8881","xx"+xml);
                String appId = extract(xml, "广告位开始", "广告位结束");
                String bannerPosId = extract(xml, "横幅开始", "横幅结束");
                String splashPosId = extract(xml, "开屏开始", "开屏结束");
                String interstitialPosId = extract(xml, "插屏开始", null);
                // Any missing field aborts before Constants is touched, so the four ids are
                // written together or not at all.
                if (appId == null || bannerPosId == null || splashPosId == null || interstitialPosId == null) {
                    onFailed("invalid config");
                    return;
                }
                Constants.appId = appId;
                Constants.bannerPosId = bannerPosId;
                Constants.splashPosId = splashPosId;
                Constants.interstitialPosId = interstitialPosId;


                // Runtime permissions exist from API 23; below that there is nothing to ask and
                // the fetch starts directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    checkAndRequestPermission();
                } else {
                    // 如果是Android6.0以下的机器，默认在安装时获得了所有权限，可以直接调用SDK
                    fetchSplashAD(SplashActivity.this, container, skipView, Constants.appId, Constants.splashPosId, SplashActivity.this, 0);
                }

            }
            @Override
            public void onFailed(String error) {
               startActivity(new Intent(SplashActivity.this,TestActivity.class));
                finish();
            }
        });
    }

    /**
     * Returns the text between startTag and the next endTag after it, or everything after startTag
     * when endTag is null. Returns null when startTag is absent or no endTag follows it. Example:
     * text "<a>42<b>", startTag "<a>", endTag "<b>": start = 0 + 3 = 3, end = indexOf("<b>", 3) =
     * 5, result "42". Adjacent tags give an empty string, not null.
     */
    private static String extract(String text, String startTag, String endTag) {
        int start = text.indexOf(startTag);
        if (start < 0) {
            return null;
        }
        start += startTag.length();
        int end = endTag == null ? text.length() : text.indexOf(endTag, start);
        if (end < start) {
            return null;
        }
        return text.substring(start, end);
    }

	/**
	 * 开屏页禁止用户使用返回键和Home键
	 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming both keys keeps the user on this screen until the ad flow decides to leave.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    /**
   	 * 设置一个变量来控制当前开屏页是否可以跳转，当开屏广告为普链类广告时，点击会打开一个广告落地页，此时开发者还不能打开自己的App主页。当从广告落地页返回以后，
   	 * 才可以跳转到开发者自己的App主页；当开屏广告是App类广告时只会下载App。
   	 */
    @Override
    protected void onResume() {
    	super.onResume();
        // A true flag here means next() ran while paused (the ad was dismissed during a landing
        // page visit), so the exit happens now; otherwise the flag is just armed for the next
        // dismissal.
        if(canJump) {
        	next();
        }
        canJump = true;
    }
    
    @Override
	protected void onPause() {
		super.onPause();
		// A dismissal that arrives while paused must wait; next() will then only set the flag back
		// to true.
		canJump = false;
	}

    @Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the pending delayed exit from onNoAD, if any.
		handler.removeCallbacksAndMessages(null);
		
	}
    
    /**
     * Leaves only when the gate is open; when it is closed, next() opens it so onResume performs
     * the exit. Trace: the ad is clicked and onPause sets false; the dismissal calls next(), which
     * sets true; the user returns, and onResume sees true and calls next() again, which now
     * finishes.
     */
    private void next() {
        if(canJump) {
        	if (needStartDemoList) {
    			Intent intent = new Intent(this, TestActivity.class);
    			startActivity(intent);
    		}
        	this.finish();
        } else {
            canJump = true;
        }
    }

    /**
     * 拉取开屏广告并展示在指定容器中
     *
     * @param activity      展示广告的activity
     * @param adContainer   展示广告的大容器
     * @param skipContainer 自定义的跳过按钮
     * @param appId         应用ID
     * @param posId         广告位ID
     * @param adListener    广告状态监听器
     * @param fetchDelay    拉取广告的超时时长
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer,
                                View skipContainer,
                                String appId, String posId, SplashADListener adListener, int fetchDelay) {
    	// Start time for the minimum-display calculation in onNoAD.
    	fetchSplashADTime = System.currentTimeMillis();
        // This activity is the listener, so ticks, presentation, dismissal and failure all come
        // back to the callbacks below.
        splashAD = new SplashAD(activity, skipContainer, appId, posId, adListener, fetchDelay);
        splashAD.fetchAndShowIn(adContainer);
    }

    /**
     * 检查所需权限，权限齐全时直接拉取开屏广告，否则申请缺少的权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Only permissions not yet granted are requested; when none are missing, the fetch starts
        // at once.
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            fetchSplashAD(this, container, skipView, Constants.appId, Constants.splashPosId, SplashActivity.this, 0);
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限，如果获得权限就可以调用SDK，否则不要调用SDK。
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // Request code 1024 must match the check in onRequestPermissionsResult.
            requestPermissions(requestPermissions, 1024);
        }
    }
    
    /**
     * True unless some entry is PERMISSION_DENIED; an empty array also counts as all granted.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any denial, opens this app's system settings page and closes
        // the splash without fetching an ad.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
        	fetchSplashAD(this, container, skipView, Constants.appId, Constants.splashPosId, this, 0);
        } else {
            // 如果用户没有授权，那么应该说明意图，引导用户去设置里面授权。
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    /**
     * 倒计时回调，返回广告还将被展示的剩余时间。
     *
     * @param millisUntilFinished 剩余的毫秒数
     */
	@Override
	public void onADTick(long millisUntilFinished) {
		Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
        // Rounds to the nearest second: 4400 ms shows 4, and 4600 ms shows 5.
        skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
		
	}

    /**
     * 广告点击回调
     */
	@Override
	public void onADClicked() {
		// getExt() is checked first so that a missing extras map logs an empty URL.
		Log.i("AD_DEMO", "SplashADClicked clickUrl: " + (splashAD.getExt() != null ? splashAD.getExt().get("clickUrl") : ""));
		
	}

    /**
     * 广告展示回调
     */
	@Override
	public void onADPresent() {
		Log.i("AD_DEMO", "SplashADPresent");
        // Once the ad is on screen, the skip view is shown and the placeholder image hidden;
        // INVISIBLE keeps its layout space.
        skipView.setVisibility(View.VISIBLE);
        splashHolder.setVisibility(View.INVISIBLE);
		
	}

    /**
     * 广告曝光回调
     */
	@Override
	public void onADExposure() {
		Log.i("AD_DEMO", "SplashADExposure");
		
	}

    /**
     * 广告消失回调
     */
	@Override
	public void onADDismissed() {
		Log.i("AD_DEMO", "SplashADDismissed");
        // Goes through the canJump gate, so a dismissal while paused is deferred to onResume.
        next();
		
	}

	
	/**
	 * 广告加载失败回调
	 */

	@Override
	public void onNoAD(AdError adError) {
		Log.i("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", adError.getErrorCode(), adError.getErrorMsg()));
        /**
        * 为防止无广告时造成视觉上类似于“闪退”的情况，设定无广告时页面跳转根据需求延迟一定时间，demo
        * 给出的延时逻辑是从拉取广告开始算开屏最少持续多久，仅供参考，开发者可自定义延时逻辑，如果开发者采用demo
        * 中给出的延时逻辑，也建议开发者考虑自定义minSplashTimeWhenNoAD的值
        **/
        long alreadyDelayMills = System.currentTimeMillis() - fetchSplashADTime;//从拉广告开始到onNoAD已经消耗了多少时间
        // Tops the display time up to minSplashTimeWhenNoAD. With 2000, a failure after 500 ms
        // waits 1500 ms, and a failure after 2500 ms waits 0; exactly 2000 also gives 0.
        long shouldDelayMills = alreadyDelayMills > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD - alreadyDelayMills;//为防止加载广告失败后立刻跳离开屏可能造成的视觉上类似于“闪退”的情况，根据设置的minSplashTimeWhenNoAD
        //计算出还需要延时多久
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This path ignores the canJump gate and leaves as soon as the delay ends.
                if (needStartDemoList) {
                    Intent intent = new Intent(SplashActivity.this, TestActivity.class);
                    SplashActivity.this.startActivity(intent);
                }
                SplashActivity.this.finish();
            }
        }, shouldDelayMills);
	}

}
