/*
 * Reuses ObjectRequest for array bodies by building the runtime type ArrayList<T>, because a Class
 * object cannot carry the element type.
 */
package network;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * GET request whose JSON array body is parsed into a list of the given class.
 */
public class ListRequest<T> extends ObjectRequest<ArrayList<T>> {

    public ListRequest(String url, Class<T> type, Response.Listener<ArrayList<T>> listener, Response.ErrorListener errorListener) {
        // getParameterized keeps T in the type, so Gson builds T objects for the elements instead
        // of generic maps.
        super(url, TypeToken.getParameterized(ArrayList.class, type).getType(), listener, errorListener);
    }
}
