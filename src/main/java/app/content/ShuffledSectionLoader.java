/*
 * Fetches a SectionResponse from a path that ImagePathResolver computes from a section name and
 * the dcr value in ConfigManager, then randomizes its lt_data_img list before reporting it. The
 * callback given to load travels inside the request's lambdas into onLoaded, onRequestError,
 * deliverResult and reportError. As a result, two loads in flight each answer their own caller.
 * The fileName field is the one piece of shared state, and each load replaces it.
 */
package app.content;

import android.content.Context;

import app.wallpaper.AppLogger;
import app.wallpaper.ConfigManager;
import app.wallpaper.TextUtils;

import callback.Callback;

import model.SectionResponse;

import feed.FeedEntry;

import java.util.Collections;
import java.util.List;

import resolver.ImagePathResolver;

import network.ObjectRequest;
import network.RequestManager;

import com.android.volley.VolleyError;

/**
 * Singleton that loads a SectionResponse and delivers its items in random order. Each load
 * answers the callback it was given.
 */
public class ShuffledSectionLoader {
    private static volatile ShuffledSectionLoader instance;
    /**
     * Written by load and read later by onRequestError and reportError, which use whatever value
     * the latest load set.
     */
    private String fileName;


    private ShuffledSectionLoader() {
    }

    public static ShuffledSectionLoader getInstance() {
        if (instance == null) {
            synchronized (ShuffledSectionLoader.class) {
                if (instance == null) {
                    instance = new ShuffledSectionLoader();
                }
            }
        }
        return instance;
    }

    private void onLoaded(String fileName, SectionResponse response, Callback<SectionResponse, Exception> callback) {
        if (response != null) {
            List<FeedEntry> originData = response.lt_data_img;
            // The guard skips the shuffle for a null or empty list; the response is still
            // delivered.
            if (originData != null && originData.size() > 0) {
                Collections.shuffle(response.lt_data_img);
            }
            deliverResult(response, callback);
        } else {
            reportError(new Exception("EMPTY FILE:" + fileName), callback);
        }
    }

    private void onRequestError(VolleyError error, Callback<SectionResponse, Exception> callback) {
        String errorMsg = fileName;
        if (error.getCause() != null && TextUtils.getInstance().isValid(error.getCause().getMessage())) {
            // The message is fileName, plus "||" and the cause text when a cause exists and
            // isValid accepts it, for example path||cause.
            errorMsg = errorMsg + "||" + error.getCause().getMessage();
        }
        reportError(new Exception(errorMsg), callback);
    }

    private void reportError(Exception error, Callback<SectionResponse, Exception> callback) {
        if (error == null) return;
        AppLogger.getInstance().log(error + "_" + fileName);
        if (callback != null) callback.onError(error);
    }

    private void deliverResult(SectionResponse result, Callback<SectionResponse, Exception> callback) {
        if (callback != null) callback.onSuccess(result);
    }

    public void load(Context context, String serverUrl, String sectionName, Callback<SectionResponse, Exception> callback) {
        fileName = ImagePathResolver.getInstance().resolve(sectionName, ConfigManager.getInstance().getDcr());
        String queryFileName = TextUtils.getInstance().toSafeName(fileName);
        String baseUrl = TextUtils.getInstance().toBaseUrl(serverUrl);
        // The URL is just the base joined to the safe resolved path, with no remote-config prefix.
        String url = baseUrl + queryFileName;

        ObjectRequest<SectionResponse> request = new ObjectRequest<>(
                url,
                SectionResponse.class,
                response -> onLoaded(queryFileName, response, callback),
                error -> onRequestError(error, callback));
        RequestManager.get(context.getApplicationContext()).add(request);
    }
}
