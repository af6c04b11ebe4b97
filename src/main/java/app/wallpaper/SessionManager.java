/*
 * Gives a closing screen the single call release(), which forwards to the static
 * RequestManager.cancelAll.
 */
package app.wallpaper;

import network.RequestManager;

/**
 * Ends what the closing activity started: requests still queued are cancelled.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void release() {
        RequestManager.cancelAll();
    }
}
