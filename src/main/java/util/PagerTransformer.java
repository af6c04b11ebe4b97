/*
 * ViewPager2 calls transformPage for each page on every scroll step, passing position as the
 * page's offset from the centred page in page widths.
 */
package util;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Home pager transform: pages beside the current one shrink and fade, up to the given number of
 * pages on each side.
 */
public class PagerTransformer implements ViewPager2.PageTransformer {
    private final int visiblePages;

    public PagerTransformer(int visiblePages) {
        this.visiblePages = visiblePages;
    }

    @Override
    public void transformPage(View page, float position) {
        // Clamping gives far pages the look of the edge: with 2 visible pages, position 1 gives
        // scale 0.9 and alpha 2/3, while position 3 counts as 2 and gives 0.8 and 1/3.
        float distance = Math.min(Math.abs(position), visiblePages);
        float scale = 1f - 0.1f * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - distance / (visiblePages + 1));
    }
}
