/*
 * Downloads a HomeFunctionEntity object from one of ten numbered JSON files under a path assembled
 * from Firebase Remote Config strings; the current day of the month picks the file. load stores
 * the callback statically, builds the name and URL, and queues an ObjectRequest. onLoaded and
 * onRequestError lead to deliverResult or reportError. The pick depends only on the date, so every
 * call on the same day requests the same file.
 */
package app.content;

import android.content.Context;

import app.wallpaper.AppLogger;
import app.wallpaper.TextUtils;

import callback.Callback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import model.HomeFunctionEntity;

import java.util.Calendar;
import java.util.Locale;

import network.ObjectRequest;
import network.RequestManager;

import com.android.volley.VolleyError;

public class SmileImageLoader {
    private static volatile SmileImageLoader instance;
    private String fileName;

    /**
     * Static, so the callback of the latest load receives the results of any request still
     * pending.
     */
    private static Callback<HomeFunctionEntity, Exception> callback;

    private SmileImageLoader() {
    }

    public static SmileImageLoader getInstance() {
        if (instance == null) {
            synchronized (SmileImageLoader.class) {
                if (instance == null) {
                    instance = new SmileImageLoader();
                }
            }
        }
        return instance;
    }

    private void onLoaded(String fileName, HomeFunctionEntity response) {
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
        AppLogger.getInstance().log(error + "_" + fileName);
        if (callback != null) callback.onError(error);
    }

    private void deliverResult(HomeFunctionEntity result) {
        if (callback != null) callback.onSuccess(result);
    }

    public void load(Context context, String serverUrl, Callback<HomeFunctionEntity, Exception> callback) {
        SmileImageLoader.callback = callback;

        String fnAnim = FirebaseRemoteConfig.getInstance().getString("anim_ci20221031");
        String fnSw = FirebaseRemoteConfig.getInstance().getString("sw");
        String fnAll = FirebaseRemoteConfig.getInstance().getString("all");
        String fnHmtd = FirebaseRemoteConfig.getInstance().getString("hmtd");
        String fnGirlssmile = FirebaseRemoteConfig.getInstance().getString("girlssmile");
        String fnIx = FirebaseRemoteConfig.getInstance().getString("ix");
        String fnMain = FirebaseRemoteConfig.getInstance().getString("main");

        // one of ten files, chosen by the day of the month
        int randomRegionId = Math.abs(Calendar.getInstance(Locale.getDefault()).get(Calendar.DAY_OF_MONTH)) % 10;
        // DAY_OF_MONTH runs from 1 to 31, so the remainder runs from 0 to 9. Day 23 gives 3, days
        // 10, 20 and 30 give 0, and days 1, 11, 21 and 31 give 1. "%02d" then pads the value, so 3
        // becomes "03".
        String randomStr = String.format(Locale.ENGLISH, "%02d", randomRegionId);
        // Three remote-config values precede the suffix: hmtd, girlssmile and ix values h, g and i
        // with suffix 03 give h + g + i + "03.json".
        fileName = fnHmtd + fnGirlssmile + fnIx + randomStr + ".json";
        String queryFileName = TextUtils.getInstance().toSafeName(fileName);
        String baseUrl = TextUtils.getInstance().toBaseUrl(serverUrl);
        String pathPrefix = fnAnim + fnSw + "2" + fnAll;
        // Shares the prefix a + s + "2" + l and the main segment with the other remote-config
        // loaders.
        String url = baseUrl + pathPrefix + fnMain + queryFileName;

        ObjectRequest<HomeFunctionEntity> request = new ObjectRequest<>(
                url,
                HomeFunctionEntity.class,
                response -> onLoaded(queryFileName, response),
                error -> onRequestError(error));
        RequestManager.get(context.getApplicationContext()).add(request);
    }
}
