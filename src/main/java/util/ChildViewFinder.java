package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view by id among the descendants of a root view, not the root itself.
 */
public final class ChildViewFinder {

    private ChildViewFinder() {
    }

    public static View findChildView(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
