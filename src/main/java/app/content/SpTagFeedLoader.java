/*
 * Retrieves a JSON array of SpTagItem objects from a file named by the all_sptag remote-config
 * key, then gives the list or an error to the caller's callback. load sets the static callback and
 * the fileName field, composes the URL and queues a ListRequest. Its listeners reach onLoaded or
 * onRequestError, then deliverResult or reportError. Every call shares the one instance and these
 * fields, so a later load changes where pending results go and which name they log.
 */
package app.content;

import android.content.Context;

import app.wallpaper.AppLogger;
import app.wallpaper.TextUtils;

import callback.Callback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import model.SpTagItem;

import java.util.ArrayList;
import java.util.List;

import network.ListRequest;
import network.RequestManager;

import com.android.volley.VolleyError;

public class SpTagFeedLoader {
    private static volatile SpTagFeedLoader instance;
    private String fileName;

    private static Callback<List<SpTagItem>, Exception> callback;

    private SpTagFeedLoader() {
    }

    public static SpTagFeedLoader getInstance() {
        if (instance == null) {
            synchronized (SpTagFeedLoader.class) {
                if (instance == null) {
                    instance = new SpTagFeedLoader();
                }
            }
        }
        return instance;
    }

    /**
     * An empty list is not null, so it is delivered as a success; only a null result is an error.
     */
    private void onLoaded(String fileName, ArrayList<SpTagItem> response) {
        if (response != null) {
            deliverResult(response);
        } else {
            reportError(new Exception("EMPTY FILE:" + fileName));
        }
    }

    private void onRequestError(VolleyError error) {
        String errorMsg = fileName;
        if (error.getCause() != null && TextUtils.getInstance().isValid(error.getCause().getMessage())) {
            errorMsg = errorMsg + "||" + error.getCause().getMessage();
        }
        reportError(new Exception(errorMsg));
    }

    private void reportError(Exception error) {
        if (error == null) return;
        // The log line is the exception's toString plus "_" and the raw fileName, for example
        // "java.lang.Exception: x_name.json".
        AppLogger.getInstance().log(error + "_" + fileName);
        if (callback != null) callback.onError(error);
    }

    private void deliverResult(List<SpTagItem> result) {
        if (callback != null) callback.onSuccess(result);
    }

    public void load(Context context, String serverUrl, Callback<List<SpTagItem>, Exception> callback) {
        SpTagFeedLoader.callback = callback;

        String fnAnim = FirebaseRemoteConfig.getInstance().getString("anim_ci20221031");
        String fnSw = FirebaseRemoteConfig.getInstance().getString("sw");
        String fnAll = FirebaseRemoteConfig.getInstance().getString("all");
        String fnSpTagHub = FirebaseRemoteConfig.getInstance().getString("all_sptag");
        String fnMain = FirebaseRemoteConfig.getInstance().getString("main");

        // Only the field gets the raw name; the request uses the form returned by toSafeName,
        // which is also captured for onLoaded.
        fileName = fnSpTagHub + ".json";
        String queryFileName = TextUtils.getInstance().toSafeName(fileName);
        String baseUrl = TextUtils.getInstance().toBaseUrl(serverUrl);
        String pathPrefix = fnAnim + fnSw + "2" + fnAll;
        String url = baseUrl + pathPrefix + fnMain + queryFileName;

        ListRequest<SpTagItem> request = new ListRequest<>(
                url,
                SpTagItem.class,
                response -> onLoaded(queryFileName, response),
                error -> onRequestError(error));
        RequestManager.get(context.getApplicationContext()).add(request);
    }
}
