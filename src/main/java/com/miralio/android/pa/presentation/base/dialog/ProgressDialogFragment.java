/*
 * Shows a non-cancelable, indeterminate spinner dialog. Its optional title and message arrive as
 * string resource ids in the fragment arguments: onCreate reads the ids and onCreateDialog applies
 * them, and a zero id leaves that part unset.
 */
package com.miralio.android.pa.presentation.base.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

public class ProgressDialogFragment extends AppCompatDialogFragment {

    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";

    public int titleResId;
    public int messageResId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay zero, so the dialog shows only the spinner.
        if (getArguments() != null) {
            titleResId = getArguments().getInt(ARG_TITLE, 0);
            messageResId = getArguments().getInt(ARG_MESSAGE, 0);
        }
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getContext(), getTheme());
        if (titleResId != 0) {
            dialog.setTitle(titleResId);
        }
        if (messageResId != 0) {
            dialog.setMessage(getString(messageResId));
        }
        dialog.setIndeterminate(true);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return dialog;
    }
}
