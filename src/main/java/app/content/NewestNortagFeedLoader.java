/*
 * Downloads a JSON array of FeedItem objects, named by the nortag_newest remote-config key, and
 * passes it or an error to the caller's callback. load records the callback statically, builds the
 * URL from the base, a shared prefix and the main segment, and queues a ListRequest. Success goes
 * through onLoaded to deliverResult, and failure goes through onRequestError to reportError. The
 * instance, fileName and callback are shared, so a new load replaces the state used by responses
 * still pending.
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

public class NewestNortagFeedLoader {
    private static volatile NewestNortagFeedLoader instance;
    /**
     * Raw name before toSafeName; used in request-error messages and in every log line.
     */
    private String fileName;

    private static Callback<List<FeedItem>, Exception> callback;

    private NewestNortagFeedLoader() {
    }

    public static NewestNortagFeedLoader getInstance() {
        if (instance == null) {
            synchronized (NewestNortagFeedLoader.class) {
                if (instance == null) {
                    instance = new NewestNortagFeedLoader();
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
        // The cause message is appended after "||" only when a cause exists and isValid accepts
        // its text; otherwise the message is just fileName.
        if (error.getCause() != null && TextUtils.getInstance().isValid(error.getCause().getMessage())) {
            errorMsg = errorMsg + "||" + error.getCause().getMessage();
        }
        reportError(new Exception(errorMsg));
    }

    private void reportError(Exception error) {
        if (error == null) return;
        AppLogger.getInstance().log(error + "_" + fileName);
        // Logged first, so the error is recorded even when no callback is set.
        if (callback != null) callback.onError(error);
    }

    private void deliverResult(List<FeedItem> result) {
        if (callback != null) callback.onSuccess(result);
    }

    public void load(Context context, String serverUrl, Callback<List<FeedItem>, Exception> callback) {
        NewestNortagFeedLoader.callback = callback;

        String fnAnim = FirebaseRemoteConfig.getInstance().getString("anim_ci20221031");
        String fnSw = FirebaseRemoteConfig.getInstance().getString("sw");
        String fnAll = FirebaseRemoteConfig.getInstance().getString("all");
        String fnNewestNortagFeedHub = FirebaseRemoteConfig.getInstance().getString("nortag_newest");
        String fnMain = FirebaseRemoteConfig.getInstance().getString("main");

        fileName = fnNewestNortagFeedHub + ".json";
        String queryFileName = TextUtils.getInstance().toSafeName(fileName);
        String baseUrl = TextUtils.getInstance().toBaseUrl(serverUrl);
        // Same prefix as the other remote-config loaders: values a, s and l yield a + s + "2" + l.
        String pathPrefix = fnAnim + fnSw + "2" + fnAll;
        String url = baseUrl + pathPrefix + fnMain + queryFileName;

        ListRequest<FeedItem> request = new ListRequest<>(
                url,
                FeedItem.class,
                response -> onLoaded(queryFileName, response),
                error -> onRequestError(error));
        // Uses the application context, which outlives any Activity passed in as context.
        RequestManager.get(context.getApplicationContext()).add(request);
    }
}
