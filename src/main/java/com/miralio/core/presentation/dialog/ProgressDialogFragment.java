/*
 * Shows a non-cancelable, indeterminate spinner dialog. Its optional title and message are string
 * resource ids that onCreate reads from the fragment arguments before onCreateDialog builds the
 * dialog.
 */
package com.miralio.core.presentation.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

public class ProgressDialogFragment extends AppCompatDialogFragment {

    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";

    /**
     * Zero means no text. When arguments exist, onCreate overwrites both fields, so direct
     * assignments survive only without arguments.
     */
    public int titleResId;
    public int messageResId;

    @Override
    @NonNull
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ProgressDialog progressDialog = new ProgressDialog(getContext(), getTheme());

        // A zero id is skipped, so the dialog shows no title or message.
        if (titleResId != 0) {
            progressDialog.setTitle(titleResId);
        }
        if (messageResId != 0) {
            progressDialog.setMessage(getString(messageResId));
        }
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return progressDialog;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            titleResId = getArguments().getInt(ARG_TITLE, 0);
            messageResId = getArguments().getInt(ARG_MESSAGE, 0);
        }

        // Back presses and outside taps can't close the dialog, so the caller must dismiss it.
        setCancelable(false);
    }
}
