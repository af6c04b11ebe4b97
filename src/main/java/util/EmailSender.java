/*
 * Stateless singleton that hands a prefilled message to a mail app the user picks.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts a mail app with the address, subject and body filled in.
 */
public final class EmailSender {
    private static final EmailSender INSTANCE = new EmailSender();

    private EmailSender() {
    }

    public static EmailSender getInstance() {
        return INSTANCE;
    }

    public void sendEmail(Activity activity, String chooserTitle, String address, String subject, String body) {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to apps that handle mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // EXTRA_EMAIL expects a String array, so the single address is wrapped in one.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // The chooser asks the user every time instead of using a remembered default app.
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
