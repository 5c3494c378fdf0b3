package com.wellatec.jdservices.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wellatec.jdservices.R;

/**
 * Simple dialog showing a message and a spinning progress bar.
 */
public class ProgressDialog extends Dialog {
    private TextView mMessageView;

    /**
     * Constructor.
     *
     * @param context the activity this progress dialog belongs to
     */
    public ProgressDialog(Context context) {
        // requestWindowFeature must run before setContentView; Android throws if a window feature
        // is requested after content has been added.
        super(context);

        // disable the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // include the progress_dialog_content layout
        setContentView(R.layout.progress_dialog_content);

        // disable cancel options
        setCanceledOnTouchOutside(false);
        // With both cancel options off, neither back press nor outside touch dismisses the dialog,
        // so the owner must call dismiss itself.
        setCancelable(false);

        ProgressBar progressBar = findViewById(R.id.progress_dialog_content_progress_bar);

        // store the text view which can be changed later
        mMessageView = findViewById(R.id.progress_dialog_content_message);

        // set the progress bar color
        int color = ContextCompat.getColor(context, R.color.john_wellatec_green);
        // SRC_IN keeps the spinner's shape and replaces only its colour with the green.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Set the message which is displayed in the dialog.
     *
     * @param message the message to display in the view
     */
    public void setMessage(CharSequence message) {
        // The message view is looked up once in the constructor, so this can be called any time
        // after construction.
        mMessageView.setText(message);
    }
}
