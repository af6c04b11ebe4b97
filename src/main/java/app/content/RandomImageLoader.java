/*
 * Fetches one RandomImageResponse object from a JSON file picked at random among numbered variants
 * on each call, then reports it or an error to a callback. load keeps the callback in a static
 * field, builds a two-digit suffix, composes the URL and queues an ObjectRequest. onLoaded and
 * onRequestError feed deliverResult and reportError. Unlike the feed loaders, a request error
 * whose cause has valid text reports only that text and drops the file name from the message.
 */
package app.content;

import android.content.Context;

import app.wallpaper.AppLogger;
import app.wallpaper.NumberParser;
import app.wallpaper.TextUtils;

import callback.Callback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import model.RandomImageResponse;

import java.util.Locale;

import network.ObjectRequest;
import network.RequestManager;

import com.android.volley.VolleyError;

public class RandomImageLoader {
    private static volatile RandomImageLoader instance;
    private String fileName;

    private static Callback<RandomImageResponse, Exception> callback;

    private RandomImageLoader() {
    }

    public static RandomImageLoader getInstance() {
        if (instance == null) {
            synchronized (RandomImageLoader.class) {
                if (instance == null) {
                    instance = new RandomImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * The fileName parameter here is the safe query name captured by the lambda, and it shadows
     * the field.
     */
    private void onLoaded(String fileName, RandomImageResponse response) {
        if (response != null) {
            deliverResult(response);
        } else {
            reportError(new Exception("EMPTY FILE:" + fileName));
        }
    }

    private void onRequestError(VolleyError error) {
        String errorMsg = fileName;
        if (error.getCause() != null && TextUtils.getInstance().isValid(error.getCause().getMessage())) {
            // Replaces the message rather than extending it, so the file name then appears only in
            // the log line written by reportError.
            errorMsg = error.getCause().getMessage();
        }
        reportError(new Exception(errorMsg));
    }

    private void reportError(Exception error) {
        if (error == null) return;
        AppLogger.getInstance().log(error + "_" + fileName);
        if (callback != null) callback.onError(error);
    }

    private void deliverResult(RandomImageResponse result) {
        if (callback != null) callback.onSuccess(result);
    }

    public void load(Context context, String serverUrl, Callback<RandomImageResponse, Exception> callback) {
        RandomImageLoader.callback = callback;

        String fnAnim = FirebaseRemoteConfig.getInstance().getString("anim_ci20221031");
        String fnSw = FirebaseRemoteConfig.getInstance().getString("sw");
        String fnAll = FirebaseRemoteConfig.getInstance().getString("all");
        String fnImgRdom = FirebaseRemoteConfig.getInstance().getString("img_rdom");
        String fnMain = FirebaseRemoteConfig.getInstance().getString("main");

        // randomInt(0, 99) supplies the number, and "%02d" with Locale.ENGLISH pads it to two
        // ASCII digits, so 7 becomes "07" and 42 stays "42".
        String randomStr = String.format(Locale.ENGLISH, "%02d", NumberParser.getInstance().randomInt(0, 99));
        // Example: remote value r and suffix 07 give r07.json.
        fileName = fnImgRdom + randomStr + ".json";
        String queryFileName = TextUtils.getInstance().toSafeName(fileName);
        String baseUrl = TextUtils.getInstance().toBaseUrl(serverUrl);
        String pathPrefix = fnAnim + fnSw + "2" + fnAll;
        String url = baseUrl + pathPrefix + fnMain + queryFileName;

        ObjectRequest<RandomImageResponse> request = new ObjectRequest<>(
                url,
                RandomImageResponse.class,
                response -> onLoaded(queryFileName, response),
                error -> onRequestError(error));
        // Queued with the application context rather than the caller's context.
        RequestManager.get(context.getApplicationContext()).add(request);
    }
}
