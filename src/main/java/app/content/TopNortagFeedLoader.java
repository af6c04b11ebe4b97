/*
 * Requests a JSON array of FeedItem objects from a file named by the nortag_top remote-config key
 * and reports the list or an error through a callback. load saves the callback in a static field
 * and builds the URL from the server base, a shared remote-config prefix and the safe file name.
 * It then queues a ListRequest. The listeners pass the outcome through onLoaded or onRequestError
 * to deliverResult or reportError, which read the shared fields of the one instance.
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

public class TopNortagFeedLoader {
    /**
     * Volatile so the double-checked locking in getInstance only hands out a fully constructed
     * loader.
     */
    private static volatile TopNortagFeedLoader instance;
    private String fileName;

    private static Callback<List<FeedItem>, Exception> callback;

    private TopNortagFeedLoader() {
    }

    public static TopNortagFeedLoader getInstance() {
        if (instance == null) {
            synchronized (TopNortagFeedLoader.class) {
                if (instance == null) {
                    instance = new TopNortagFeedLoader();
                }
            }
        }
        return instance;
    }

    private void onLoaded(String fileName, ArrayList<FeedItem> response) {
        if (response != null) {
            deliverResult(response);
        } else {
            reportError(new Exception("EMPTY FILE:" + fileName));
        }
    }

    private void onRequestError(VolleyError error) {
        String errorMsg = fileName;
        // The "||" part is added only when the error has a cause whose message isValid accepts.
        if (error.getCause() != null && TextUtils.getInstance().isValid(error.getCause().getMessage())) {
            errorMsg = errorMsg + "||" + error.getCause().getMessage();
        }
        reportError(new Exception(errorMsg));
    }

    private void reportError(Exception error) {
        if (error == null) return;
        AppLogger.getInstance().log(error + "_" + fileName);
        // Skipped when no callback is set; the log above still runs.
        if (callback != null) callback.onError(error);
    }

    private void deliverResult(List<FeedItem> result) {
        if (callback != null) callback.onSuccess(result);
    }

    public void load(Context context, String serverUrl, Callback<List<FeedItem>, Exception> callback) {
        TopNortagFeedLoader.callback = callback;

        String fnAnim = FirebaseRemoteConfig.getInstance().getString("anim_ci20221031");
        String fnSw = FirebaseRemoteConfig.getInstance().getString("sw");
        String fnAll = FirebaseRemoteConfig.getInstance().getString("all");
        String fnTopNortagFeedHub = FirebaseRemoteConfig.getInstance().getString("nortag_top");
        String fnMain = FirebaseRemoteConfig.getInstance().getString("main");

        fileName = fnTopNortagFeedHub + ".json";
        String queryFileName = TextUtils.getInstance().toSafeName(fileName);
        String baseUrl = TextUtils.getInstance().toBaseUrl(serverUrl);
        String pathPrefix = fnAnim + fnSw + "2" + fnAll;
        // Example: remote values a, s and l give the prefix a + s + "2" + l, and the URL is base +
        // prefix + main value + safe name.
        String url = baseUrl + pathPrefix + fnMain + queryFileName;

        ListRequest<FeedItem> request = new ListRequest<>(
                url,
                FeedItem.class,
                response -> onLoaded(queryFileName, response),
                error -> onRequestError(error));
        RequestManager.get(context.getApplicationContext()).add(request);
    }
}
