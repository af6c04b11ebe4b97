/*
 * Walks each menu entry from home in turn. Entries that navigate are checked by destination and
 * undone with pressBack; entries that open a dialog are checked by its message. shownMessage
 * dismisses the dialog after reading it, so the next entry is clicked with no dialog left over,
 * and the next wait cannot match the old dialog.
 */
package com.az.wallpapero.fragment;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;

import com.az.wallpapero.R;

import org.junit.Test;

/** The menu. */
public class MenuJobsTest extends AppTestBase {

    private MenuFragment openMenu() {
        click(screen(HomeV2Fragment.class).binding.menuButton);
        return screen(MenuFragment.class);
    }

    private String shownMessage() {
        waitFor(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) latestDialog();
        String message = ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    @Test
    public void menuShowsVersionAndEachEntryDoesItsPart() {
        startApp();
        MenuFragment menu = openMenu();
        assertEquals("v1.0.3", menu.binding.versionText.getText().toString());
        click(menu.binding.historyText);
        assertEquals(R.id.historyFragment, destination());
        pressBack();
        click(screen(MenuFragment.class).binding.bookmarkText);
        assertEquals(R.id.bookmarkFragment, destination());
        pressBack();
        click(screen(MenuFragment.class).binding.rateUsText);
        assertEquals(activity.getString(R.string.str_rate_us_if_vvv), shownMessage());
        click(screen(MenuFragment.class).binding.feedbackText);
        assertEquals(activity.getString(R.string.str_we_love_vvv), shownMessage());
        click(screen(MenuFragment.class).binding.closeImage);
        // closeImage takes the menu straight back to home, without pressBack.
        assertEquals(R.id.homeFragment, destination());
    }
}
