/*
 * Routes every View click to the abstract onViewClick, so subclasses implement that instead of
 * onClick.
 */
package app.wallpaper;

import android.view.View;

/**
 * Click listener of the app's views and list rows.
 */
public abstract class ClickListener implements View.OnClickListener {

    public abstract void onViewClick(View v);

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }
}
