/*
 * Holds the ad ids as shared static strings and offers a small HTTP helper. getData fetches a URL
 * with HttpURLConnection on a new thread and reads the body through read. It then posts the
 * outcome back to the main looper as exactly one callback call.
 */
package hjl.zhl.kysjk.app;

import android.os.Handler;
import android.os.Looper;

import hjl.zhl.kysjk.https.KalleCustomConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Ad ids read from the ad-config page by SplashActivity: app id, banner, splash and interstitial.
 */
public class Constants {
    /**
     * These start empty, so readers see "" and not null before the ad config has been loaded.
     */
    public static String appId = "";
    public static String bannerPosId = "";
    public static String splashPosId = "";
    public static String interstitialPosId = "";

    /**
     * Fetches url with an HTTP GET off the main thread. The body, read as UTF-8, goes to
     * onSuccess; any failure, an HTTP error status included, goes to onFailed. Both are called on
     * the main thread.
     */
    public static void getData(final String url, final KalleCustomConfiguration.ObjectCallback callback) {
        // The handler is created on the calling thread but bound to the main looper, so callbacks
        // land on the main thread whichever thread calls getData.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                String error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        // Any status other than 200 is a failure: a 404 reaches onFailed as "HTTP
                        // 404" and no body is read.
                        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            error = "HTTP " + connection.getResponseCode();
                        } else {
                            body = read(connection.getInputStream());
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    error = e.toString();
                }
                // By this point exactly one of body and error is set, and failure alone decides
                // which callback runs.
                final String result = body;
                final String failure = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailed(failure);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The whole body is collected in memory before it is decoded.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
