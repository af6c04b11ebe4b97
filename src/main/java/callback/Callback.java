/*
 * Two-way loader result, generic in data and error types.
 */
package callback;

/**
 * Result of a loader: the parsed data or the error.
 */
public interface Callback<T, E> {
    void onSuccess(T data);

    void onError(E error);
}
