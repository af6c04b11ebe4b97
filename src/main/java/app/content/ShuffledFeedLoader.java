/*
 * Loads a FeedResponse whose path ImagePathResolver derives from a feed name and the ConfigManager
 * dcr value, randomizes the order of its lt_data_img entries, and reports it or an error. load
 * queues an ObjectRequest whose lambdas carry the caller's callback into onLoaded or
 * onRequestError. Because of that, responses never depend on a shared callback field. Only
 * fileName is shared instance state, and load overwrites it on every call.
 */
package app.content;

import android.content.Context;

import app.wallpaper.AppLogger;
import app.wallpaper.ConfigManager;
import app.wallpaper.TextUtils;

import callback.Callback;

import model.FeedResponse;

import feed.FeedEntry;

import java.util.Collections;
import java.util.List;

import resolver.ImagePathResolver;

import network.ObjectRequest;
import network.RequestManager;

import com.android.volley.VolleyError;

/**
 * Singleton that loads a FeedResponse and shuffles its items before delivery. Each load answers
 * the callback it was given.
 */
public class ShuffledFeedLoader {
    private static volatile ShuffledFeedLoader instance;
    /**
     * Raw resolved path. Error messages and logs read it when they run, so after overlapping loads
     * it names the newest request.
     */
    private String fileName;


    private ShuffledFeedLoader() {
    }

    public static ShuffledFeedLoader getInstance() {
        if (instance == null) {
            synchronized (ShuffledFeedLoader.class) {
                if (instance == null) {
                    instance = new ShuffledFeedLoader();
                }
            }
        }
        return instance;
    }

    private void onLoaded(String fileName, FeedResponse response, Callback<FeedResponse, Exception> callback) {
        if (response != null) {
            List<FeedEntry> originData = response.lt_data_img;
            if (originData != null && originData.size() > 0) {
                // Shuffles in place only when the list exists and has entries; a null or empty
                // list is delivered untouched.
                Collections.shuffle(response.lt_data_img);
            }
            deliverResult(response, callback);
        } else {
            // No parsed object means an error carrying the safe query name.
            reportError(new Exception("EMPTY FILE:" + fileName), callback);
        }
    }

    private void onRequestError(VolleyError error, Callback<FeedResponse, Exception> callback) {
        String errorMsg = fileName;
        if (error.getCause() != null && TextUtils.getInstance().isValid(error.getCause().getMessage())) {
            errorMsg = errorMsg + "||" + error.getCause().getMessage();
        }
        reportError(new Exception(errorMsg), callback);
    }

    private void reportError(Exception error, Callback<FeedResponse, Exception> callback) {
        if (error == null) return;
        AppLogger.getInstance().log(error + "_" + fileName);
        if (callback != null) callback.onError(error);
    }

    private void deliverResult(FeedResponse result, Callback<FeedResponse, Exception> callback) {
        if (callback != null) callback.onSuccess(result);
    }

    public void load(Context context, String serverUrl, String feedName, Callback<FeedResponse, Exception> callback) {
        fileName = ImagePathResolver.getInstance().resolve(feedName, ConfigManager.getInstance().getDcr());
        String queryFileName = TextUtils.getInstance().toSafeName(fileName);
        String baseUrl = TextUtils.getInstance().toBaseUrl(serverUrl);
        // Unlike the remote-config loaders, no prefix is added: the URL is the base followed
        // directly by the safe resolved path.
        String url = baseUrl + queryFileName;

        ObjectRequest<FeedResponse> request = new ObjectRequest<>(
                url,
                FeedResponse.class,
                response -> onLoaded(queryFileName, response, callback),
                error -> onRequestError(error, callback));
        RequestManager.get(context.getApplicationContext()).add(request);
    }
}
