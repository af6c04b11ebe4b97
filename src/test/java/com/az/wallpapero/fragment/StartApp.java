/*
 * Runs as a JUnit test only so the shared base can drive the app, and it asserts nothing. It waits
 * for each screen to settle, then show prints that screen's visible texts and draws the window
 * into a PNG named after the screen. The NATIVE graphics mode makes Robolectric render real pixels
 * into the bitmap; without it, the images would carry no drawing.
 */
package com.az.wallpapero.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.az.wallpapero.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command (not part of the test run): starts the content server stand-in,
 * opens MainActivity, lets the home feed load, prints the texts on screen and writes PNGs of the
 * home, menu and album screens to target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws IOException {
        startApp();
        View overlay = activity.findViewById(R.id.layoutLoading);
        // Also waits for the first card's drawable, so the home shot shows an image rather than an
        // empty card.
        waitFor(() -> overlay.getVisibility() != View.VISIBLE && firstCardImage() != null);
        show("home");
        click(home().binding.menuButton);
        screen(MenuFragment.class);
        show("menu");
        pressBack();
        click(screen(HomeV2Fragment.class).binding.albumButton);
        ParentStoreFragment store = screen(ParentStoreFragment.class);
        click(row(store.binding.recyclerView, 1));
        Detail_TagNormalFragment detail = screen(Detail_TagNormalFragment.class);
        waitFor(() -> ((ImageView) row(detail.binding.imageRecycler, 0).findViewById(R.id.ivThumbImgAdapterItem)).getDrawable() != null);
        show("detail");
    }

    private Object firstCardImage() {
        // The pager's first child is taken as the RecyclerView holding its pages, and row 0 of it
        // as the first card.
        View page = row((androidx.recyclerview.widget.RecyclerView) home().binding.viewPager.getChildAt(0), 0);
        return ((ImageView) page.findViewById(R.id.shaIvThumbAdapterItem)).getDrawable();
    }

    private void show(String name) throws IOException {
        waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " screen ==");
        printTexts(root);
        // Sized from the decor view, which must already be laid out: a width or height of zero
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // Creates target/screens on first use; later runs overwrite the same file names.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view ends the walk for its whole subtree, so texts under a hidden parent are
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
