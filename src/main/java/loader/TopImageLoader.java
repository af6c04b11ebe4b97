/*
 * Fetches the served top-image JSON file and hands it, parsed into a RandomImageResponse, to one
 * shared callback. load stores the caller's callback, builds the URL from remote config values and
 * queues an ObjectRequest on the app's single queue. Volley then calls onLoaded or onRequestError,
 * which end in deliverResult or reportError. Because callback is static and fileName is shared, a
 * second load made before the first answers sends both answers to the second caller.
 */
package loader;

import android.content.Context;

import app.wallpaper.AppLogger;
import app.wallpaper.TextUtils;

import callback.Callback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import model.RandomImageResponse;

import network.ObjectRequest;
import network.RequestManager;

import com.android.volley.VolleyError;

/**
 * Singleton that loads the served top images as a RandomImageResponse. The static callback goes to
 * the latest caller.
 */
public class TopImageLoader {
    private static volatile TopImageLoader instance;
    /**
     * Set by load to the unsanitised file name and read by both error paths for their messages.
     */
    private String fileName;

    private static Callback<RandomImageResponse, Exception> callback;

    private TopImageLoader() {
    }

    /**
     * Double-checked locking. Volatile guarantees a fully built instance.
     */
    public static TopImageLoader getInstance() {
        if (instance == null) {
            synchronized (TopImageLoader.class) {
                if (instance == null) {
                    instance = new TopImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * A null body is reported as "EMPTY FILE" with the sanitised name.
     */
    private void onLoaded(String fileName, RandomImageResponse response) {
        if (response != null) {
            deliverResult(response);
        } else {
            reportError(new Exception("EMPTY FILE:" + fileName));
        }
    }

    /**
     * The cause message is appended after "||" only if valid.
     */
    private void onRequestError(VolleyError error) {
        // The message starts with the unsanitised name; for example, a cause with the message
        // "timeout" gives "name.json||timeout".
        String errorMsg = fileName;
        if (error.getCause() != null && TextUtils.getInstance().isValid(error.getCause().getMessage())) {
            errorMsg = errorMsg + "||" + error.getCause().getMessage();
        }
        reportError(new Exception(errorMsg));
    }

    /**
     * Ignores null. Logs with the current fileName, then notifies the callback if set.
     */
    private void reportError(Exception error) {
        if (error == null) return;
        AppLogger.getInstance().log(error + "_" + fileName);
        if (callback != null) callback.onError(error);
    }

    private void deliverResult(RandomImageResponse result) {
        if (callback != null) callback.onSuccess(result);
    }

    public void load(Context context, String serverUrl, Callback<RandomImageResponse, Exception> callback) {
        // Replaces the shared static callback.
        TopImageLoader.callback = callback;

        // The remote config values are read on every load, so whatever values are current at that
        // moment build the URL.
        String fnAnim = FirebaseRemoteConfig.getInstance().getString("anim_ci20221031");
        String fnSw = FirebaseRemoteConfig.getInstance().getString("sw");
        String fnAll = FirebaseRemoteConfig.getInstance().getString("all");
        String fnImgTop = FirebaseRemoteConfig.getInstance().getString("img_top");
        String fnMain = FirebaseRemoteConfig.getInstance().getString("main");

        fileName = fnImgTop + ".json";
        String queryFileName = TextUtils.getInstance().toSafeName(fileName);
        String baseUrl = TextUtils.getInstance().toBaseUrl(serverUrl);
        // With "a", "s" and "l" as the first three values, the prefix is "as2l", and the URL
        // becomes base + "as2l" + main value + safe file name.
        String pathPrefix = fnAnim + fnSw + "2" + fnAll;
        // Fixed segment order: base, prefix with "2", main, then the file.
        String url = baseUrl + pathPrefix + fnMain + queryFileName;

        // The success lambda passes the sanitised name, so an empty-body error names the file as
        // it was queried.
        ObjectRequest<RandomImageResponse> request = new ObjectRequest<>(
                url,
                RandomImageResponse.class,
                response -> onLoaded(queryFileName, response),
                error -> onRequestError(error));
        // Application context is used for the queue.
        RequestManager.get(context.getApplicationContext()).add(request);
    }
}
