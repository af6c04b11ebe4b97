/*
 * Lazily built holder of the app's only Volley queue; get must run once before add, and cancelAll
 * does nothing before that.
 */
package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The one request queue of the app.
 */
public final class RequestManager {
    private static RequestManager instance;
    private final RequestQueue queue;

    private RequestManager(Context context) {
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * The first caller's context builds the queue from its application context; contexts passed in
     * later calls are ignored.
     */
    public static synchronized RequestManager get(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    /**
     * Cancels every request still queued, so no answer reaches a closed screen.
     */
    public static synchronized void cancelAll() {
        if (instance != null) {
            // The predicate accepts every request, so all pending ones are cancelled; Volley
            // delivers no response for a cancelled request.
            instance.queue.cancelAll(request -> true);
        }
    }

    public <T> void add(Request<T> request) {
        queue.add(request);
    }
}
