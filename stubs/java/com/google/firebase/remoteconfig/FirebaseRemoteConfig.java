// Stand-in for Firebase Remote Config: fetches a flat JSON object of values over HTTP.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final String URL_PROPERTY = "wallpapero.config.url";
    private static final String URL_VARIABLE = "WALLPAPERO_CONFIG_URL";
    private static final int TIMEOUT_MS = 15000;
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    // Each map is an unmodifiable snapshot, replaced whole, so readers on any thread see a consistent set.
    private volatile Map<String, String> defaults = Collections.emptyMap();
    private volatile Map<String, String> active = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Settings are ignored here, whereas the SDK applies them, such as its minimum fetch interval.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> newDefaults) {
        Map<String, String> values = new HashMap<>();
        if (newDefaults != null) {
            for (Map.Entry<String, Object> entry : newDefaults.entrySet()) {
                if (entry.getKey() != null) {
                    values.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        defaults = Collections.unmodifiableMap(values);
        return Tasks.forResult(null);
    }

    /** Fetches on a background thread; on success the fetched values become active and the task yields TRUE. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        // Every call fetches here, with no throttling; the SDK may serve cached values within its
        // minimum fetch interval.
        Thread fetcher = new Thread(() -> {
            try {
                // One fetch at a time, so a fetch that started earlier never replaces newer values.
                synchronized (this) {
                    active = Collections.unmodifiableMap(fetch(configUrl()));
                }
                // Always TRUE on success here; the SDK yields FALSE when nothing new was fetched
                // and the fetched values were already active.
                source.setResult(Boolean.TRUE);
            } catch (Exception e) {
                source.setException(e);
            }
        }, "remote-config-fetch");
        fetcher.setDaemon(true);
        fetcher.start();
        return source.getTask();
    }

    /** The active fetched value, else the default, else "". */
    public String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    private static String configUrl() throws IOException {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = System.getenv(URL_VARIABLE);
        }
        if (url == null || url.isEmpty()) {
            throw new IOException("remote config url not set: set system property " + URL_PROPERTY
                    + " or environment variable " + URL_VARIABLE);
        }
        return url;
    }

    private static Map<String, String> fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("remote config fetch from " + url + " failed: HTTP " + status);
            }
            JsonElement body;
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                body = new Gson().fromJson(reader, JsonElement.class);
            } catch (JsonParseException e) {
                throw new IOException("remote config from " + url + " is not valid JSON: " + e.getMessage(), e);
            }
            if (body == null || !body.isJsonObject()) {
                throw new IOException("remote config from " + url + " is not a JSON object");
            }
            Map<String, String> values = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : body.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive()) {
                    values.put(entry.getKey(), value.getAsString());
                } else if (!value.isJsonNull()) {
                    values.put(entry.getKey(), value.toString());
                }
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }
}
