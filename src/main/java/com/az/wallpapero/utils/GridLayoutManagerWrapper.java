/*
 * Wraps GridLayoutManager's layout pass so that an IndexOutOfBoundsException, raised when list
 * data changes mid-pass, is logged instead of crashing the app.
 */
package com.az.wallpapero.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.AppLogger;

/**
 * Grid layout manager that logs, instead of crashing on, the inconsistency RecyclerView reports
 * when a list changes during a layout pass.
 */
public class GridLayoutManagerWrapper extends GridLayoutManager {

    public GridLayoutManagerWrapper(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            AppLogger.getInstance().logError("onLayoutChildren:" + e.getMessage());
        }
    }
}
