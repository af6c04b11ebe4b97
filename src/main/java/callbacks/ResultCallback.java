/*
 * Receives either a result value or an error key string.
 */
package callbacks;

/**
 * Result of an activity-level request (dialog, ad, screen choice): one result or an error key.
 */
public interface ResultCallback<T> {
    void onResult(T result);

    void onError(String errorKey);
}
