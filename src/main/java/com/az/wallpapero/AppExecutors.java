/*
 * Static executors shared by every AppExecutors object, so new instances never add threads.
 */
package com.az.wallpapero;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared threads: one pool for background work and the main thread.
 */
public class AppExecutors {
    /**
     * Three fixed threads; further tasks wait in the pool's queue.
     */
    private static final ExecutorService BACKGROUND = Executors.newFixedThreadPool(3);
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Posts each task to the main looper, even when called on the main thread.
     */
    private static final Executor MAIN = MAIN_HANDLER::post;

    public Executor backgroundExecutor() {
        return BACKGROUND;
    }

    public Executor mainThread() {
        return MAIN;
    }
}
