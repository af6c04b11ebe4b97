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

    private ExitDialogBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.root = constraintLayout2;
        this.noButton = materialButton;
        this.yesButton = materialButton2;
        this.noteText = textView;
        this.rateText = textView2;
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
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i holds the ID being looked up, so the message names the first one not found.
        int i = R.id.mtBtnNo;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.mtBtnNo);
        if (materialButton != null) {
            i = R.id.mtBtnYes;
            MaterialButton materialButton2 = ViewBindings.findChildViewById(view, R.id.mtBtnYes);
            if (materialButton2 != null) {
                i = R.id.tvNoteExit;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tvNoteExit);
                if (textView != null) {
                    i = R.id.tvRateUs;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvRateUs);
                    if (textView2 != null) {
                        return new ExitDialogBinding(constraintLayout, constraintLayout, materialButton, materialButton2, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates dialog_exit unattached and adds it by hand only when asked; viewGroup must be
     * non-null when attachToParent is true.
     */
    public static ExitDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_exit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
