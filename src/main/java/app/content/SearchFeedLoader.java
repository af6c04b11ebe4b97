/*
 * Loads a single SearchResponse object from a JSON file named by the all_search remote-config key,
 * then hands it or an error to the caller's callback. load stores the callback statically and
 * builds the URL from the server base, a shared remote-config prefix and the safe file name. It
 * then queues an ObjectRequest whose listeners call onLoaded or onRequestError. These end in
 * deliverResult or reportError, which read the fields last set by load.
 */
package app.content;

import android.content.Context;

import app.wallpaper.AppLogger;
import app.wallpaper.TextUtils;

import callback.Callback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import model.SearchResponse;

import network.ObjectRequest;
import network.RequestManager;

import com.android.volley.VolleyError;

public class SearchFeedLoader {
    private static volatile SearchFeedLoader instance;
    private String fileName;

    /**
     * Static and replaced by every load, so a response goes to whichever callback was registered
     * last.
     */
    private static Callback<SearchResponse, Exception> callback;

    private SearchFeedLoader() {
    }

    public static SearchFeedLoader getInstance() {
        if (instance == null) {
            synchronized (SearchFeedLoader.class) {
                if (instance == null) {
                    instance = new SearchFeedLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Receives the safe query name from the lambda, not the fileName field.
     */
    private void onLoaded(String fileName, SearchResponse response) {
        if (response != null) {
            deliverResult(response);
        } else {
            reportError(new Exception("EMPTY FILE:" + fileName));
        }
    }

    /**
     * Builds the message from the current fileName field. The cause text is added after "||" only
     * when isValid accepts it.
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
        // A null callback is tolerated; the error is then only logged.
        if (callback != null) callback.onError(error);
    }

    private void deliverResult(SearchResponse result) {
        if (callback != null) callback.onSuccess(result);
    }

    public void load(Context context, String serverUrl, Callback<SearchResponse, Exception> callback) {
        SearchFeedLoader.callback = callback;

        String fnAnim = FirebaseRemoteConfig.getInstance().getString("anim_ci20221031");
        String fnSw = FirebaseRemoteConfig.getInstance().getString("sw");
        String fnAll = FirebaseRemoteConfig.getInstance().getString("all");
        String fnSearchHub = FirebaseRemoteConfig.getInstance().getString("all_search");
        String fnMain = FirebaseRemoteConfig.getInstance().getString("main");

        // The raw name is kept in the field for error messages and logs, while the request itself
        // uses the safe form.
        fileName = fnSearchHub + ".json";
        String queryFileName = TextUtils.getInstance().toSafeName(fileName);
        String baseUrl = TextUtils.getInstance().toBaseUrl(serverUrl);
        String pathPrefix = fnAnim + fnSw + "2" + fnAll;
        // Example: base B, prefix P and main value m with search name q give B + P + m + the safe
        // form of q.json.
        String url = baseUrl + pathPrefix + fnMain + queryFileName;

        ObjectRequest<SearchResponse> request = new ObjectRequest<>(
                url,
                SearchResponse.class,
                response -> onLoaded(queryFileName, response),
                error -> onRequestError(error));
        RequestManager.get(context.getApplicationContext()).add(request);
    }
}
