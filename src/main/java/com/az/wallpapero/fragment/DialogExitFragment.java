/*
 * Runs an exit confirmation dialog that reports through an ExitListener. The yes and no buttons
 * send onExitResult with true or false, a clickable rate phrase in the text sends onRateClicked,
 * and each dismissal sends onDismissed. The texts are built when the view is created, and touches
 * outside the dialog do not close it. Neither button dismisses the dialog here.
 */
package com.az.wallpapero.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.binding.ExitDialogBinding;
import app.wallpaper.ClickListener;
import app.wallpaper.TextUtils;

import com.az.wallpapero.R;

import java.util.Locale;

public class DialogExitFragment extends DialogFragment {
    public interface ExitListener {
        void onRateClicked();
        void onDismissed();
        void onExitResult(boolean isYes);
    }

    /**
     * Set through setExitListener. Each use checks it for null, so without a listener, clicks and
     * dismissal report nothing.
     */
    private ExitListener listener;
    ExitDialogBinding binding;

    private void setupContent() {
        // Both run after binding is inflated. setupRateText builds its text first and skips only
        // the final view updates if binding is null.
        setupNoteText();
        setupRateText();
    }
    private void setupRateText() {
        String key = getString(R.string.str_rate_us);
        // The rate phrase is inserted into the format string, so its position can be found
        // afterward with indexOf.
        String text =String.format(getString(R.string.str_please_leave_us_format_vv),key);
        SpannableString spannable = new SpannableString(text);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onRateClicked();
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // The default link drawing is kept, and the span is always underlined.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // The span covers the first occurrence of the phrase. For example, a 7-character phrase at
        // index 12 spans 12 to 19, end exclusive. If the phrase is missing or either string is
        // invalid, the text stays plain.
        if(TextUtils.getInstance().isValid(key)&&TextUtils.getInstance().isValid(text)&&text.contains(key)) {
            spannable.setSpan(
                    clickable,
                    text.indexOf(key),
                    text.indexOf(key) + key.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if(binding==null){
            return;
        }
        binding.rateText.setText(spannable);
        // LinkMovementMethod routes taps to the ClickableSpan, and the transparent highlight hides
        // the press highlight.
        binding.rateText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.rateText.setHighlightColor(Color.TRANSPARENT);
    }
    private void setupButtons() {
        if(binding==null){
            return;
        }
        binding.noButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                onNoClicked();
            }
        });
        binding.yesButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                onYesClicked();
            }
        });
    }
    private void setupNoteText() {
        if(binding==null){
            return;
        }
        String key = getString(R.string.str_yes);
        // Formatted with the default locale. The resulting text carries no spans.
        String text =String.format(Locale.getDefault()
                ,getString(R.string.str_note_exit_format),key);
        SpannableString spannable = new SpannableString(text);
        binding.noteText.setText(spannable);
        binding.noteText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.noteText.setHighlightColor(Color.TRANSPARENT);
    }
    void onNoClicked(){
        if(listener!=null){
            listener.onExitResult(false);
        }
    }
    void onYesClicked(){
        if(listener!=null){
            listener.onExitResult(true);
        }
    }
    void setExitListener(ExitListener listener){
        this.listener=listener;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets no title bar and the transparent dialog style in onCreate, before the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, R.style.transparent_alertDialog);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ExitDialogBinding.inflate(inflater,container,false);
        if(getDialog()!=null) {
            // Only outside touches are blocked, so other cancels, such as the back key, still
            // close the dialog.
            getDialog().setCanceledOnTouchOutside(false);
        }
        setupContent();
        setupButtons();
        return binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding=null;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener hears about every dismissal, whatever caused it.
        super.onDismiss(dialog);
        if(listener!=null){
            listener.onDismissed();
        }
    }
}
