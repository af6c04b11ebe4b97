/*
 * Base for the app-level Robolectric tests. Before each test it starts the content server on
 * stubs/server/content and publishes the server's config URL through a system property. startApp
 * then launches MainActivity and waits for the home feed. After each test it destroys the activity
 * and resets singletons held in static fields, so the next test starts without earlier data.
 * Network and database results reach the main thread later, so the helpers find screens, rows and
 * values by polling with waitFor.
 */
package com.az.wallpapero.fragment;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.az.wallpapero.R;
import com.az.wallpapero.activities.MainActivity;
import com.az.wallpapero.data.room_sqlite.MyRoomDatabase;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.adapter.AsyncDiffAdapter;
import app.wallpaper.ConfigManager;
import contentserver.ContentServer;
import network.RequestManager;

/**
 * Starts the content server stand-in, points remote config at it and runs MainActivity as the
 * app does; resets the app's process-wide state after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Tests may stop this server and start a new one, and tearDown stops whichever one is current.
     */
    protected ContentServer server;
    /**
     * Set by startApp or by a test that rebuilds the activity; it stays null when a test never
     * starts the app.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(Paths.get("stubs/server/content"));
        // Set before any activity is built, so the app reads this address when it fetches remote
        // config.
        System.setProperty("wallpapero.config.url", server.configUrl());
    }

    @After
    public void tearDown() throws Exception {
        // Skipped when the test has already destroyed the activity itself.
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        // Runs what the lifecycle calls posted before shared state is cleared.
        idle();
        Glide.tearDown();
        // The database singleton is detached first so the next getInstance builds a new one. Room
        // refuses clearAllTables on the main thread, so the tables are cleared on a separate
        // thread, which is joined before the database is closed.
        MyRoomDatabase database = (MyRoomDatabase) setStatic(MyRoomDatabase.class, "instance", null);
        if (database != null) {
            Thread clear = new Thread(database::clearAllTables);
            clear.start();
            clear.join();
            database.close();
        }
        // Dropping the RequestManager instance, ConfigManager's items and EntityMapper's
        // savedItems keeps one test's data out of the next.
        setStatic(RequestManager.class, "instance", null);
        ConfigManager.getInstance().clear();
        Field saved = app.wallpaper.EntityMapper.class.getDeclaredField("savedItems");
        saved.setAccessible(true);
        ((java.util.Map<?, ?>) saved.get(app.wallpaper.EntityMapper.getInstance())).clear();
        server.stop();
    }

    /**
     * Sets a private static field by reflection and returns its previous value, so the caller can
     * still close what that field held.
     */
    private static Object setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, value);
        return old;
    }

    /** Starts the app and waits until the home feed shows. */
    protected MainActivity startApp() {
        // setup runs create, start, post-create, resume and visible, so the activity is on screen
        // when it returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // home() is null until navigation shows the home fragment, and the pager adapter fills
        // only after the feed loads.
        waitFor(() -> home().binding != null && home().binding.viewPager.getAdapter() != null
                && home().binding.viewPager.getAdapter().getItemCount() > 0);
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; background work (network, database) goes on meanwhile. */
    protected static void waitFor(BooleanSupplier condition) {
        // Polls for up to 10 seconds of wall time. Each round advances the main looper 20 ms,
        // checks the condition, then sleeps 10 ms so other threads can post their results; the
        // test fails if the condition never holds.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }

    protected NavHostFragment navHost() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_main_fragment);
    }

    protected int destination() {
        return navHost().getNavController().getCurrentDestination().getId();
    }

    /** The fragment on screen, once the navigation to it has settled. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T screen(Class<T> type) {
        // A fragment being added has no view yet, so this waits for both the right type and a
        // view.
        waitFor(() -> type.isInstance(navHost().getChildFragmentManager().getPrimaryNavigationFragment())
                && navHost().getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return (T) navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected HomeV2Fragment home() {
        // Returns null instead of throwing when there is no nav host or another screen is on top,
        // so waitFor conditions can call it at any time.
        Fragment fragment = navHost() == null ? null : navHost().getChildFragmentManager().getPrimaryNavigationFragment();
        return fragment instanceof HomeV2Fragment ? (HomeV2Fragment) fragment : null;
    }

    protected void click(View view) {
        // idle runs whatever the click posted to the main looper, such as a navigation.
        view.performClick();
        idle();
    }

    protected void pressBack() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /**
     * Keeps input order, so id lists can be compared with an expected sequence.
     */
    protected static <T> java.util.List<String> ids(java.util.List<T> items, java.util.function.Function<T, String> id) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (T item : items) {
            ids.add(id.apply(item));
        }
        return ids;
    }

    /** Waits until the adapter shows the given number of items, then returns them. */
    protected static <T> java.util.List<T> shown(AsyncDiffAdapter<T, ?> adapter, int count) {
        waitFor(() -> adapter.getItemCount() == count);
        return app.adapter.ShownItems.of(adapter);
    }

    /** Taps the image of a grid row. */
    protected void tapImage(androidx.recyclerview.widget.RecyclerView list, int position) {
        click(row(list, position).findViewById(R.id.ivThumbImgAdapterItem));
    }

    /** The row view at a position, once the list has laid it out. */
    protected static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Waits until pending adapter updates are applied and layout is done, so the holder found
        // reflects the current list rather than an older one.
        waitFor(() -> !list.hasPendingAdapterUpdates() && !list.isLayoutRequested()
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the image of a home card (its thumbnail or one of its buttons by id). */
    protected void tapHomeCard(int position, int viewId) {
        androidx.viewpager2.widget.ViewPager2 pager = home().binding.viewPager;
        // Jumps without animation. The pager's first child is its internal RecyclerView, and its
        // row at the same position holds the card.
        pager.setCurrentItem(position, false);
        click(row((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0), position).findViewById(viewId));
    }

    /** The page of the image pager now on screen. */
    protected ChildImgForPagerFragment currentPage(ListImageFragment pager) {
        // Page fragments are matched by their position argument among the pager's child fragments.
        int position = pager.binding.viewPager.getCurrentItem();
        waitFor(() -> page(pager, position) != null && page(pager, position).binding != null);
        return page(pager, position);
    }

    private static ChildImgForPagerFragment page(ListImageFragment pager, int position) {
        for (Fragment fragment : pager.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ChildImgForPagerFragment && fragment.getArguments().getInt("position") == position) {
                return (ChildImgForPagerFragment) fragment;
            }
        }
        return null;
    }

    /** The latest value of a LiveData, once it has one that passes the check. */
    protected static <T> T valueOf(androidx.lifecycle.LiveData<T> data, java.util.function.Predicate<T> check) {
        Object[] latest = new Object[1];
        // observeForever needs no lifecycle owner, so values arrive without a started observer,
        // and the array keeps the latest one.
        data.observeForever(value -> latest[0] = value);
        @SuppressWarnings("unchecked")
        java.util.function.Supplier<T> value = () -> (T) latest[0];
        // The check also runs on null, before any value has arrived.
        waitFor(() -> check.test(value.get()));
        return value.get();
    }

    protected static java.util.List<String> keptIds(int source) {
        // Waits only for a non-null list, which may still be empty, then returns each row's id_img
        // for the given source.
        java.util.List<model.ImageItem> rows = valueOf(MyRoomDatabase.getInstance(context()).keptImageDao()
                .getImagesBySource(source), java.util.Objects::nonNull);
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (model.ImageItem row : rows) {
            ids.add(row.id_img);
        }
        return ids;
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static android.app.Application context() {
        return RuntimeEnvironment.getApplication();
    }
}
