/*
 * Holds only a callback interface: one method takes the result text on success, the other an error
 * text.
 */
package hjl.zhl.kysjk.https;

/**
 * Network settings of the app. Its callback receives the body of a page fetched by
 * Constants.getData.
 */
public class KalleCustomConfiguration {

    /**
     * Both methods are called on the main thread.
     */
    public interface ObjectCallback {
        void onSuccess(String result);

        void onFailed(String error);
    }
}
