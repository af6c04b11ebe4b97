/*
 * Fetches a JSON array of FeedItem objects from a path built from Firebase Remote Config strings,
 * then reports the list or an error to a callback. load saves the callback in a static field,
 * composes the URL and queues a ListRequest. The request's listeners call onLoaded or
 * onRequestError, which finish in deliverResult or reportError. All calls share the one instance,
 * its fileName and the static callback, so each load overwrites what the previous one set.
 */
package app.content;

import android.content.Context;

import app.wallpaper.AppLogger;
import app.wallpaper.TextUtils;

import callback.Callback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import model.FeedItem;

import java.util.ArrayList;
import java.util.List;

import network.ListRequest;
import network.RequestManager;

import com.android.volley.VolleyError;

public class AllNortagFeedLoader {
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * object.
     */
    private static volatile AllNortagFeedLoader instance;
    private String fileName;

    /**
     * Read when a response arrives, not when the request is made, so the most recent load's
     * callback gets every later result.
     */
    private static Callback<List<FeedItem>, Exception> callback;

    private AllNortagFeedLoader() {
    }

    public static AllNortagFeedLoader getInstance() {
        if (instance == null) {
            synchronized (AllNortagFeedLoader.class) {
                if (instance == null) {
                    instance = new AllNortagFeedLoader();
                }
            }
        }
        return instance;
    }

    private void onLoaded(String fileName, ArrayList<FeedItem> response) {
        if (response != null) {
            deliverResult(response);
        } else {
            // A null parse result is reported as an error naming the safe query name; reportError
            // then appends the raw fileName when logging.
            reportError(new Exception("EMPTY FILE:" + fileName));
        }
    }

    /**
     * Uses the fileName field as it stands now, which may belong to a later load. The cause
     * message is appended only if it passes isValid.
     */
    private void onRequestError(VolleyError error) {
        String errorMsg = fileName;
        if (error.getCause() != null && TextUtils.getInstance().isValid(error.getCause().getMessage())) {
            errorMsg = errorMsg + "||" + error.getCause().getMessage();
        }
        reportError(new Exception(errorMsg));
    }

    private void reportError(Exception error) {
        if (error == null) return;
        AppLogger.getInstance().log(error + "_" + fileName);
        if (callback != null) callback.onError(error);
    }

    private void deliverResult(List<FeedItem> result) {
        if (callback != null) callback.onSuccess(result);
    }

    public void load(Context context, String serverUrl, Callback<List<FeedItem>, Exception> callback) {
        AllNortagFeedLoader.callback = callback;

        String fnAnim = FirebaseRemoteConfig.getInstance().getString("anim_ci20221031");
        String fnSw = FirebaseRemoteConfig.getInstance().getString("sw");
        String fnAll = FirebaseRemoteConfig.getInstance().getString("all");
        String fnAllNortagFeedHub = FirebaseRemoteConfig.getInstance().getString("all_nortag");
        String fnMain = FirebaseRemoteConfig.getInstance().getString("main");

        fileName = fnAllNortagFeedHub + ".json";
        String queryFileName = TextUtils.getInstance().toSafeName(fileName);
        String baseUrl = TextUtils.getInstance().toBaseUrl(serverUrl);
        String pathPrefix = fnAnim + fnSw + "2" + fnAll;
        // Example: base B and remote values a, s, l, h and m for the five keys above give B + a +
        // s + "2" + l + m + the safe form of h.json.
        String url = baseUrl + pathPrefix + fnMain + queryFileName;

        ListRequest<FeedItem> request = new ListRequest<>(
                url,
                FeedItem.class,
                response -> onLoaded(queryFileName, response),
                error -> onRequestError(error));
        RequestManager.get(context.getApplicationContext()).add(request);
    }
}
