package transport;

/**
 * A failed request; the cause is the transport's own error.
 */
public class RequestError extends Exception {

    public interface Listener {
        void onError(RequestError error);
    }

    public RequestError(Throwable cause) {
        super(cause);
    }
}
