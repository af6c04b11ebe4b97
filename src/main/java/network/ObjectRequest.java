/*
 * Volley request that decodes a GET body as JSON with one shared Gson. A successful parse goes to
 * the listener, and any runtime failure while decoding becomes a ParseError for the error
 * listener.
 */
package network;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.Charset;

/**
 * GET request whose JSON body is parsed with Gson into one object; both results arrive on the
 * main thread.
 */
public class ObjectRequest<T> extends Request<T> {
    /**
     * Gson instances are thread-safe, so parses running on Volley's worker threads can share this
     * one.
     */
    private static final Gson GSON = new Gson();
    private final Type type;
    private final Response.Listener<T> listener;

    public ObjectRequest(String url, Class<T> type, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(url, (Type) type, listener, errorListener);
    }

    /**
     * Protected so that subclasses such as ListRequest can pass a generic Type rather than a
     * Class.
     */
    protected ObjectRequest(String url, Type type, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response headers and falls back to UTF-8; an unknown
            // charset name throws and lands in the catch below.
            String json = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
            // A body of JSON null yields a null result, which still counts as a success and
            // reaches the listener.
            T result = GSON.fromJson(json, type);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (RuntimeException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
