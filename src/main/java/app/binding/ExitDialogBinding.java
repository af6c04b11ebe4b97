/*
 * Binds dialog_exit by checking the No button, the Yes button, the note and the rate text in that
 * order, throwing with the ID of the first one missing. inflate creates the layout, optionally
 * attaches it, then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.az.wallpapero.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the dialog_exit layout: the exit note, the rate text and the No and Yes
 * buttons.
 */
public final class ExitDialogBinding {
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final MaterialButton noButton;
    public final MaterialButton yesButton;
    public final TextView noteText;
    public final TextView rateText;

    private ExitDialogBinding(ConstraintLayout rootLayout, ConstraintLayout root, MaterialButton noButton, MaterialButton yesButton, TextView noteText, TextView rateText){
        this.rootLayout = rootLayout;
        this.root = root;
        this.noButton = noButton;
        this.yesButton = yesButton;
        this.noteText = noteText;
        this.rateText = rateText;
    }

    /**
     * Returns the root ConstraintLayout, the same object as root.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The view must be a ConstraintLayout; each child lookup must succeed or binding fails.
     */
    public static ExitDialogBinding bind(View view) {
        // The cast comes first, so a root of another type throws ClassCastException rather than
        // the missing-view message.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId holds the ID being looked up, so the message names the first one not found.
        int missingId = R.id.mtBtnNo;
        // For example, if mtBtnYes is absent, missingId has just been set to it and the note and
        // rate lookups are skipped.
        MaterialButton noButton = ViewBindings.findChildViewById(view, R.id.mtBtnNo);
        if (noButton != null) {
            missingId = R.id.mtBtnYes;
            MaterialButton yesButton = ViewBindings.findChildViewById(view, R.id.mtBtnYes);
            if (yesButton != null) {
                missingId = R.id.tvNoteExit;
                TextView noteText = ViewBindings.findChildViewById(view, R.id.tvNoteExit);
                if (noteText != null) {
                    missingId = R.id.tvRateUs;
                    TextView rateText = ViewBindings.findChildViewById(view, R.id.tvRateUs);
                    if (rateText != null) {
                        // noButton and yesButton are both MaterialButton, and noteText and
                        // rateText are both TextView, so only the argument order keeps each field
                        // on its view.
                        return new ExitDialogBinding(rootLayout, rootLayout, noButton, yesButton, noteText, rateText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates dialog_exit unattached and adds it by hand only when asked; viewGroup must be
     * non-null when attachToParent is true.
     */
    public static ExitDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with the parent but without attaching still gives the root layout params
        // generated by viewGroup, and addView keeps them.
        View root = layoutInflater.inflate(R.layout.dialog_exit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws after the root has
        // already been added to viewGroup.
        return bind(root);
    }
}
